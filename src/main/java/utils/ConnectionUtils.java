/*
 * Reads the connected access point's BSSID from a fresh WifiInfo on each call.
 */
package utils;

import android.content.Context;

import util.NetworkUtils;

public class ConnectionUtils {
    /** The BSSID (the access point's MAC) of the connected network. */
    public static String getConnectedMac(Context context) {
        return NetworkUtils.getWifiInfo(context).getBSSID();
    }
}
