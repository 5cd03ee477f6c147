/*
 * Reads the connection state from ConnectivityManager and the WiFi link from WifiManager's
 * connection info, always through the application context, and turns the raw values into display
 * strings. Each getter calls getWifiInfo afresh, so it returns the state at that moment. formatIp
 * and formatSpeed depend only on their argument and can run on any thread.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The current connection as WifiManager and ConnectivityManager report it, and the formats the
 * screens show it in.
 */
public class NetworkUtils {

    public static boolean isConnected(Context context) {
        // The active network may be mobile data as well as WiFi, so true means any connection.
        // With no active network the info is null, which gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo();
    }

    /**
     * The connected network's name without the quotes WifiInfo puts around it; empty when no
     * network is connected.
     */
    public static String getSsid(Context context) {
        WifiInfo info = getWifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        // WifiManager reports UNKNOWN_SSID when no network is connected or when the name is
        // withheld from the app; both cases become "".
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // A network named Home arrives as "Home" wrapped in quotes and leaves without them. The
        // length check keeps a lone quote character from being cut with a negative range.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getIpAddress(Context context) {
        return formatIp(getWifiInfo(context).getIpAddress());
    }

    /** In Mbps. */
    public static int getLinkSpeed(Context context) {
        return getWifiInfo(context).getLinkSpeed();
    }

    public static String getMacAddress(Context context) {
        return getWifiInfo(context).getMacAddress();
    }

    /** WifiInfo's IPv4 address, which holds the first octet in its lowest byte, as a.b.c.d. */
    public static String formatIp(int ip) {
        // Masking each shift to 0..255 makes the sign of the int irrelevant. For example,
        // 0x0100A8C0 gives 192.168.0.1.
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
    }

    /** This device's host name; null when it cannot be found. Blocks: call it off the UI thread. */
    public static String getHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            Logger.logError("NetworkUtils getHost exception", e);
            return null;
        }
    }

    /**
     * Scales by powers of 1024 and formats in Locale.US with at most one fraction digit. For
     * example, 1536 gives "1.5 Kb/s", 3145728 gives "3 Mb/s" and 1000 gives "1,000 b/s". Values
     * below 1024, including negatives, keep the b/s unit. Any formatting exception yields "0 b/s".
     */
    public static String formatSpeed(double x) {
        // A new NumberFormat is made on each call because NumberFormat instances are not safe to
        // share between threads. Locale.US fixes the separators whatever the device language is.
        final NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(1);
        String speed = "";
        try {
            if (x >= 1024 * 1024) {
                speed += format.format(x / 1024 / 1024) + " Mb/s";
            } else if (x >= 1024) {
                speed += format.format(x / 1024) + " Kb/s";
            } else {
                speed += format.format(x) + " b/s";
            }
            return speed;
        } catch (Exception e) {
            Logger.logError("NetworkUtils formatSpeed exception", e);
            return "0 b/s";
        }
    }
}
