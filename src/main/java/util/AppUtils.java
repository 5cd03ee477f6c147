/*
 * Static helpers for store pages, links, sharing and package checks. initialize must run before
 * isOnline or isPlayServicesAvailable, which use the stored application context; every other
 * method takes its own context or activity.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;

/**
 * App-wide actions: store pages, links, sharing, and what is installed. isOnline and
 * isPlayServicesAvailable use the context given to initialize.
 */
public class AppUtils {
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    /**
     * Null until initialize runs; it holds the application context, so the static field keeps no
     * activity.
     */
    private static Context context;

    public static void initialize(Context context) {
        AppUtils.context = context.getApplicationContext();
    }

    public static boolean isOnline() {
        return NetworkUtils.isConnected(context);
    }

    /** Whether the Google Play services package is installed. */
    public static boolean isPlayServicesAvailable() {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false; flags of 0 ask for no extra details.
            context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A package counts as installed only if it has a launch intent. An installed package with no
     * launcher activity is reported as absent.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    public static float dpToPx(Context context, int dp) {
        // Scales by the display density: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The package's page in the store app, or on the store's web site when no store app is installed. */
    public static void openAppStore(Context context, String packageName) {
        try {
            // The market scheme opens only if a store app handles it; otherwise startActivity
            // throws ActivityNotFoundException and the web page opens instead.
            openUrl(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets callers pass a context that is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openWifiSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public static void rateApp(Activity activity) {
        openAppStore(activity, activity.getPackageName());
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app's label followed by its store web address.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
