/*
 * Forwards a message to a java.util.logging Logger looked up by tag, turning an Android log
 * priority into a logging level.
 */
package com.pribelio.net.retrofit.logging;

import android.util.Log;

import java.util.logging.Logger;

/**
 * 日志辅助类
 */
class LogUtil {

    /**
     * The constructor always throws, so this static helper cannot be instantiated, even through a
     * subclass calling it.
     */
    protected LogUtil() {
        throw new UnsupportedOperationException();
    }

    static void log(int type,String tag,String msg){
        Logger logger = Logger.getLogger(tag);
        // Only Log.INFO maps to INFO. DEBUG, ERROR, WARN and any other int fall through to
        // WARNING.
        switch (type){
            case Log.INFO:
                logger.log(java.util.logging.Level.INFO,msg);
                break;
            case Log.DEBUG:
            case Log.ERROR:
            case Log.WARN:
            default:
                logger.log(java.util.logging.Level.WARNING,msg);
                break;
        }
    }
}
