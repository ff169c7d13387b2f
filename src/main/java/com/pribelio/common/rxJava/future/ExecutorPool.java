/*
 * Hands out one lazily created Executor per RxSchedulers constant, shared by every caller for the
 * life of the process. Lookups go through a single lazily built instance and are serialised, so
 * two concurrent first requests for the same constant still create only one executor.
 */
package com.pribelio.common.rxJava.future;

import android.util.SparseArray;

import com.pribelio.common.rxJava.RxSchedulers;
import com.pribelio.common.rxJava.future.execuror.IoThreadExecutor;
import com.pribelio.common.rxJava.future.execuror.MainThreadExecutor;
import com.pribelio.common.rxJava.future.execuror.NewThreadExecutor;
import com.pribelio.common.rxJava.future.execuror.SingleThreadExecutor;

import java.util.concurrent.Executor;

 public class ExecutorPool {

    /**
     * Keyed by scheduler constant, and 5 is only the initial capacity.
     */
    private final SparseArray<Executor> executors = new SparseArray<>(5);

    private ExecutorPool() {

    }

    private static class SingletonHolder {
        private static final ExecutorPool INSTANCE = new ExecutorPool();
    }

    public static ExecutorPool getInstance(){
        return ExecutorPool.SingletonHolder.INSTANCE;
    }

    public static Executor executors(int schedulers) {
        return ExecutorPool.getInstance().queryExecutor(schedulers);
    }

    private synchronized Executor queryExecutor(int schedulers) {
        Executor executor = executors.get(schedulers);
        // For an unknown constant, createExecutor returns null and null is stored, so every later
        // lookup retries and still returns null.
        if (executor == null) {
            executor = createExecutor(schedulers);
            executors.put(schedulers, executor);
        }

        return executor;
    }

    /**
     * Called only while the queryExecutor lock is held.
     */
    private Executor createExecutor(int schedulers) {
        final Executor executor;
        switch (schedulers) {
            case RxSchedulers.MAIN_THREAD:
                executor = new MainThreadExecutor();
                break;
            case RxSchedulers.NEW_THREAD:
                executor = new NewThreadExecutor();
                break;
            case RxSchedulers.IO_THREAD:
                executor = new IoThreadExecutor();
                break;
            case RxSchedulers.SINGLE_THREAD:
                executor = new SingleThreadExecutor();
                break;
            default:
                // Unknown values have no executor.
                executor = null;
        }

        return executor;
    }
}
