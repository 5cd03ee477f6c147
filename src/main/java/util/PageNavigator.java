/*
 * Starts the analyzer's detail screen for the connected network, and the system's WiFi picker when
 * one exists on the device.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import app.res.StringIds;

import com.evretor.analyzer.activity.SignalInfoActivity;
import com.evretor.analyzer.signalchannel.WiFiSignalInfo;

import wifi.WifiScanManager;

/**
 * Navigation of the analyzer screens.
 */
public class PageNavigator {

    /**
     * The details of the connected network (none when it is not among the scan results).
     */
    public static void openInfo(Activity activity) {
        Intent intent = new Intent(activity, SignalInfoActivity.class);
        // Every result is checked and putExtra overwrites, so when several results are marked
        // isMine, the last one is the one sent.
        for (WiFiSignalInfo info : WifiScanManager.getInstance(activity).getScanResults()) {
            if (info.isMine) {
                intent.putExtra("signal_info", info);
            }
        }
        activity.startActivity(intent);
    }

    /**
     * The system's WiFi picker.
     */
    public static void openWifiList(Activity activity) {
        Intent intent = new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK);
        // resolveActivity returns null when no installed app handles the picker action. Starting
        // it anyway would throw, so a toast is shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, StringIds.wifi_list_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
