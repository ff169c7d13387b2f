/*
 * Implements the scheduling contract with RxJava streams. Each call wraps the task in an
 * Observable, moves it onto the scheduler that the schedulers method picks for an RxSchedulers
 * constant, and runs the task when the item arrives. One-shot calls print failures through a
 * BaseObserver, and delayed and periodic calls return their Disposable as the cancel handle.
 */
package com.pribelio.common.rxJava;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJava implements IRxScheduler<Disposable>{

    /**
     * The holder class is loaded only on first access, so the instance is created lazily and class
     * initialisation guarantees it is built exactly once.
     */
    private static class SingletonHolder {
        private static final RxJava INSTANCE = new RxJava();
    }

    public static RxJava getInstance(){
        return RxJava.SingletonHolder.INSTANCE;
    }

    @Override
    public void doTaskOnMainThread(Runnable task) {
        // observeOn posts the item to the main looper, so the task runs later even when the caller
        // is already on the main thread.
        Observable.just(task).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(new BaseObserver<Runnable>() {
            @Override
            public void onSuccess(@NonNull Runnable tuiTask) {
                tuiTask.run();
            }

            @Override
            public void onFail(@NonNull Throwable e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void doTaskOnSchedulerThread(@RxSchedulers int schedulers, Runnable ioTask, Runnable uiTask) {
        // subscribeOn makes the emission, and with it the flatMap that runs ioTask, happen on the
        // chosen scheduler, and observeOn then hands uiTask to the main thread. If ioTask throws,
        // the error reaches onFail and uiTask is skipped.
        Observable.just(ioTask)
                .subscribeOn(schedulers(schedulers))
                .flatMap(runnable -> {
                    runnable.run();
                    return Observable.just(uiTask);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Runnable>() {
                    @Override
                    public void onSuccess(@NonNull Runnable task) {
                        task.run();
                    }

                    @Override
                    public void onFail(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void doTaskOnSchedulerThread(@RxSchedulers int schedulers, Runnable task) {
        Observable.just(task).subscribeOn(schedulers(schedulers))
                .subscribe(new BaseObserver<Runnable>() {

                    @Override
                    public void onSuccess(@NonNull Runnable tioTask) {
                        tioTask.run();
                    }

                    @Override
                    public void onFail(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public Disposable doTaskOnSchedulerThreadDelay(int schedulers, Runnable task, long delay, TimeUnit unit) {
        // timer waits on RxJava's computation scheduler and emits once, then observeOn moves the
        // run onto the chosen scheduler. Disposing before the delay ends stops the task from
        // running.
        return Observable.timer(delay, unit)
                .observeOn(schedulers(schedulers))
                .subscribe(l -> task.run());
    }

    @Override
    public Disposable doTaskOnSchedulerThreadInterval(int schedulers, Runnable task, long delay, long period, TimeUnit unit) {
        // Emits first after delay and then every period, so delay 0 with period 500 ms runs the
        // task at 0, 500 and 1000 ms.
        return Observable.interval(delay, period, unit)
                .observeOn(schedulers(schedulers))
                .subscribe(l -> task.run());
    }

    Scheduler schedulers(@RxSchedulers int schedulers) {
        final Scheduler scheduler;
        switch (schedulers) {
            case RxSchedulers.MAIN_THREAD:
                scheduler = AndroidSchedulers.mainThread();
                break;
            case RxSchedulers.NEW_THREAD:
                scheduler = Schedulers.newThread();
                break;
            case RxSchedulers.IO_THREAD:
                scheduler = Schedulers.io();
                break;
            case RxSchedulers.SINGLE_THREAD:
                scheduler = Schedulers.single();
                break;
            default:
                // Unknown values fall back to the IO scheduler.
                scheduler = Schedulers.io();
        }
        return scheduler;
    }

}
