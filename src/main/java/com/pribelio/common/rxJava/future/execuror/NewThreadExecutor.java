/*
 * Runs each task on an idle cached thread or, if none is free, on a new one, with no upper bound.
 */
package com.pribelio.common.rxJava.future.execuror;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NewThreadExecutor implements Executor {
    ThreadPoolExecutor executorService;

    public NewThreadExecutor() {
        int priority = Math.min(Thread.MAX_PRIORITY, Thread.NORM_PRIORITY);
        // The SynchronousQueue holds nothing, so three tasks arriving with no idle thread start
        // three threads, and threads idle for 60 seconds end.
        executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), new FutureThreadFactory("Future_New", priority));
    }

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }
}
