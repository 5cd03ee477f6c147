/*
 * Thin wrappers over android.util.Log: debug and error messages under the fixed WiFiAnalyzer tag,
 * plus a debug call that takes its own tag.
 */
package util;

import android.util.Log;

/**
 * The app's log, under one tag unless the caller names one.
 */
public class Logger {
    private static final String TAG = "WiFiAnalyzer";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
