/*
 * Names, prioritises and marks as daemon the worker threads of the future-based executors. The
 * inherited AtomicLong serves as a running counter, so names go prefix_1, prefix_2 and so on.
 */
package com.pribelio.common.rxJava.future.execuror;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class FutureThreadFactory extends AtomicLong
        implements ThreadFactory {

/**
 * Required because AtomicLong is Serializable.
 */
private static final long serialVersionUID = -7789753024099756196L;

final String prefix;

final int priority;

final boolean nonBlocking;

public FutureThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
        }

public FutureThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
        }

public FutureThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
        }

@Override
public Thread newThread(Runnable r) {
        // incrementAndGet gives concurrent calls distinct numbers.
        String name = prefix + "_" + incrementAndGet();
        Thread t;
        if (nonBlocking) {
        // RxCustomThread adds nothing beyond Thread here, so the flag only changes the thread's
        // class.
        t = new RxCustomThread(r, name);
        } else {
        t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive.
        t.setDaemon(true);
        return t;
        }

@Override
public String toString() {
        return "RxThreadFactory[" + prefix + "]";
        }

static final class RxCustomThread extends Thread {

RxCustomThread(Runnable run, String name) {
        super(run, name);
        }
}
}
