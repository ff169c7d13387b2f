// Stand-in for AndroidAutoSize's AutoSizeLog (see AutoSize.java).
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {
    private static final String TAG = "AndroidAutoSize";

    private AutoSizeLog() {
    }

    public static void d(String message) {
        // Logs every call, whereas the library logs only once debug output is switched on.
        Log.d(TAG, message);
    }
}
