package com.pribelio.net.retrofit.bean;

/**
 * The code and reason that an HTTP error response carries in its JSON body.
 */
public class ErrorBody {
    private String code;
    private String reason;

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
