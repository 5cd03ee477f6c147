/*
 * Process-wide state reached through a static instance: a background timestamp, a scanned flag and
 * a host list passed to the device list. The fields are plain members, so they last only as long
 * as the process.
 */
package com.zennora.analyzer.booster;

import android.app.Application;

import com.zennora.netdiscovery.data.HostInfo;

import java.util.List;

/**
 * The manifest's application. The activities hand it to initInstance once they run; until then
 * getInstance returns null.
 */
public class RouterApplication extends Application {
    /**
     * Set only by initInstance; a later call replaces the earlier one.
     */
    private static RouterApplication instance;

    /** When the app last went to the background; 0 after a reset. */
    private long backgroundTimestamp;

    /** Whether the device list has scanned since the app started. */
    private boolean scanned;

    /** Hosts handed to the device list, which shows them on its next resume. */
    private List<HostInfo> hostList;

    public static RouterApplication getInstance() {
        return instance;
    }

    public static void initInstance(RouterApplication application) {
        instance = application;
    }

    public void resetBackgroundTimestamp() {
        backgroundTimestamp = 0;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public List<HostInfo> getHostList() {
        return hostList;
    }

    /**
     * The list itself is stored, not a copy, so later changes by its owner show through
     * getHostList.
     */
    public void setHostList(List<HostInfo> hostList) {
        this.hostList = hostList;
    }
}
