/*
 * Queues each Runnable on the main looper through one shared Handler, so code on a pool thread can
 * touch views.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the UI thread, for callers on a pool thread.
 */
public class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void run(Runnable runnable) {
        handler.post(runnable);
    }
}
