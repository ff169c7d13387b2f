/*
 * Times delayed and fixed-rate work on one shared daemon scheduler thread, and when each run is
 * due it only hands the task to a target executor, so a slow task never holds up the timer.
 * Callers either schedule directly through the nested scheduler class and get a cancellable
 * future, or wrap an executor in one that applies a delay or period to every task it receives.
 */
package com.pribelio.common.rxJava.future.execuror;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Schedules tasks with a delay or at a fixed rate and submits them to a target executor when due.
 */
public class ScheduledExecutor {

    /**
     * throw null raises a NullPointerException, so a missing unit or executor fails at creation
     * and not when a task is run.
     */
    public static Executor delayedExecutor(long delay, TimeUnit unit, Executor executor) {
        if (unit == null || executor == null) {
            throw null;
        }
        return new DelayedExecutor(delay, unit, executor);
    }

    public static Executor intervalExecutor(long delay, long period, TimeUnit unit, Executor executor) {
        if (unit == null || executor == null) {
            throw null;
        }
        return new IntervalExecutor(delay, period, unit, executor);
    }

    /**
     * Singleton delay scheduler.
     */
    public final static class Scheduled {
        /** This the scheduled used by the Runnable executors. */
        static final ScheduledThreadPoolExecutor SCHEDULED = new ScheduledThreadPoolExecutor(1, new DaemonThreadFactory());
        static {
            // Cancelled tasks leave the queue at once instead of waiting until their due time.
            SCHEDULED.setRemoveOnCancelPolicy(true);
        }

        /**
         * The pool has one thread, so the fixed name stays unique, and making the thread a daemon
         * keeps it from holding the JVM open.
         */
        static final class DaemonThreadFactory implements ThreadFactory {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setDaemon(true);
                t.setName("FutureScheduler");
                return t;
            }
        }

        public static ScheduledFuture<?> delay(Runnable command, long delay, TimeUnit unit) {
            return SCHEDULED.schedule(command, delay, unit);
        }

        public static ScheduledFuture<?> interval(Runnable command, long delay, long period, TimeUnit unit) {
            // Runs at delay, delay plus period, delay plus two periods and so on, so a delay of
            // 100 ms with a period of 500 ms submits at 100, 600 and 1100 ms.
            return SCHEDULED.scheduleAtFixedRate(command, delay, period, unit);
        }
    }

    /**
     * Submits the wrapped Runnable on the wrapped Executor.
     */
    public final static class TaskSubmitter implements Runnable {
        /** The executor to submit on. */
        final Executor executor;
        /** The action to submit. */
        final Runnable action;

        public TaskSubmitter(Executor executor, Runnable action) {
            this.executor = executor;
            this.action = action;
        }

        @Override
        public void run() {
            // Runs on the scheduler thread. If execute throws, a periodic schedule stops and the
            // exception is held in its future.
            executor.execute(action);
        }
    }
    static final class DelayedExecutor implements Executor {
        final long delay;
        final TimeUnit unit;
        final Executor executor;

        public DelayedExecutor(long delay, TimeUnit unit, Executor executor) {
            this.delay = delay;
            this.unit = unit;
            this.executor = executor;
        }

        public void execute(Runnable r) {
            // Each execute call starts its own delay, counted from that call.
            Scheduled.delay(new TaskSubmitter(executor, r), delay, unit);
        }
    }

    static final class IntervalExecutor implements Executor {
        final long delay, period;
        final TimeUnit unit;
        final Executor executor;

        public IntervalExecutor(long delay, long period, TimeUnit unit, Executor executor) {
            this.delay = delay;
            this.period = period;
            this.unit = unit;
            this.executor = executor;
        }

        public void execute(Runnable r) {
            // Each execute call starts a separate fixed-rate schedule whose future is not kept.
            Scheduled.interval(new TaskSubmitter(executor, r), delay, period, unit);
        }
    }

}
