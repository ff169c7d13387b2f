/*
 * Adapts an RxJava Observer so subclasses implement only a success and a failure callback, while
 * every callback is logged at info level under one tag.
 */
package com.pribelio.common.rxJava;

import android.util.Log;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "RxJava-BaseObserver";

    /**
     * The Disposable is not stored, so the subscription cannot be cancelled from this observer.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Log.i(TAG, "onSubscribe");
    }

    @Override
    public void onNext(@NonNull T t) {
        Log.i(TAG, "onNext");
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.i(TAG, "onError");
        onFail(e);
    }

    @Override
    public void onComplete() {
        Log.i(TAG, "onComplete");
    }

    public abstract void onSuccess(@NonNull T t);

    public abstract void onFail(@NonNull Throwable e);
}
