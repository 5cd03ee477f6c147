/*
 * Adds no behaviour of its own; the separate type only marks a final or handed-over report.
 */
package com.wifitool.app.main.mvp.view;

import com.zennora.analyzer.booster.mvp.fragment.DeviceListFragment;
import com.zennora.netdiscovery.data.HostInfo;

import java.util.List;

/**
 * The scan's whole result, or hosts handed over through the application, shown as HostsFoundTask
 * shows the hosts found so far.
 */
public class ScanResultTask extends HostsFoundTask {
    /**
     * Passes every argument on unchanged.
     */
    public ScanResultTask(DeviceListFragment fragment, List<HostInfo> hosts, List<HostInfo> unknownHosts, List<HostInfo> knownHosts) {
        super(fragment, hosts, unknownHosts, knownHosts);
    }
}
