/*
 * Wraps WifiManager for the analyzer screens. One instance per application context registers a
 * single receiver for the scan-results broadcast. Each broadcast reads the results afresh,
 * converts them to WiFiSignalInfo and passes the same list to every listener. Screens add a
 * listener, which also requests a scan, and call stopScan to drop all listeners at once.
 * getScanResults, getCurrentChannelInfo and getAssessment read WifiManager directly, so they work
 * without any listener.
 */
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.evretor.analyzer.signalchannel.ChannelInfo;
import com.evretor.analyzer.signalchannel.ChannelTable;
import com.evretor.analyzer.signalchannel.WiFiSignalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the WiFi scan results and the connection, starts scans and hands each new result list to
 * the listeners until stopScan.
 */
public class WifiScanManager {

    public interface ScanListener {
        void onScanResult(List result, boolean isFromCache);
    }

    private static WifiScanManager instance;

    private final Context context;
    private final WifiManager wifiManager;
    private final List<ScanListener> listeners = new ArrayList<>();

    private WifiScanManager(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The receiver is registered on the application context, so it lives as long as the
        // application rather than any one screen.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The extra is false when no new scan ran and the old results were resent. A
                // broadcast without the extra counts as fresh.
                boolean isFromCache = !intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);
                List<WiFiSignalInfo> results = getScanResults();
                // Iterating over a copy lets a listener call stopScan or addListener while it is
                // being notified, without a ConcurrentModificationException.
                for (ScanListener listener : new ArrayList<>(listeners)) {
                    listener.onScanResult(results, isFromCache);
                }
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    /**
     * One manager per application.
     */
    public static synchronized WifiScanManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context rebuilds the manager, which registers a new receiver.
        if (instance == null || instance.context != app) {
            instance = new WifiScanManager(app);
        }
        return instance;
    }

    /**
     * Registers the listener and starts a scan; results arrive with the system's broadcast.
     */
    public void addListener(ScanListener listener) {
        listeners.add(listener);
        // Every added listener requests a scan. The system may throttle the request, in which case
        // the broadcast carries the old results.
        wifiManager.startScan();
    }

    /**
     * No result is handed on after this until a listener is added again.
     */
    public void stopScan() {
        listeners.clear();
    }

    public List<WiFiSignalInfo> getScanResults() {
        List<WiFiSignalInfo> infos = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            return infos;
        }
        String connectedBssid = wifiManager.getConnectionInfo().getBSSID();
        for (ScanResult result : results) {
            WiFiSignalInfo info = new WiFiSignalInfo();
            info.SSID = result.SSID;
            info.BSSID = result.BSSID;
            info.security = securityOf(result.capabilities);
            info.level = result.level;
            info.frequency = result.frequency;
            info.channelInfo = ChannelTable.fromFrequency(result.frequency);
            // The connected BSSID is read once per call. When it is null, equalsIgnoreCase returns
            // false and no entry is marked isMine.
            info.isMine = result.BSSID.equalsIgnoreCase(connectedBssid);
            infos.add(info);
        }
        return infos;
    }

    /**
     * The channel of the current connection (channel -1 when not connected).
     */
    public ChannelInfo getCurrentChannelInfo() {
        return ChannelTable.fromFrequency(wifiManager.getConnectionInfo().getFrequency());
    }

    /**
     * Rates a channel from 0 to 10: 10 when no scanned network overlaps its span, and each
     * overlapping network takes off 1 (weaker than -70 dBm), 2 (-70 to -51 dBm) or 4 (-50 dBm
     * and stronger).
     */
    public int getAssessment(int channel) {
        ChannelInfo span = ChannelTable.fromFrequency(ChannelTable.channelToFrequency(channel));
        int rate = 10;
        for (WiFiSignalInfo info : getScanResults()) {
            if (info.channelInfo.getLowerFrequency() < span.getUpperFrequency()
                    && info.channelInfo.getUpperFrequency() > span.getLowerFrequency()) {
                // For example, Home at -45 dBm takes 4 and Cafe at -60 dBm takes 2, so a channel
                // both overlap rates 10 - 4 - 2 = 4. Three strong networks would reach -2, which
                // the clamp below turns into 0.
                rate -= info.level > -51 ? 4 : info.level >= -70 ? 2 : 1;
            }
        }
        return Math.max(rate, 0);
    }

    private static String securityOf(String capabilities) {
        // Checked from most to least specific: "[RSN-SAE-CCMP][ESS]" also contains RSN and "WPA2"
        // contains "WPA", so the first gives WPA3, and "[WPA-PSK-TKIP][ESS]" falls through to WPA.
        if (capabilities.contains("SAE")) {
            return "WPA3";
        }
        if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        }
        if (capabilities.contains("WPA")) {
            return "WPA";
        }
        if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "Open";
    }
}
