/*
 * Typed get and put calls over the default SharedPreferences of whatever Context is passed. The
 * singleton holds no state of its own.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings and counters, kept in the default shared preferences.
 */
public class PreferenceStore {
    private static final PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // get that follows already sees it.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public int getInt(Context context, String key, int defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException instead of
        // returning the default.
        return prefs(context).getInt(key, defaultValue);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
