/*
 * Lets the ad screen hand its activity to the ad layer.
 */
package api;

import android.app.Activity;

/**
 * Sets up the ad layer for the screen that shows ads.
 */
public interface AdInitializer {
    void attach(Activity activity);
}
