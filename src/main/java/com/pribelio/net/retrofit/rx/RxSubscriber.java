/*
 * Abstract Reactive Streams Subscriber that logs subscription and completion, and reduces any
 * error to one message for the subclass's onError(String). onSubscribe requests a fixed demand of
 * two items. onError(Throwable) unwraps the cause chain to its innermost throwable, then chooses
 * the message by type: an HTTP error body from ErrorHandler, or network, parsing, end-of-stream
 * and timeout failures. Any other error falls back to the throwable's own message. Subclasses
 * supply onNext and onError(String).
 */
package com.pribelio.net.retrofit.rx;

import android.util.Log;

import com.pribelio.net.retrofit.bean.ErrorBody;
import com.pribelio.net.retrofit.bean.ErrorHandler;
import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

/**
 define a subscriber for RxJava
 use the onError() to handle all the error

 @param <T>
 */
public abstract class RxSubscriber<T> implements Subscriber<T> {
    private static final String TAG = RxSubscriber.class.getSimpleName();


    @Override
    public void onSubscribe(Subscription subscription) {
        // Demand is two items. The Subscription is not stored, so nothing in this class can
        // request more later.
        subscription.request(2);
        Log.i(TAG, "onSubscribe...");
    }

    @Override
    public void onComplete() {
        Log.i(TAG, "onComplete...");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError : " + e.toString());
        // Unwraps to the root cause so wrapped failures still match the type checks below.
        while (e.getCause() != null) {
            e = e.getCause();
        }
        if (e instanceof HttpException) {
            ErrorBody httpErrorBody = ErrorHandler.handle(e);
            // A null body or null code gives the generic server message. Otherwise code "401" gets
            // its own message, and other codes pass the body's reason through.
            if (httpErrorBody == null || httpErrorBody.getCode() == null) {
                onError("服务器出了点问题~");
            } else if (httpErrorBody.getCode() == null) {
                onError("错误码错误");
            } else if (httpErrorBody.getCode().equals("401")) {
                onError("f");
            } else {
                onError(httpErrorBody.getReason());
            }
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            onError("请检查您的网络");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof IllegalStateException) {
            onError("Json解析错误");
        } else if (e instanceof EOFException) {
            onError("noBody");
        } else if (e instanceof SocketTimeoutException) {
            onError("连接超时");
        } else {
            String message = e.getMessage();
            Log.e(TAG, "onError , message : " + message);
            // An unmatched throwable whose message mentions the missing hostname address is still
            // reported as a network problem. Otherwise the raw message, possibly null, is
            // forwarded.
            if (message != null && message.contains("No address associated with hostname")) {
                onError("请检查您的网络");
            } else {
                onError(e.getMessage());
            }
        }
    }

    /**
     * Receives the single message chosen by onError(Throwable).
     */
    protected abstract void onError(String errorMessage);
}
