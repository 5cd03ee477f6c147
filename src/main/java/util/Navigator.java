/*
 * Starts the app's screens from a calling Activity, each through an explicit Intent built by one
 * of two private helpers. The public open* methods only choose the target class and, for the
 * screens that take an ad flag, pass the caller's value on. openFeedback is the one exception: it
 * builds an implicit mail Intent. Nothing is kept between calls, and every method needs an
 * Activity that is able to start others.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evretor.analyzer.activity.ChannelAssessmentActivity;
import com.evretor.analyzer.activity.SignalChartActivity;
import com.evretor.analyzer.activity.SignalStrengthActivity;
import com.zennora.analyzer.booster.mvp.activity.MainActivity;
import com.zennora.analyzer.booster.mvp.activity.router.RouterSetupActivity;
import com.zennora.analyzer.booster.mvp.activity.WifiInfoActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.AboutActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.HelpActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.PrivacyActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.SettingActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.DeviceListActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.ScanAnimationActivity;

/**
 * Opens the main module's screens. The boolean of the open* methods that take one is handed on as
 * the "showMainInterAd" extra, which RouterSetupActivity reads.
 */
public class Navigator {
    /**
     * The extra is always put, so when the caller passes false the target reads an explicit false
     * rather than its own default for a missing extra.
     */
    private static void open(Activity activity, Class<? extends Activity> screen, boolean showAd) {
        activity.startActivity(new Intent(activity, screen).putExtra("showMainInterAd", showAd));
    }

    private static void open(Activity activity, Class<? extends Activity> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static void openMain(Activity activity) {
        open(activity, MainActivity.class);
    }

    public static void openSettings(Activity activity) {
        open(activity, SettingActivity.class);
    }

    public static void openAbout(Activity activity) {
        open(activity, AboutActivity.class);
    }

    /**
     * Starts the same AboutActivity as openAbout.
     */
    public static void openVersionInfo(Activity activity) {
        open(activity, AboutActivity.class);
    }

    public static void openPrivacyPolicy(Activity activity) {
        open(activity, PrivacyActivity.class);
    }

    public static void openHelp(Activity activity) {
        open(activity, HelpActivity.class);
    }

    /** A mail to the app's support address, like the drawer's complaint mail. */
    public static void openFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto URI is answered only by mail apps. When none is installed,
        // startActivity throws; the exception is caught and printed, so the calling screen stays
        // up and nothing opens.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Manager App");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Send to us: ");
            activity.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openRouterSettings(Activity activity, boolean showAd) {
        open(activity, RouterSetupActivity.class, showAd);
    }

    /**
     * The flag goes out as showMainInterAd, the same as for the main module's screens.
     */
    public static void openSignalStrength(Activity activity, boolean showAd) {
        open(activity, SignalStrengthActivity.class, showAd);
    }

    public static void openAnalyzeWifi(Activity activity, boolean showAd) {
        open(activity, ChannelAssessmentActivity.class, showAd);
    }

    public static void openSignalChart(Activity activity) {
        open(activity, SignalChartActivity.class);
    }

    public static void openWifiInfo(Activity activity) {
        open(activity, WifiInfoActivity.class);
    }

    public static void openScan(Activity activity, boolean showAd) {
        open(activity, ScanAnimationActivity.class, showAd);
    }

    /**
     * Starts the same ScanAnimationActivity as openScan, with the same flag.
     */
    public static void openWifiWho(Activity activity, boolean showAd) {
        open(activity, ScanAnimationActivity.class, showAd);
    }

    public static void openDeviceList(Activity activity, boolean showAd) {
        open(activity, DeviceListActivity.class, showAd);
    }
}
