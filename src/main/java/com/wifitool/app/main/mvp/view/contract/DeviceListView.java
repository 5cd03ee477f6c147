/*
 * The presenter sends onScanStart, then one onHostsFound per answering host, then onScanResult and
 * onScanEnd; without WiFi, only showRescanToast and onScanEnd follow the start.
 */
package com.wifitool.app.main.mvp.view.contract;

import com.zennora.netdiscovery.data.HostInfo;

import java.util.List;

/**
 * What DeviceListPresenter reports to. Every method but onScanStart may be called off the UI
 * thread. The second list of onHostsFound and onScanResult is a fresh read of the ARP table.
 */
public interface DeviceListView {
    void onScanStart();

    void onHostsFound(List<HostInfo> hosts, List<HostInfo> systemARP);

    void onScanResult(List<HostInfo> hosts, List<HostInfo> systemARP);

    void onScanEnd();

    void showRescanToast();
}
