package com.pribelio.net.retrofit.bean;

import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * Reads the error body of an HTTP error; null when the error is no HttpException or its body
     * cannot be read as an ErrorBody.
     */
    public static ErrorBody handle(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        Response<?> response = ((HttpException) throwable).response();
        ResponseBody body = response == null ? null : response.errorBody();
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(body.string(), ErrorBody.class);
        } catch (Exception e) {
            return null;
        }
    }
}
