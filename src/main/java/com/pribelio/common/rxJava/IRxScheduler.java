/*
 * Contract for running Runnables on a thread picked by an RxSchedulers constant, where T is the
 * cancel handle returned by delayed and periodic scheduling: a Disposable in RxJava and a
 * ScheduledFuture in RxFuture.
 */
package com.pribelio.common.rxJava;

import java.util.concurrent.TimeUnit;

public interface IRxScheduler<T> {
    void doTaskOnMainThread(Runnable task);
    void doTaskOnSchedulerThread(@RxSchedulers int schedulers, Runnable task);
    void doTaskOnSchedulerThread(@RxSchedulers int schedulers, Runnable iTask1, Runnable iTask2);
    T doTaskOnSchedulerThreadDelay(@RxSchedulers int schedulers, Runnable task, long delay, TimeUnit unit);
    T doTaskOnSchedulerThreadInterval(@RxSchedulers int schedulers, Runnable task, long delay, long period, TimeUnit unit);
}
