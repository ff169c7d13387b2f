/*
 * Implements the scheduling contract with CompletableFuture and the pooled executors from
 * ExecutorPool. One-shot tasks go straight to the chosen executor. Delayed and periodic tasks are
 * timed on the shared scheduler thread in ScheduledExecutor, which only submits each run to the
 * chosen executor, and the returned ScheduledFuture serves as the cancel handle.
 */
package com.pribelio.common.rxJava.future;

import com.pribelio.common.rxJava.IRxScheduler;
import com.pribelio.common.rxJava.RxSchedulers;
import com.pribelio.common.rxJava.future.execuror.ScheduledExecutor;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RxFuture implements IRxScheduler<ScheduledFuture<?>>{

    private static class SingletonHolder {
        private static final RxFuture INSTANCE = new RxFuture();
    }

    public static RxFuture getInstance(){
        return RxFuture.SingletonHolder.INSTANCE;
    }

    @Override
    public void doTaskOnMainThread(Runnable task) {
        // Main-thread work uses the pooled MAIN_THREAD executor, not an RxJava scheduler.
        doTaskOnSchedulerThread(RxSchedulers.MAIN_THREAD, task);
    }

    @Override
    public void doTaskOnSchedulerThread(@RxSchedulers int schedulers, Runnable task) {
        // The returned future is not kept, so callers cannot wait on the task or cancel it.
        CompletableFuture.runAsync(task, ExecutorPool.executors(schedulers));
    }

    @Override
    public void doTaskOnSchedulerThread(@RxSchedulers int schedulers, Runnable ioTask, Runnable uiTask) {
        // uiTask is queued on the main executor only if ioTask completes without throwing. An
        // exception is printed, as the RxJava implementation does.
        CompletableFuture.runAsync(ioTask, ExecutorPool.executors(schedulers)).thenAccept(v->doTaskOnMainThread(uiTask))
                .exceptionally(e -> { e.printStackTrace(); return null; });
    }

    @Override
    public ScheduledFuture<?> doTaskOnSchedulerThreadDelay(@RxSchedulers int schedulers, Runnable task, long delay, TimeUnit unit) {
        // A zero delay is allowed and schedules the task at once.
        if (delay < 0 || unit == null) {
            throw new IllegalStateException("delay or unit is not valid.");
        }

        return ScheduledExecutor.Scheduled.delay(new ScheduledExecutor.TaskSubmitter(ExecutorPool.executors(schedulers), task), delay, unit);
    }

    @Override
    public ScheduledFuture<?> doTaskOnSchedulerThreadInterval(@RxSchedulers int schedulers, Runnable task, long delay, long period, TimeUnit unit) {
        // A period of zero passes this check, but scheduleAtFixedRate rejects it with
        // IllegalArgumentException. The delay is not checked here, and a negative delay starts at
        // once.
        if (period < 0 || unit == null) {
            throw new IllegalStateException("period or unit is not valid.");
        }

        return ScheduledExecutor.Scheduled.interval(new ScheduledExecutor.TaskSubmitter(ExecutorPool.executors(schedulers), task), delay, period, unit);
    }
}
