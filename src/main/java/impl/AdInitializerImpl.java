/*
 * Passes the application context, never the activity, to AdController, so the singleton holds
 * nothing tied to one screen's lifetime.
 */
package impl;

import android.app.Activity;

import ads.AdController;
import api.AdInitializer;

/**
 * Gives AdController the application context and its banner placements, which it needs before
 * any ad load or preference read.
 */
public class AdInitializerImpl implements AdInitializer {
    @Override
    public void attach(Activity activity) {
        AdController.getInstance().init(activity.getApplicationContext(), false);
    }
}
