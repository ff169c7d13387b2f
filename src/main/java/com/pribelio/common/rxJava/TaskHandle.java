/*
 * Wraps whichever cancel handle a scheduler returned, either a Disposable or a ScheduledFuture,
 * behind one status check and one cancel call.
 */
package com.pribelio.common.rxJava;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.ScheduledFuture;

import timber.log.Timber;

public class TaskHandle {
    private Disposable disposable;
    private ScheduledFuture<?> future;

    public TaskHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    public TaskHandle(ScheduledFuture<?> future) {
        this.future = future;
    }

    public boolean isDisposed() {
        if(disposable != null) {
            return disposable.isDisposed();
        }

        if(future != null){
            return future.isDone();
        }

        // A handle built with a null argument counts as already finished.
        return true;
    }

    public void dispose() {
        Timber.i("dispose");
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if(future != null && !future.isDone()) {
            // cancel(true) stops any runs not yet started and interrupts one that is in progress.
            future.cancel(true);
        }
    }
}
