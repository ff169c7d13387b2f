/*
 * Runs tasks one at a time on a single daemon thread, in submission order.
 */
package com.pribelio.common.rxJava.future.execuror;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleThreadExecutor implements Executor {

    ThreadPoolExecutor executorService;

    public SingleThreadExecutor() {
        int priority =
                Math.min(Thread.MAX_PRIORITY, Thread.NORM_PRIORITY);
        // With one thread and an unbounded queue, a task submitted while another runs waits its
        // turn and is never rejected for lack of capacity.
        executorService = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new FutureThreadFactory("Future_Single", priority));
    }

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }
}
