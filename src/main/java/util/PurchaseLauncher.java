/*
 * Starts the purchase screen from an Activity with an explicit Intent and no extras.
 */
package util;

import android.app.Activity;
import android.content.Intent;

import com.zennora.analyzer.booster.mvp.activity.setting.ProActivity;

/** Opens the purchase screen. */
public class PurchaseLauncher {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ProActivity.class));
    }
}
