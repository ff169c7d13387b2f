/*
 * Abstract RxJava Observer that logs subscription and completion, and turns any error into one
 * message handed to the subclass's onError(String). onError(Throwable) first walks to the
 * innermost cause, then picks the message by that throwable's type: HTTP errors use the body
 * parsed by ErrorHandler, and connection, parsing, end-of-stream and timeout failures get fixed
 * texts. Anything else falls back to the throwable's own message. Subclasses supply onNext and
 * onError(String), and the class keeps no state between calls.
 */
package com.pribelio.net.retrofit.rx;

import android.util.Log;

import com.pribelio.net.retrofit.bean.ErrorBody;
import com.pribelio.net.retrofit.bean.ErrorHandler;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 define a Observer for RxJava
 use the onError() to handle all the error

 @param <T>
 */
public abstract class RxObserver<T> implements Observer<T> {
    private static final String TAG = RxObserver.class.getSimpleName();

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Log.i(TAG, "onSubscribe...");
    }

    @Override
    public void onComplete() {
        Log.i(TAG, "onComplete...");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.e(TAG, "onError : " + e.toString());
        // Unwraps to the root cause so a wrapped failure is still matched below. For example, a
        // SocketTimeoutException inside a RuntimeException reaches the timeout branch.
        while (e.getCause() != null) {
            e = e.getCause();
        }
        if (e instanceof HttpException) {
            ErrorBody httpErrorBody = ErrorHandler.handle(e);
            // A null body or null code gives the generic server message. Otherwise code "401" gets
            // its own message, and any other code passes the body's reason through unchanged.
            if (null == httpErrorBody || null == httpErrorBody.getCode()) {
                onError("服务器出了点问题~");
            } else if (null == httpErrorBody.getCode()) {
                onError("错误码错误");
            } else if (httpErrorBody.getCode().equals("401")) {
                onError("f");
            } else {
                onError(httpErrorBody.getReason());
            }
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            onError("请检查您的网络");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof IllegalStateException) {
            onError("Json解析错误");
        } else if (e instanceof EOFException) {
            onError("noBody");
        } else if (e instanceof SocketTimeoutException) {
            onError("连接超时");
        } else {
            String message = e.getMessage();
            Log.e(TAG, "onError , message : " + message);
            // If no type matched, a message containing this hostname text is still treated as a
            // network failure. Otherwise the raw message is passed on, and it may be null.
            if (message != null && message.contains("No address associated with hostname")) {
                onError("请检查您的网络");
            } else {
                onError(e.getMessage());
            }
        }
    }

    /**
     * Called exactly once per onError(Throwable), with the message chosen there.
     */
    protected abstract void onError(String errorMessage);
}
