/*
 * Drives the home screen: a presenter, a rolling signal chart, a rolling two-line traffic chart, a
 * native ad view and a set of cards that open other screens. Readings arrive through setWifiInfo,
 * which stores them and hands the single TrafficTask to MainThread.run. The task draws download
 * and upload speed on the traffic chart and signal on the signal chart. Each chart keeps a fixed
 * window: an update drops the oldest entry and appends one at the next x. setupCharts, called from
 * onInit, must run before any update because it creates the data sets. The presenter is started in
 * onStart and stopped in onStop, and onResume refreshes the SSID label and the current snapshot.
 */
package ui.fragment;

import app.ui.binding.MainBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.zennora.analyzer.booster.mvp.activity.router.WiFiPasswordActivity;

import app.resource.ColorRes;
import app.resource.IdRes;
import app.resource.LayoutRes;
import app.resource.StringIds;

import util.AppUtils;
import util.MainThread;
import util.Logger;
import util.Navigator;
import util.PurchaseLauncher;
import util.WifiRepository;

import ads.AdController;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.NetworkUtils;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import model.WifiInfo;
import model.WifiSnapshot;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import base.BaseFragment;
import contract.MainView;
import presenter.MainPresenter;
import mvp.Presenter;

public class MainFragment extends BaseFragment<MainBinding> implements MainView, View.OnClickListener {
    /**
     * Latest reading. TrafficTask reads this field when it runs, not a value captured when it was
     * queued, so it always draws the newest reading.
     */
    public WifiInfo wifiInfo;

    public Presenter presenter;
    /**
     * Lists the data sets are built on. setupCharts seeds 20 signal entries and 60 of each traffic
     * kind, and every update removes one entry and adds one, so the counts stay at those sizes.
     */
    public List<Entry> signalEntries = new ArrayList<>();
    public List<Entry> downloadEntries = new ArrayList<>();
    public List<Entry> uploadEntries = new ArrayList<>();
    public LineDataSet signalDataSet;
    public LineDataSet downloadDataSet;
    public LineDataSet uploadDataSet;

    /**
     * Chart containers. Each update calls notifyDataChanged on them so the chart bounds follow the
     * new entries.
     */
    public LineData trafficData;
    public LineData signalData;

    /**
     * Set only by loadCurrentWifi. The ad branch of handleClick reads it.
     */
    public WifiSnapshot currentWifi;
    public TrafficTask trafficTask;
    /**
     * Next x position for each chart. setupCharts leaves them at 20 and 60, and each update
     * advances them by one.
     */
    public int signalIndex = 0, trafficIndex = 0;
    public boolean ready = false;

    /**
     * Keeps the latest reading for TrafficTask. The task is created lazily on the first call and
     * reused after that, so MainThread.run always receives the same instance.
     */
    @Override
    public void setWifiInfo(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;

        if (trafficTask == null) {
            trafficTask = new TrafficTask();
        }
        MainThread.run(trafficTask);
    }


    @Override
    public int getLayoutRes() {
        return LayoutRes.fragment_main;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // The presenter is created and attached before the charts exist, so setupCharts has to
        // finish before the presenter's first reading is drawn.
        presenter = new MainPresenter(hostActivity);
        presenter.attachView(this);

        setupCharts();

        // The native ad is hidden when offline or premium. showAd uses the opposite test to bring
        // it back.
        if (!AppUtils.isOnline() || AdController.getInstance().isPremium()) {
            binding.vNative.setVisibility(View.GONE);
        }
        loadAd();
    }

    public void loadAd(){
    }

    @Override
    public void onRelease() {}

    @Override
    public void bindEvents() {
        // Every listener routes to handleClick, which picks the action by view id.
        binding.tvWifiName.setOnClickListener(this);
        binding.cvWifiSignal.setOnClickListener(this);
        binding.cvWifiInfo.setOnClickListener(this);

        binding.cvWifiWho.setOnClickListener(this);
        binding.cvAnalyzeWifi.setOnClickListener(this);
        binding.cvSignalStrength.setOnClickListener(this);
        binding.cvTraffic.setOnClickListener(this);
        binding.cvRouterSetting.setOnClickListener(this);
        binding.cvRouterPwd.setOnClickListener(this);
        binding.fabDevice.setOnClickListener(this);
        binding.vNative.setOnClickListener(this);
        binding.cvSpeedTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats null as empty, so the label is hidden both when there is no
        // SSID and when it is an empty string.
        if (!TextUtils.isEmpty(NetworkUtils.getSsid(hostActivity))) {
            binding.tvWifiName.setVisibility(View.VISIBLE);
            binding.tvWifiName.setText("" + NetworkUtils.getSsid(hostActivity));
        } else {
            binding.tvWifiName.setVisibility(View.GONE);
        }

        // An exception in loadCurrentWifi, such as a null snapshot, skips refreshNetworkInfo,
        // onResumeUpdate and the premium check. The stack trace is printed and not rethrown.
        try {
            loadCurrentWifi();
            refreshNetworkInfo();
            onResumeUpdate();

            if (AdController.getInstance().isPremium()) {
                binding.vNative.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter work is bound to the visible lifecycle and stopped again in onStop.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    // Pushes the latest traffic and signal values into the charts
    public class TrafficTask implements Runnable {
        @Override
        public void run() {
            try {
                // Does nothing while the host activity is finishing or before the first reading
                // has arrived.
                if (hostActivity.isFinishing() || wifiInfo == null) {
                    return;
                }

                // updateTrafficChart catches its own exceptions, so the signal chart is still
                // updated after a traffic failure. Failures in updateSignalChart are logged here.
                updateTrafficChart(wifiInfo.downloadSpeed, wifiInfo.uploadSpeed);

                updateSignalChart(wifiInfo.signal);
            } catch(Exception e) {
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public final void setupCharts() {
        // signal chart
        binding.lineChart.setTouchEnabled(false);

        // Both charts are drawn without axes or touch handling and serve only as live indicators.
        binding.lineChart.getXAxis().setEnabled(false);
        binding.lineChart.getAxisLeft().setEnabled(false);
        binding.lineChart.getAxisRight().setEnabled(false);

        // The range still sets the vertical scale while the axis is hidden, so a 100% reading
        // stays below the top edge.
        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setAxisMaximum(110f);
        leftAxis.setAxisMinimum(0f);

        binding.lineChart.setLogEnabled(false);
        binding.lineChart.setDescription(null);

        // Seeds 20 zero samples at x 0 to 19 so the line starts at full width. The loop leaves
        // signalIndex at 20, so the first live sample from updateSignalChart lands at x 20.
        for (signalIndex = 0; signalIndex < 20; signalIndex++) {
            signalEntries.add(new Entry(signalIndex, 0f));
        }

        // Starts with no label. updateSignalChart sets one on every sample.
        signalDataSet = new LineDataSet(signalEntries, null);
        signalDataSet.setDrawCircles(false);
        signalDataSet.setDrawValues(false);
        signalDataSet.setColor(ContextCompat.getColor(hostActivity, ColorRes.colorPrimary));
        signalDataSet.setCircleColor(ContextCompat.getColor(hostActivity, ColorRes.black));
        signalDataSet.setDrawFilled(true);
        signalDataSet.setFillColor(ContextCompat.getColor(hostActivity, ColorRes.colorPrimary));
        signalDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        signalData = new LineData(new ILineDataSet[]{signalDataSet});

        binding.lineChart.setData(signalData);
        binding.lineChart.getLegend().resetCustom();
        binding.lineChart.getLegend().setTextSize(11);
        binding.lineChart.getLegend().setXEntrySpace(AppUtils.dpToPx(hostActivity, 3));
        binding.lineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.lineChart.invalidate();

        // traffic chart
        binding.barChart.setTouchEnabled(false);

        binding.barChart.getXAxis().setEnabled(false);
        binding.barChart.getAxisLeft().setEnabled(false);
        binding.barChart.getAxisRight().setEnabled(false);

        binding.barChart.setLogEnabled(false);
        binding.barChart.setDescription(null);

        // Only the minimum is fixed here, so the traffic chart's top follows the largest speed in
        // the window.
        binding.barChart.getAxisLeft().setAxisMinimum(0f);

        // Seeds 60 zero samples for both lines at matching x values. trafficIndex is left at 60,
        // so live samples start at x 60.
        for (trafficIndex = 0; trafficIndex < 60; trafficIndex++) {
            downloadEntries.add(new Entry(trafficIndex, 0f));
            uploadEntries.add(new Entry(trafficIndex, 0f));
        }

        // These labels are replaced by the speed-suffixed versions after the first sample.
        downloadDataSet = new LineDataSet(downloadEntries, getString(StringIds.wifi_download_speed));
        uploadDataSet = new LineDataSet(uploadEntries, getString(StringIds.wifi_upload_speed));

        downloadDataSet.setDrawCircles(false);
        downloadDataSet.setDrawValues(false);
        downloadDataSet.setColor(ContextCompat.getColor(hostActivity, ColorRes.colorPrimary));
        downloadDataSet.setCircleColor(ContextCompat.getColor(hostActivity, ColorRes.black));
        downloadDataSet.setDrawFilled(true);
        downloadDataSet.setFillColor(ContextCompat.getColor(hostActivity, ColorRes.colorPrimary));

        uploadDataSet.setDrawCircles(false);
        uploadDataSet.setDrawValues(false);
        uploadDataSet.setColor(ContextCompat.getColor(hostActivity, ColorRes.origin));
        uploadDataSet.setCircleColor(ContextCompat.getColor(hostActivity, ColorRes.black));
        uploadDataSet.setDrawFilled(true);
        uploadDataSet.setFillColor(ContextCompat.getColor(hostActivity, ColorRes.origin));

        downloadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        trafficData = new LineData(new ILineDataSet[]{downloadDataSet, uploadDataSet});

        binding.barChart.setData(trafficData);

        binding.barChart.getLegend().resetCustom();
        binding.barChart.getLegend().setTextSize(11);
        binding.barChart.getLegend().setXEntrySpace(AppUtils.dpToPx(hostActivity, 3));
        binding.barChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.barChart.invalidate();
    }

    public void launchPackage(String packagename) {
        try {
            // Any exception while resolving or starting the launch intent falls back to the store
            // page. That page is for the fixed package the speed-test card uses, not for
            // packagename.
            getContext().startActivity(getContext().getPackageManager().getLaunchIntentForPackage(packagename));
        } catch (Exception e) {
            AppUtils.openAppStore(getContext(), "com.melnovio.test");
        }
    }

    /**
     * Colour applies to the whole line: above 80 primary, 21 to 80 normal, 20 or below bad. For
     * example 81 is primary, 80 is normal and 20 is bad. On the first call the entry at x 0 is
     * removed and the sample is added at x 20, so the window becomes x 1 to 20 and signalIndex
     * becomes 21.
     */
    public final void updateSignalChart(int signal) {
        signalDataSet.removeFirst();

        if (signal > 80)
        {
            signalDataSet.setColor(ContextCompat.getColor(hostActivity, ColorRes.colorPrimary));
            signalDataSet.setFillColor(ContextCompat.getColor(hostActivity, ColorRes.colorPrimary));
        }
        else if (signal > 20) {
            signalDataSet.setColor(ContextCompat.getColor(hostActivity, ColorRes.nornal_signal));
            signalDataSet.setFillColor(ContextCompat.getColor(hostActivity, ColorRes.nornal_signal));
        }
        else {
            signalDataSet.setColor(ContextCompat.getColor(hostActivity, ColorRes.bad_signal));
            signalDataSet.setFillColor(ContextCompat.getColor(hostActivity, ColorRes.bad_signal));
        }
        // The label reads as the signal string, a colon, the value and a percent sign, so the
        // legend always shows the latest reading.
        signalDataSet.setLabel(getString(StringIds.signal) + ":" + signal + "%");
        signalDataSet.addEntry(new Entry(signalIndex++, signal));
        // The data is recomputed first, then the chart is told of the change and redrawn. Skipping
        // either step leaves stale bounds or a stale frame.
        signalData.notifyDataChanged();

        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    /**
     * Download takes trafficIndex and upload takes the same value and then advances it, so each
     * pair of samples shares one x position. Exceptions are logged, not rethrown.
     */
    public final void updateTrafficChart(double downloadSpeed, double uploadSpeed) {
        try {
            // Remove-then-add keeps each line at 60 entries. On the first call both lines lose x 0
            // and gain x 60, and trafficIndex becomes 61.
            downloadDataSet.removeFirst();
            // The chart stores the speed as a float, while the label formats the original double.
            downloadDataSet.addEntry(new Entry(trafficIndex, (float) downloadSpeed));
            downloadDataSet.setLabel(getString(StringIds.wifi_download_speed) + ":" + NetworkUtils.formatSpeed(downloadSpeed));

            uploadDataSet.removeFirst();
            uploadDataSet.addEntry(new Entry(trafficIndex++, (float) uploadSpeed));
            uploadDataSet.setLabel(getString(StringIds.wifi_upload_speed) + ":" + NetworkUtils.formatSpeed(uploadSpeed));

            trafficData.notifyDataChanged();

            binding.barChart.notifyDataSetChanged();
            binding.barChart.invalidate();
        } catch (Exception e) {
            Logger.logError("upDateTrafficChart exception", e);
        }
    }

    public final void loadCurrentWifi() {
        currentWifi = WifiRepository.get().currentSnapshot();
        // A null snapshot throws here. onResume catches it.
        binding.tvWifiSsid.setText(currentWifi.getSsid());
    }

    public final void refreshNetworkInfo() {
    }

    public final void handleClick(View view)  {
        // Some destinations have several triggers: signal strength opens from two cards, and Wi-Fi
        // info opens from the name label, the traffic card and the info card.
        if (view.getId() == IdRes.cv_wifi_who) {
            Navigator.openWifiWho(hostActivity, true);
        } else if (view.getId() == IdRes.cv_analyze_wifi) {
            Navigator.openAnalyzeWifi(hostActivity, true);
        } else if (view.getId() == IdRes.cv_signal_strength || view.getId() == IdRes.cv_wifi_signal) {
            Navigator.openSignalStrength(hostActivity, true);
        } else if (view.getId() == IdRes.tv_wifi_name || view.getId() == IdRes.cv_traffic || view.getId() == IdRes.cv_wifi_info) {
            Navigator.openWifiInfo(hostActivity);
        } else if (view.getId() == IdRes.cv_router_setting) {
            Navigator.openRouterSettings(hostActivity, true);
        } else if(view.getId() == IdRes.cv_router_pwd) {
            // Premium users go straight to the password screen. Everyone else is sent to the
            // purchase flow.
            if (AdController.getInstance().isPremium()) {
                startActivity(new Intent(hostActivity, WiFiPasswordActivity.class));
            } else {
                PurchaseLauncher.launch(hostActivity);
            }
        } else if (view.getId() == IdRes.fab_device) {
            Navigator.openDeviceList(hostActivity, true);
        } else if (view.getId() == IdRes.cv_speed_test) {
            // Opens the speed-test app when it is installed, otherwise its store listing.
            if (AppUtils.isAppInstalled(getContext(), "com.melnovio.test")) {
                launchPackage("com.melnovio.test");
            } else {
                AppUtils.openAppStore(getContext(), "com.melnovio.test");
            }
        } else if (view.getId() == IdRes.cv_main_ad) {
            // Relies on currentWifi having been loaded by onResume.
            AppUtils.openUrl(getContext(), currentWifi.getAdUrl());
        }
    }

    public final void onResumeUpdate() {}

    public void hideAd() {
        // Hides the ad unconditionally. showAd re-checks connectivity and premium state.
        binding.vNative.setVisibility(View.GONE);
    }

    public void showAd() {
        if (AppUtils.isOnline() && !AdController.getInstance().isPremium()) {
            binding.vNative.setVisibility(View.VISIBLE);
        }
    }
}
