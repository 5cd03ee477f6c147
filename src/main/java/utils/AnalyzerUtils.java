package utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the analyzer module's screens from the speed module.
 */
public class AnalyzerUtils {
    public static void openAnalyzer(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.evretor.analyzer.activity.SignalChartActivity"));
    }

    public static void openWifiSignal(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.evretor.analyzer.activity.SignalStrengthActivity"));
    }
}
