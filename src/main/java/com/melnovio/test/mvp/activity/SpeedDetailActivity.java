/*
 * Shows one saved speed-test record taken from the launching intent: ping, upload, download and
 * test time. It also shows the device's current Wi-Fi IP, MAC address and a host value fetched in
 * the background. onCreate binds the layout, sets up the toolbar, reads the record and then fills
 * the views, in that order, because populateViews reads the record. A banner is requested each
 * time the screen resumes, and a second placement is tried if the first fails.
 */
package com.melnovio.test.mvp.activity;

import android.net.wifi.WifiInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.speed.resources.LayoutRes;
import app.speed.resources.StringRes;

import com.melnovio.test.base.activity.BaseActivity;
import com.melnovio.test.mvp.model.HistoryRecordItem;
import com.zennora.adsdk.consts.WiFiADModel;

import adlistener.AdEventListener;

import ads.AdController;

import util.AppUtils;
import util.NetworkUtils;

import bindings.ActivityDetailBinding;

import util.DateFormatter;

/**
 * 测速历史详情页面
 */
public class SpeedDetailActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {
    public ActivityDetailBinding binding;
    public HistoryRecordItem record;
    /**
     * Package name handed to the app store by onAppAdClick.
     */
    public String appPackageName = "com.deleted.photo.recovery.restore.deleted.photos";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_detail);
        binding.titleBar.toolbar.setTitle(StringRes.speed_detail);
        setupToolbar();
        readRecordFromIntent();
        populateViews();
    }

    private void readRecordFromIntent() {
        // The launching intent must carry a HistoryRecordItem under "detail"; populateViews uses
        // it without a null check.
        record = (HistoryRecordItem) getIntent().getSerializableExtra("detail");
    }

    private void populateViews() {
        // Date and time are formatted from the same timestamp and joined with a space.
        String date = DateFormatter.formatDate(record.getTestTimeStamp());
        String time = DateFormatter.formatTime(record.getTestTimeStamp());
        String testDate = date + " " + time;
        binding.tvPing.setText(getString(StringRes.ping) + "   " + record.getDelayTime() + "ms");
        binding.tvUpload.setText(getString(StringRes.upload) + "   "
                + NetworkUtils.formatSpeed(record.getUploadValue()).replace("b", ""));
        binding.tvDownload.setText(getString(StringRes.download) + "   "
                + NetworkUtils.formatSpeed(record.getDownloadValue()).replace("b", ""));
        binding.tvTime.setText(getString(StringRes.speed_time) + "   " + testDate);

        // These describe the device's current connection, not the network at the time of the
        // record.
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo(this);
        binding.tvIp.setText(getString(StringRes.ip_address) + "   " + NetworkUtils.formatIp(wifiInfo.getIpAddress()));
        binding.tvMac.setText(getString(StringRes.mac_address) + "   " + NetworkUtils.getMacAddress(this));

        // getHost runs on the shared thread pool so the lookup stays off the main thread.
        // onPostExecute then sets the text on the main thread, and a null or empty host leaves the
        // field unchanged.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return NetworkUtils.getHost();
            }

            @Override
            protected void onPostExecute(String host) {
                super.onPostExecute(host);
                if (!TextUtils.isEmpty(host)) {
                    binding.tvHost.setText(getString(StringRes.host) + "   " + host);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void loadAds() {
        // Tries the "speed_result" placement first; only if it fails is "base_fill" requested with
        // the big model. The ad layout becomes visible only when either banner loads.
        AdController.getInstance().showBanner(this, binding.adContainer, "speed_result", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdEventListener() {
            @Override
            public void onAdFailed() {
                AdController.getInstance().showBanner(SpeedDetailActivity.this, binding.adContainer, "base_fill", WiFiADModel.AD_MODEL_LIGHT_BIG, false, new AdEventListener() {
                    @Override
                    public void onAdFailed() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLoaded() {
                        binding.adLayout.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {
                binding.adLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen requests a banner again.
        loadAds();
    }

    public final void setupToolbar() {
        binding.titleBar.toolbar.setTitle(StringRes.speed_detail);
        setSupportActionBar(binding.titleBar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.titleBar.toolbar.setOnMenuItemClickListener(this);
    }

    public void onAppAdClick(View view) {
        AppUtils.openAppStore(this, appPackageName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled by goBack.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves toolbar menu clicks unconsumed.
        return false;
    }

}
