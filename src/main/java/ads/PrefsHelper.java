/*
 * Reads prefixed boolean settings from the app's default SharedPreferences, which it obtains
 * lazily through the context that AdController.init stores.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    public PrefsHelper() {
    }

    public abstract static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, through either getInstance method.
         */
        public static PrefsHelper instance = new PrefsHelper();

        public static PrefsHelper getInstance() {
            return instance;
        }
    }

    public static PrefsHelper getInstance() {
        return InstanceHolder.getInstance();
    }


    public SharedPreferences prefs;

    /**
     * Caches the preferences on first use; later changes to the stored context are not picked up.
     */
    public final void ensurePrefs() {
        if (prefs != null) return;
        Context context = AdController.getInstance().getContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String prefix, String key, boolean defaultValue) {
        try {
            ensurePrefs();
            // Keys are stored as prefix, underscore and key, so isPremium reads default_premium.
            // Any exception returns false, not defaultValue.
            return prefs.getBoolean(prefix  + "_" + key, defaultValue );
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean getDefaultBoolean(String key, boolean defaultValue) {
        return getBoolean("default", key, defaultValue);
    }

}
