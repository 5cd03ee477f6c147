/*
 * Fills the signal layout once, from a single WifiInfo read in initData.
 */
package com.zennora.analyzer.booster.mvp.activity;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.resource.LayoutRes;
import app.ui.binding.SignalBinding;

import com.evretor.analyzer.signalchannel.ChannelTable;
import com.zennora.analyzer.R;
import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

import util.NetworkUtils;
import utils.ConnectionUtils;

/**
 * The current WiFi connection: name, signal percent, IP, the router's MAC, link speed, frequency,
 * channel and a tip on the signal. Without a connection only the name line and the tip say so.
 */
public class WifiInfoActivity extends BaseActivity<SignalBinding> {
    @Override
    public String getToolbarTitle() {
        return getString(R.string.wifi_info_title);
    }

    @Override
    public Toolbar getToolbar() {
        return ((SignalBinding) binding).speedViewTitleBinding.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_signal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SignalBinding signal = (SignalBinding) binding;
        WifiInfo info = NetworkUtils.getWifiInfo(this);
        // An IP of 0 means the WiFi has no address; in that case the other views keep their layout
        // defaults.
        if (info == null || info.getIpAddress() == 0) {
            signal.wifiSsidText.setText(R.string.wifi_info_not_connected);
            signal.signalTipText.setText(R.string.wifi_info_tip_none);
            return;
        }
        // The same percent as the dashboard's signal chart.
        int percent = WifiManager.calculateSignalLevel(info.getRssi(), 101);
        // The SSID comes from NetworkUtils, not from this WifiInfo.
        signal.wifiSsidText.setText(NetworkUtils.getSsid(this));
        signal.signalProgress.setProgress(percent);
        signal.signalPercentText.setText(String.valueOf(percent));
        signal.signalText.setText(info.getRssi() + " dBm");
        signal.speedText.setText(info.getLinkSpeed() + " Mbps");
        signal.ipText.setText(NetworkUtils.getIpAddress(this));
        signal.macText.setText(ConnectionUtils.getConnectedMac(this));
        signal.frequencyText.setText(info.getFrequency() + " MHz");
        // ChannelTable maps the frequency to an entry, and that entry's channel field is what is
        // shown.
        signal.channelText.setText(String.valueOf(ChannelTable.fromFrequency(info.getFrequency()).channel));
        // Above 80 is strong, 21 to 80 is fair, and 20 or less is weak: 80 gives fair and 81 gives
        // strong.
        signal.signalTipText.setText(percent > 80 ? R.string.wifi_info_tip_strong
                : percent > 20 ? R.string.wifi_info_tip_fair : R.string.wifi_info_tip_weak);
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }
}
