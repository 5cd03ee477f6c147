package com.zennora.analyzer.booster;

import android.app.Application;

/**
 * The manifest's application. The activities hand it to initInstance once they run; until then
 * getInstance returns null.
 */
public class RouterApplication extends Application {
    private static RouterApplication instance;

    /** When the app last went to the background; 0 after a reset. */
    private long backgroundTimestamp;

    public static RouterApplication getInstance() {
        return instance;
    }

    public static void initInstance(RouterApplication application) {
        instance = application;
    }

    public void resetBackgroundTimestamp() {
        backgroundTimestamp = 0;
    }
}
