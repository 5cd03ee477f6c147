/*
 * Pushes one report into the fragment: it hands both lists to the adapter, redraws the whole list
 * and rewrites the two header counts. It touches views, so it must be posted to the UI thread.
 */
package com.wifitool.app.main.mvp.view;

import com.zennora.analyzer.booster.mvp.fragment.DeviceListFragment;
import com.zennora.netdiscovery.data.HostInfo;

import java.util.List;

/**
 * On the UI thread: shows the known hosts and the unknown ones (in the ARP table only) in the
 * device list, and their counts in its header: all devices, and the unknown ones as new. hosts is
 * the reporter's list; knownHosts is the fragment's copy of it, which the list keeps.
 */
public class HostsFoundTask implements Runnable {
    private final DeviceListFragment fragment;
    private final List<HostInfo> unknownHosts;
    private final List<HostInfo> knownHosts;

    public HostsFoundTask(DeviceListFragment fragment, List<HostInfo> hosts, List<HostInfo> unknownHosts, List<HostInfo> knownHosts) {
        this.fragment = fragment;
        this.unknownHosts = unknownHosts;
        this.knownHosts = knownHosts;
    }

    @Override
    public void run() {
        // The adapter keeps these lists themselves, and setHosts turns a null into an empty list.
        fragment.adapter.setHosts(knownHosts, unknownHosts);
        fragment.adapter.notifyDataSetChanged();
        // knownHosts must not be null, because its size is read directly; 5 known and 2 unknown
        // hosts show 7 and 2.
        int unknown = unknownHosts == null ? 0 : unknownHosts.size();
        fragment.binding.wifiHeader.tvDeviceCount.setText(String.valueOf(knownHosts.size() + unknown));
        fragment.binding.wifiHeader.tvNewDeviceCount.setText(String.valueOf(unknown));
    }
}
