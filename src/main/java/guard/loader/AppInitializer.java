/*
 * Hands the activity to AppUtils and ContextInitializer, which each keep only its application
 * context, so helpers without a Context parameter work afterwards.
 */
package guard.loader;

import android.app.Activity;

import startup.ContextInitializer;
import util.AppUtils;

/**
 * Gives the helpers that take no Context the application context, before the screen's onCreate,
 * so a screen started without the splash screen finds them ready.
 */
public class AppInitializer {
    public static void init(Activity activity) {
        AppUtils.initialize(activity);
        ContextInitializer.getInstance().init(activity);
    }
}
