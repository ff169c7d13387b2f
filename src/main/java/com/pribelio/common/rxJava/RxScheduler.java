package com.pribelio.common.rxJava;

import com.pribelio.common.rxJava.future.RxFuture;

import java.util.concurrent.TimeUnit;

/**
 * Static entry points. Most calls go to the RxFuture executors, and only main-thread intervals use
 * RxJava. Timed calls return a TaskHandle, which can stop the task.
 */
public class RxScheduler {

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runInMainThreadLater(runnable, delayMillis);
    }

    public static void cancelRunnable(Runnable runnable){
        ThreadUtils.cancelRunnableInMainThread(runnable);
    }

    /**
     * Do simple tasks on the main UI thread
     *
     * @param task
     *            The task which will be executed on the MainThread
     */
    public static void doTaskOnMainThread(final Runnable task) {
        RxFuture.getInstance().doTaskOnMainThread(task);
    }

    public static void doTaskOnIoThread(final Runnable task) {
        doTaskOnSchedulerThread(RxSchedulers.IO_THREAD, task);
    }

    /**
     * uiTask runs on the main thread only after ioTask finishes on the IO pool without throwing.
     */
    public static void doTaskOnIoThread(final Runnable ioTask, final Runnable uiTask) {
        doTaskOnSchedulerThread(RxSchedulers.IO_THREAD, ioTask, uiTask);
    }

    /**
     * Execute the code on the thread selected by the given scheduler
     *
     * @param schedulers
     *            the thread to execute on
     * @param task
     *            The task to execute
     */
    public static void doTaskOnSchedulerThread(@RxSchedulers final int schedulers, final Runnable task) {
        RxFuture.getInstance().doTaskOnSchedulerThread(schedulers, task);
    }

    public static void doTaskOnSchedulerThread(@RxSchedulers final int schedulers, final Runnable ioTask, final Runnable uiTask) {
        RxFuture.getInstance().doTaskOnSchedulerThread(schedulers, ioTask, uiTask);
    }

    /**
     * delay the code on the MainThread
     *
     * @param task The task to execute on a MainThread
     * @param delay the time from now to delay execution
     * @param unit the time unit of the delay parameter
     *
     */
    public static TaskHandle doTaskOnMainThreadDelay(final Runnable task, final long delay, final TimeUnit unit) {
        return doTaskOnSchedulerThreadDelay(RxSchedulers.MAIN_THREAD, task, delay, unit);
    }

    /**
     * delay the code on the thread selected by the given scheduler
     *
     * @param delay the time from now to delay execution
     * @param unit the time unit of the delay parameter
     *
     */
    public static TaskHandle doTaskOnSchedulerThreadDelay(@RxSchedulers final int schedulers, final Runnable task, final long delay, final TimeUnit unit) {
        // RxFuture rejects a negative delay or a null unit with IllegalStateException before
        // scheduling.
        return new TaskHandle(RxFuture.getInstance().doTaskOnSchedulerThreadDelay(schedulers, task, delay, unit));
    }

    /**
     * execute the code periodically on the MainThread
     *
     * @param task The task to execute on a MainThread
     * @param period the period between successive executions.
     *
     */
    public static TaskHandle doTaskOnMainThreadInterval(final Runnable task, final long period, final TimeUnit unit) {
        // The initial delay is 0, so the first run is due at once and later runs follow every
        // period.
        return doTaskOnSchedulerThreadInterval(RxSchedulers.MAIN_THREAD, task, 0L, period, unit);
    }

    /**
     * execute the code periodically on the MainThread
     *
     * @param task
     *            The task to execute on a MainThread
     * @param delay
     *            the time from now to delay the first execution.
     * @param period
     *            the period between successive executions.
     * @param unit
     *            the time unit of the delay and period parameters
     */
    public static TaskHandle doTaskOnMainThreadInterval(final Runnable task, final long delay, final long period, final TimeUnit unit) {
        return doTaskOnSchedulerThreadInterval(RxSchedulers.MAIN_THREAD, task, delay, period, unit);
    }

    /**
     * execute the code periodically on the thread selected by the given scheduler
     *
     * @param task
     *            The task to execute
     * @param delay
     *            the time from now to delay the first execution.
     * @param period
     *            the period between successive executions.
     * @param unit
     *            the time unit of the delay and period parameters
     */
    public static TaskHandle doTaskOnSchedulerThreadInterval(@RxSchedulers final int schedulers, final Runnable task, final long delay, final long period,
                                         final TimeUnit unit) {
        // Main-thread intervals go through RxJava and give a Disposable-backed handle. All other
        // codes use RxFuture and give a ScheduledFuture-backed handle. TaskHandle.dispose stops
        // either kind.
        if(schedulers == RxSchedulers.MAIN_THREAD){
            return new TaskHandle(RxJava.getInstance().doTaskOnSchedulerThreadInterval(schedulers, task, delay, period, unit));
        }

        // A negative period gives IllegalStateException from RxFuture. A zero period passes that
        // check, and then scheduleAtFixedRate throws IllegalArgumentException.
        return new TaskHandle(RxFuture.getInstance().doTaskOnSchedulerThreadInterval(schedulers, task, delay, period, unit));
    }
}
