/*
 * startScan spreads the work over three kinds of thread. The caller's thread sends onScanStart.
 * Pool threads probe one address each and report every new answer. A waiting thread reports the
 * full result once the pool is done or its time runs out. The hosts map is shared by the pool and
 * the waiter and is touched only under its own lock. The destroyed flag, set by destroy, stops
 * both from reporting. attach must come before startScan, which reads activity and view.
 */
package com.wifitool.app.main.mvp.presenter;

import android.app.Activity;

import com.wifitool.app.main.common.util.ArpReader;
import com.wifitool.app.main.mvp.presenter.contract.DeviceListPresenter;
import com.wifitool.app.main.mvp.view.contract.DeviceListView;
import com.zennora.netdiscovery.data.HostInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Finds the hosts of the WiFi subnet: every host address of it is probed on a pool of POOL_SIZE
 * threads, each probe waiting at most TIMEOUT_MS; a host that answers takes its MAC address from
 * the ARP table.
 */
public class DeviceListPresenterImpl implements DeviceListPresenter {
    private static final int POOL_SIZE = 32;
    private static final int TIMEOUT_MS = 500;

    private Activity activity;
    private DeviceListView view;
    private ExecutorService pool;
    /** The hosts that answered, by address, so they are reported in address order. */
    private final Map<Integer, HostInfo> hosts = new TreeMap<>();
    /**
     * Volatile because destroy writes it on one thread while the probes and the waiter read it on
     * others.
     */
    private volatile boolean destroyed;

    @Override
    public void attach(Activity activity, DeviceListView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Each answer is reported through onHostsFound, then all of them through onScanResult before
     * onScanEnd. Without a WiFi address there is nothing to probe: the view gets the rescan toast
     * and the end at once.
     */
    @Override
    public void startScan() {
        // Runs on the caller's thread, so startScan belongs on the UI thread; in the no-WiFi
        // branch the toast and the end are sent there too.
        view.onScanStart();
        int[] subnet = ArpReader.subnet(activity);
        if (subnet == null) {
            view.showRescanToast();
            view.onScanEnd();
            return;
        }
        hosts.clear();
        // Kept in a final local so the waiter awaits this scan's pool even if a later scan
        // replaces the field.
        final ExecutorService scan = Executors.newFixedThreadPool(POOL_SIZE);
        pool = scan;
        // The network and broadcast addresses are not hosts.
        final int count = (1 << (32 - subnet[1])) - 2;
        // For a /24, count is 256 - 2 = 254, and the addresses run from network + 1 to network +
        // 254.
        for (int i = 1; i <= count; i++) {
            final int address = subnet[0] + i;
            scan.execute(() -> probe(address));
        }
        // Accepts no new tasks, but the queued probes still run, which lets awaitTermination end.
        scan.shutdown();
        // The wait runs on its own thread so that startScan returns at once. For 254 probes the
        // limit is (254 / 32 + 2) * 500 = 4500 ms; if it runs out first, the result holds only the
        // hosts found so far.
        new Thread(() -> {
            try {
                // Every probe is over after this many rounds of the pool, save a late thread start.
                scan.awaitTermination((count / POOL_SIZE + 2) * TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // When interrupted, the waiter sends neither the result nor the end.
                return;
            }
            if (!destroyed) {
                List<HostInfo> found;
                synchronized (hosts) {
                    found = new ArrayList<>(hosts.values());
                }
                // The ARP list is read now, after the probes, and holds every resolved entry of
                // the subnet.
                view.onScanResult(found, ArpReader.readHosts(activity));
                view.onScanEnd();
            }
        }).start();
    }

    private void probe(int address) {
        try {
            // ByteBuffer is big-endian by default, so the int's top byte becomes the first octet.
            InetAddress host = InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(address).array());
            // Queued probes that start after destroy skip the network; isReachable gives false
            // after TIMEOUT_MS without an answer.
            if (destroyed || !host.isReachable(TIMEOUT_MS)) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        String ip = ArpReader.format(address);
        // Read after the host answered; the matching entry, if there is one, supplies the MAC, and
        // otherwise it stays null.
        List<HostInfo> systemARP = ArpReader.readHosts(activity);
        HostInfo found = new HostInfo(ip, null);
        for (HostInfo entry : systemARP) {
            if (entry.ipAddress.equals(ip)) {
                found.hardwareAddress = entry.hardwareAddress;
            }
        }
        // Reported under the lock, so the reports reach the view in the order the list grew.
        synchronized (hosts) {
            // Within one scan every key shares the top byte, since the prefix is at least 24, so
            // the signed Integer order of the TreeMap is address order.
            hosts.put(address, found);
            if (!destroyed) {
                // Each report carries a fresh copy of all hosts so far, so the view never sees the
                // map change under it.
                view.onHostsFound(new ArrayList<>(hosts.values()), systemARP);
            }
        }
    }

    /** Stops the probes; nothing more is reported. */
    @Override
    public void destroy() {
        destroyed = true;
        if (pool != null) {
            // Interrupts the running probes and drops the queued ones; the waiter wakes once the
            // pool has terminated and, seeing destroyed, reports nothing.
            pool.shutdownNow();
        }
    }
}
