package com.pribelio.common.rxJava;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs runnable on the main thread after delayMillis; cancelRunnableInMainThread takes it back.
     */
    public static void runInMainThreadLater(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void cancelRunnableInMainThread(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }
}
