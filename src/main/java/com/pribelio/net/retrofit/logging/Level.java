package com.pribelio.net.retrofit.logging;

/**
 *   日志等级
 */
public enum Level {
    /** No logs. */
    NONE,
    /** Logs request and response lines. */
    BASIC,
    /** Logs request and response lines and their respective headers. */
    HEADERS,
    /** Logs request and response lines and their respective headers and bodies (if present). */
    BODY
}
