/*
 * Runs tasks on a fixed pool of three threads and logs each submission.
 */
package com.pribelio.common.rxJava.future.execuror;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class IoThreadExecutor implements Executor {

    private static final int CORE_POOL_SIZE = 3;

    ThreadPoolExecutor executorService;

    public IoThreadExecutor() {
        // The minimum of 10 and 5 is 5, which is normal priority.
        int priority =
                Math.min(Thread.MAX_PRIORITY, Thread.NORM_PRIORITY);
        // Core size equals maximum, so the pool never grows past three threads, and the unbounded
        // queue holds extra tasks in FIFO order.
        executorService = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new FutureThreadFactory("Future_IO", priority));
    }

    @Override
    public void execute(Runnable command) {
        Timber.i("execute_%s", command);

        executorService.execute(command);
    }
}
