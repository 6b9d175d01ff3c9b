// GravityEngine analytics SDK stand-in: its log, written to android.util.Log.
package cn.gravity.android;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message) {
        Log.d("GravityEngine", message);
    }
}
