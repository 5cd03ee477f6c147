/*
 * Plain mutable record with public fields and no logic. Being Serializable lets it travel as a
 * serializable Intent or Bundle extra.
 */
package com.evretor.analyzer.signalchannel;

import java.io.Serializable;

/**
 * One scanned network, as WifiScanManager reads it from a ScanResult.
 */
public class WiFiSignalInfo implements Serializable {

    /**
     * Named after ScanResult's own fields.
     */
    public String SSID;
    public String BSSID;
    /**
     * WPA3, WPA2, WPA, WEP or Open, read from the scan result's capabilities.
     */
    public String security;
    /**
     * dBm
     */
    public int level;
    /**
     * MHz
     */
    public int frequency;
    public ChannelInfo channelInfo;
    /**
     * true for the network this device is connected to (same BSSID).
     */
    public boolean isMine;
}
