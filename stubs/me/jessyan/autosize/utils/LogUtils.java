// AndroidAutoSize stand-in: its log, written to android.util.Log.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String message) {
        Log.e("AndroidAutoSize", message);
    }
}
