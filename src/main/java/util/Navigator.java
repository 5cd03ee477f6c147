package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evretor.analyzer.activity.ChannelAssessmentActivity;
import com.evretor.analyzer.activity.SignalChartActivity;
import com.evretor.analyzer.activity.SignalStrengthActivity;
import com.zennora.analyzer.booster.mvp.activity.MainActivity;

/**
 * Opens the main module's screens. The boolean of the open* methods that take one is handed on as
 * the "showMainInterAd" extra, which RouterSetupActivity reads.
 */
public class Navigator {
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
    }

    public static void openAbout(Activity activity) {
    }

    public static void openVersionInfo(Activity activity) {
    }

    public static void openPrivacyPolicy(Activity activity) {
    }

    public static void openHelp(Activity activity) {
    }

    /** A mail to the app's support address, like the drawer's complaint mail. */
    public static void openFeedback(Activity activity) {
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
    }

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
    }

    public static void openScan(Activity activity, boolean showAd) {
    }

    public static void openWifiWho(Activity activity, boolean showAd) {
    }

    public static void openDeviceList(Activity activity, boolean showAd) {
    }
}
