package com.pribelio.common.rxJava.future.execuror;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the command to the main thread's queue, so it runs after what is already queued there.
     */
    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
