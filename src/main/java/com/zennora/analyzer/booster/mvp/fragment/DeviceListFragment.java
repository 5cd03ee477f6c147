/*
 * Shows the devices found on the current Wi-Fi network in a scrolling list under a header with the
 * network name. On first view creation it builds a presenter and an adapter, attaches itself to
 * the presenter as its view and starts a scan; the scan callbacks below update the header and the
 * list. Host results are split into known hosts and the system ARP entries not among them, matched
 * by MAC address, and the lists are handed to tasks run on the UI thread. A host list left in the
 * application object is merged on resume and then cleared.
 */
package com.zennora.analyzer.booster.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.IdRes;
import app.resource.LayoutRes;
import app.resource.StringIds;
import app.ui.binding.FragmentDeviceListBinding;

import com.melnovio.test.mvp.fragment.base.WiFiBaseFragment;
import com.wifitool.app.main.common.util.ArpReader;
import com.wifitool.app.main.mvp.adapter.DeviceAdapter;
import com.wifitool.app.main.mvp.presenter.DeviceListPresenterImpl;
import com.wifitool.app.main.mvp.presenter.contract.DeviceListPresenter;
import com.wifitool.app.main.mvp.view.DeviceScrollListener;
import com.wifitool.app.main.mvp.view.HostsFoundTask;
import com.wifitool.app.main.mvp.view.ScanEndTask;
import com.wifitool.app.main.mvp.view.ScanResultTask;
import com.wifitool.app.main.mvp.view.contract.DeviceListView;

import com.zennora.analyzer.booster.RouterApplication;
import com.zennora.netdiscovery.data.HostInfo;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.MainThread;
import util.Navigator;
import util.NetworkUtils;

public class DeviceListFragment extends WiFiBaseFragment<FragmentDeviceListBinding> implements View.OnClickListener, DeviceListView {
    public DeviceListPresenter scanner;
    public DeviceAdapter adapter;
    public Toast toast;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_device_list;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setListeners() {
        binding.llHeader.setOnClickListener(this);
        binding.fabDevice.setOnClickListener(this);
        binding.rvDevices.addOnScrollListener(new DeviceScrollListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Leaves the header text as it is when no SSID can be read.
     */
    public final void showSsid() {
        String ssid = NetworkUtils.getSsid(activity);
        if (!TextUtils.isEmpty(ssid)) {
            binding.wifiHeader.tvSsid.setText(ssid);
        }
    }

    /**
     * Unlike showSsid, an unreadable SSID replaces the header with a placeholder, and a readable
     * one is written only when it differs from what is shown.
     */
    public final void refreshSsid() {
        String showName = binding.wifiHeader.tvSsid.getText().toString();
        String currentName = NetworkUtils.getSsid(activity);
        if (!TextUtils.isEmpty(currentName)) {
            if (!showName.equals(currentName)) {
                binding.wifiHeader.tvSsid.setText(currentName);
            }
        } else {
            binding.wifiHeader.tvSsid.setText("---");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showSsid();
        // The presenter is attached and the list fully wired before startScan, so the scan begins
        // with its view and adapter in place.
        scanner = new DeviceListPresenterImpl();
        scanner.attach(activity, this);
        adapter = new DeviceAdapter(getActivity(), null, null);
        adapter.setListener(this);
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDevices.setAdapter(adapter);
        new FastScrollerBuilder(binding.rvDevices).build();
        scanner.startScan();
        RouterApplication.getInstance().setScanned(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes the list only when both the request and result codes are 2; other results are
        // ignored.
        if (requestCode == 2 && resultCode == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; clicks on any other view do nothing.
        if (v.getId() == IdRes.fab_device) {
            Navigator.openScan(activity, true);
        } else if (v.getId() == IdRes.ll_header) {
            Navigator.openWifiInfo(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scanner.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSsid();
        binding.fabDevice.setVisibility(View.VISIBLE);
        List<HostInfo> knownHosts = RouterApplication.getInstance().getHostList();
        // A host list left in the application object is applied once and then cleared, so a later
        // resume does not merge it again.
        if (knownHosts != null && knownHosts.size() > 0) {
            updateHostList(knownHosts, ArpReader.readHosts(activity));
            RouterApplication.getInstance().setHostList(null);
        }
    }

    @Override
    public void onScanResult(List<HostInfo> knownHosts, List<HostInfo> systemHosts) {
        RouterApplication.getInstance().setScanned(true);
        updateHostList(knownHosts, systemHosts);
    }

    @Override
    public void onScanStart() {
        // Counters reset to zero when a scan starts, and the list is swapped for the loading view.
        binding.wifiHeader.tvDeviceCount.setText("0");
        binding.wifiHeader.tvNewDeviceCount.setText("0");
        setLoadingState(true);
    }

    public final void setLoadingState(boolean loading) {
        // Exactly one of the loading view and the list layout is visible.
        if (loading) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHostsFound(List<HostInfo> list, List<HostInfo> systemARP) {
        // The known hosts go into a fresh list that is passed to the task alongside the caller's
        // list.
        List<HostInfo> knownHosts = new ArrayList<>();
        knownHosts.addAll(list);
        List<HostInfo> unknownHosts = removeKnownHosts(knownHosts, systemARP);
        this.activity.runOnUiThread(new HostsFoundTask(this, list, unknownHosts, knownHosts));
    }

    // Drops the entries of systemARP whose MAC address already appears in knownHosts.
    public final List<HostInfo> removeKnownHosts(List<HostInfo> knownHosts, List<HostInfo> systemARP) {
        // A null ARP list is returned as null; otherwise the list passed in is filtered in place
        // and returned, so the caller's systemARP loses the matched entries.
        if (systemARP == null)
            return null;
        List<String> macs = new ArrayList<>();
        if (knownHosts != null) {
            for (HostInfo host : knownHosts) {
                macs.add(host.hardwareAddress);
            }
        }
        // With no known MACs there is nothing to match and systemARP is returned untouched.
        // Example: known MACs {A, B} and ARP entries {A, C} leave {C}.
        if (macs.size() > 0) {
            Iterator<HostInfo> iterator = systemARP.iterator();
            while (iterator.hasNext()) {
                if (macs.contains(iterator.next().hardwareAddress)) {
                    iterator.remove();
                }
            }
        }
        return systemARP;
    }

    public void updateHostList(List<HostInfo> knownHosts, List<HostInfo> systemARP) {
        List<HostInfo> knownHostsCopy = new ArrayList<>();
        knownHostsCopy.addAll(knownHosts);
        List<HostInfo> unknownHosts = removeKnownHosts(knownHostsCopy, systemARP);
        // The view update runs through runOnUiThread, so this works whether it is called from a
        // scan callback or from onResume.
        this.activity.runOnUiThread(new ScanResultTask(this, knownHosts, unknownHosts, knownHostsCopy));
    }

    @Override
    public void showRescanToast() {
        // One Toast instance is kept and reused, so repeated calls update and reshow it instead of
        // creating another each time.
        if (this.toast != null) {
            this.toast.setText(activity.getString(StringIds.rescan_toast));
            this.toast.setDuration(Toast.LENGTH_SHORT);
            this.toast.show();
        } else {
            this.toast = Toast.makeText(activity, activity.getString(StringIds.rescan_toast), Toast.LENGTH_SHORT);
            this.toast.show();
        }
    }

    @Override
    public void onScanEnd() {
        MainThread.run(new ScanEndTask(this));
    }
}
