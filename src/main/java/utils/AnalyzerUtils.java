package utils;

import android.app.Activity;
import android.content.Intent;

import com.evretor.analyzer.activity.SignalChartActivity;
import com.evretor.analyzer.activity.SignalStrengthActivity;

/**
 * Opens the analyzer module's screens from the speed module.
 */
public class AnalyzerUtils {
    public static void openAnalyzer(Activity activity) {
        activity.startActivity(new Intent(activity, SignalChartActivity.class));
    }

    public static void openWifiSignal(Activity activity) {
        activity.startActivity(new Intent(activity, SignalStrengthActivity.class));
    }
}
