/*
 * Home screen that shows the connected network name, a rolling signal-strength chart and a rolling
 * download/upload chart, plus a grid of cards that open other features. A presenter is created in
 * initData and started and stopped with the fragment; each NetworkStats passed to onNetworkStats
 * is stored and a reusable Runnable is posted to redraw both charts. The charts are fixed-width
 * windows: initCharts seeds them with zero points, and every update drops the oldest point and
 * appends a new one at the next x. Clicks on the cards are routed through handleClick.
 */
package com.zennora.analyzer.booster.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import c.a.a.q;
import com.wifitool.app.databinding.FragmentMainBinding;
import com.wifitool.app.main.common.util.AdManager;
import com.wifitool.app.main.common.util.AppUtils;
import com.wifitool.app.main.common.util.LogUtil;
import com.wifitool.app.main.common.util.MainHandler;
import com.wifitool.app.main.common.util.RouterPwdHelper;
import com.wifitool.app.main.common.util.wifi.WifiUtils;
import com.wifitool.app.main.mvp.model.bean.AdItem;
import com.wifitool.app.main.mvp.model.bean.NetworkStats;
import com.wifitool.app.main.mvp.presenter.MainPresenterImpl;
import com.wifitool.app.main.mvp.presenter.contract.MainPresenter;
import com.wifitool.app.main.mvp.view.AnalyzeWifiAction;
import com.wifitool.app.main.mvp.view.DeviceListAction;
import com.wifitool.app.main.mvp.view.RouterSettingAction;
import com.wifitool.app.main.mvp.view.SignalStrengthAction;
import com.wifitool.app.main.mvp.view.WifiInfoAction;
import com.wifitool.app.main.mvp.view.WifiWhoAction;
import com.wifitool.app.main.mvp.view.contract.MainView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zennora.analyzer.booster.mvp.fragment.base.BaseFragment;
import com.wifianalyzer.speedtest.wifirouter.wifibooster.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements MainView, View.OnClickListener {

    public MainPresenter presenter;
    /**
     * Latest stats from onNetworkStats; ChartUpdater reads it when it runs, not when it is posted.
     */
    public NetworkStats speedInfo;

    public LineData signalData;
    public LineDataSet signalDataSet;
    public List<Entry> signalEntries = new ArrayList<>();

    public LineData trafficData;
    public LineDataSet downloadDataSet;
    public LineDataSet uploadDataSet;
    public List<Entry> downloadEntries = new ArrayList<>();
    public List<Entry> uploadEntries = new ArrayList<>();

    public AdItem adInfo;

    /**
     * Next x value for each chart; after initCharts they are 20 and 60, and each new point takes
     * the current value and advances it.
     */
    public int signalCount = 0;
    public int trafficCount = 0;
    public ChartUpdater chartUpdater;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.tvWifiName.setOnClickListener(this);
        binding.cvSignalStrength.setOnClickListener(this);
        binding.cvTraffic.setOnClickListener(this);
        binding.cvWifiWho.setOnClickListener(this);
        binding.cvWifiSignal.setOnClickListener(this);
        binding.cvWifiInfo.setOnClickListener(this);
        binding.cvRouterPwd.setOnClickListener(this);
        binding.cvRouterSetting.setOnClickListener(this);
        binding.cvSpeedTest.setOnClickListener(this);
        binding.cvMainAd.setOnClickListener(this);
        binding.cvAnalyzeWifi.setOnClickListener(this);
        binding.fabDevice.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new MainPresenterImpl(activity);
        presenter.attach(this);
        //init chart
        initCharts();
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The name line is hidden when no SSID can be read; otherwise it shows the SSID followed
        // by the connected label.
        if (!TextUtils.isEmpty(WifiUtils.getSsid(activity))) {
            binding.tvWifiName.setVisibility(View.VISIBLE);
            binding.tvWifiName.setText(WifiUtils.getSsid(activity) + " " + getString(R.string.connected));
        } else {
            binding.tvWifiName.setVisibility(View.GONE);
        }

        // The ad is refreshed on each resume, so adInfo is set before the ad card can be clicked.
        updateMainAd();
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onNetworkStats(NetworkStats speedInfo) {
        this.speedInfo = speedInfo;
        // One ChartUpdater is created lazily and reused; posting it several times before it runs
        // still draws from the newest speedInfo each time.
        if (chartUpdater == null) {
            chartUpdater = new ChartUpdater();
        }
        MainHandler.post(chartUpdater);
    }

    public final void refresh() {

    }

    public final void initCharts() {
        //signal
        binding.lineChartSignal.setTouchEnabled(false);
        binding.lineChartSignal.getXAxis().setEnabled(false);
        binding.lineChartSignal.getAxisLeft().setEnabled(false);
        binding.lineChartSignal.getAxisRight().setEnabled(false);
        YAxis leftAxis = binding.lineChartSignal.getAxisLeft();
        // Signal values are plotted on a fixed 0 to 110 scale, leaving headroom above a 100
        // percent reading.
        leftAxis.setAxisMaximum(110f);
        leftAxis.setAxisMinimum(0f);
        binding.lineChartSignal.setLogEnabled(false);
        binding.lineChartSignal.setDescription(null);
        signalCount = 0;
        // Seeds 20 zero points at x 0 to 19 so the chart starts full width; signalCount ends at
        // 20.
        for (int i = 0;i < 20;i++){
            signalEntries.add(new Entry(signalCount, 0));
            signalCount++;
        }
        signalDataSet = new LineDataSet(signalEntries, null);
        signalDataSet.setDrawCircles(false);
        signalDataSet.setDrawValues(false);
        signalDataSet.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        signalDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.black));
        signalDataSet.setDrawFilled(true);
        signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // Cubic Bezier mode draws a smoothed curve through the points rather than straight
        // segments.
        signalDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        signalData = new LineData(signalDataSet);
        binding.lineChartSignal.setData(signalData);
        binding.lineChartSignal.getLegend().resetCustom();
        binding.lineChartSignal.getLegend().setTextSize(11f);
        // Legend entries are spaced 3 dp apart, converted to pixels for this screen.
        binding.lineChartSignal.getLegend().setXEntrySpace(AppUtils.dpToPx(activity, 3.0F));
        binding.lineChartSignal.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.lineChartSignal.invalidate();

        //traffic
        binding.lineChartTraffic.setTouchEnabled(false);
        binding.lineChartTraffic.getXAxis().setEnabled(false);
        binding.lineChartTraffic.getAxisLeft().setEnabled(false);
        binding.lineChartTraffic.getAxisRight().setEnabled(false);
        binding.lineChartTraffic.setLogEnabled(false);
        binding.lineChartTraffic.setDescription(null);
        // Only the minimum is pinned for traffic, so the top of the axis follows the largest speed
        // in view.
        binding.lineChartTraffic.getAxisLeft().setAxisMinimum(0f);
        trafficCount = 0;
        // Seeds 60 zero points per series at x 0 to 59, leaving trafficCount at 60 for the first
        // real sample.
        for (int i = 0;i < 60;i++){
            downloadEntries.add(new Entry(trafficCount, 0));
            uploadEntries.add(new Entry(trafficCount, 0));
            trafficCount++;
        }

        //download
        downloadDataSet = new LineDataSet(downloadEntries, getString(R.string.wifi_download_speed));
        uploadDataSet = new LineDataSet(uploadEntries, getString(R.string.wifi_upload_speed));

        downloadDataSet.setDrawCircles(false);
        downloadDataSet.setDrawValues(false);
        downloadDataSet.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        downloadDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.black));
        downloadDataSet.setDrawFilled(true);
        downloadDataSet.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        //upload
        uploadDataSet.setDrawCircles(false);
        uploadDataSet.setDrawValues(false);
        uploadDataSet.setColor(ContextCompat.getColor(activity, R.color.origin));
        uploadDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.black));
        uploadDataSet.setDrawFilled(true);
        uploadDataSet.setFillColor(ContextCompat.getColor(activity, R.color.origin));
        downloadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        trafficData = new LineData(downloadDataSet, uploadDataSet);
        binding.lineChartTraffic.setData(trafficData);
        binding.lineChartTraffic.getLegend().resetCustom();
        binding.lineChartTraffic.getLegend().setTextSize(11f);
        binding.lineChartTraffic.getLegend().setXEntrySpace(AppUtils.dpToPx(activity, 3.0F));
        binding.lineChartTraffic.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.lineChartTraffic.invalidate();

    }

    public final void updateMainAd() {
        adInfo = AdManager.getInstance().getMainAd();
        // The fetched ad is kept in adInfo because the ad card's click opens its link.
        binding.tvAdTitle.setText(adInfo.getTitle());
    }

    class ChartUpdater implements Runnable {
        @Override
        public void run() {
            try {
                // Skips drawing once the activity is finishing; any exception during the redraw is
                // logged rather than thrown.
                if (activity.isFinishing()) {
                    return;
                }
                if (speedInfo != null) {
                    updateTraffic(speedInfo.download, speedInfo.upload);
                    updateSignalChart(speedInfo.signal);
                }
            } catch (Exception e) {
                LogUtil.print(Log.getStackTraceString(e));
            }
        }
    }

    public final void updateTraffic(double downloadSpeed, double uploadSpeed) {
        try {
            // Each update removes the oldest point before appending, keeping each series at 60
            // points; the x values keep rising, so the window scrolls.
            downloadDataSet.removeFirst();
            // Both points take trafficCount, and the upload point then advances it. Download must
            // therefore be added first so both points share an x.
            downloadDataSet.addEntry(new Entry(trafficCount, (float) downloadSpeed));
            // The legend label carries the current speed; for example, 1536 gives the download
            // label followed by :1.5 Kb/s.
            downloadDataSet.setLabel(getString(R.string.wifi_download_speed) + ":" + formatSpeed(downloadSpeed));

            uploadDataSet.removeFirst();
            uploadDataSet.addEntry(new Entry(trafficCount++, (float) uploadSpeed));
            uploadDataSet.setLabel(getString(R.string.wifi_upload_speed) + ":" + formatSpeed(uploadSpeed));

            // The data, the chart and the view must all be told of the change for the new points
            // to be drawn.
            trafficData.notifyDataChanged();
            binding.lineChartTraffic.notifyDataSetChanged();
            binding.lineChartTraffic.invalidate();
        } catch (Exception e) {
            LogUtil.error("upDateTrafficChart exception", e);
        }
    }


    /**
     * Scales by powers of 1024 with at most one decimal in US number style. Examples: 800 gives
     * 800 b/s, 1536 gives 1.5 Kb/s, 3145728 gives 3 Mb/s.
     */
    public String formatSpeed(double speed) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        formatter.setMaximumFractionDigits(1);
        String unit = " b/s";
        String result = null;
        try {
            if (speed >= 1024.0 * 1024.0) {
                result = formatter.format(speed / 1024.0 / 1024.0) + " Mb/s";
            } else if (speed >= 1024.0) {
                result = formatter.format(speed / 1024.0) + " Kb/s";
            } else {
                result = formatter.format(speed) + " b/s";
            }
        } catch (Exception e) {
            LogUtil.error("MainFragment formatSpeed exception", e);
            // If formatting fails, the result falls back to zero in bytes per second.
            if (result == null) {
                result = "0" + unit;
            }
        }
        return result;
    }

    public final void updateSignalChart( int signal) {
        // The oldest point is dropped first, so the series stays at 20 points after the new one is
        // added.
        signalDataSet.removeFirst();
        // The line colour follows the reading: above 80 uses the primary colour, 21 to 80 the
        // normal colour and 20 or below the bad colour; for example, 80 gets the normal colour.
        if (signal > 80) {
            signalDataSet.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else if (signal > 20) {
            signalDataSet.setColor(ContextCompat.getColor(activity, R.color.nornal_signal));
            signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.nornal_signal));
        } else {
            signalDataSet.setColor(ContextCompat.getColor(activity, R.color.bad_signal));
            signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.bad_signal));
        }
        // The label shows the reading as a percentage, such as the signal label followed by :65%.
        signalDataSet.setLabel(getString(R.string.signal) + ":" + signal + "%");
        // The signal goes in as its own y value at the next x, so it is drawn against the 0 to 110
        // axis set in initCharts.
        signalDataSet.addEntry(new Entry(signalCount++, signal));

        signalData.notifyDataChanged();
        binding.lineChartSignal.notifyDataSetChanged();
        binding.lineChartSignal.invalidate();
    }

    public final void handleClick(View view){
        // Several ids share a case and trigger the same action; ids not listed here have no
        // effect.
        switch (view.getId()){
            case R.id.tv_wifi_name:
            case R.id.cv_traffic:
            case R.id.cv_wifi_info:

                q.b().a(new WifiInfoAction(this));
                break;
            case R.id.cv_speed_test:

                // The speed test card launches the separate app when it has a launch intent, and
                // otherwise opens the store page for that package.
                if(isAppInstalled(getContext(), "com.melnovio.test")) {
                    launchApp("com.melnovio.test");
                }else {
                    AppUtils.openStore(getContext(), "com.melnovio.test");
                }
                break;
            case R.id.cv_router_setting:
                q.b().a(new RouterSettingAction(this));
                break;
            case R.id.cv_wifi_signal:
            case R.id.cv_signal_strength:

                q.b().a(new SignalStrengthAction(this));
                break;
            case R.id.cv_analyze_wifi:
                q.b().a(new AnalyzeWifiAction(this));
                break;
            // Opens the link of the ad last loaded by updateMainAd in onResume.
            case R.id.cv_main_ad:
                AppUtils.openLink(getContext(), adInfo.getLink());
                break;
            case R.id.cv_router_pwd:

                RouterPwdHelper.show(activity);
                break;
            case R.id.cv_wifi_who:
                q.b().a(new WifiWhoAction(this));
                break;
            case R.id.fab_device:
                q.b().a(new DeviceListAction(this));
                break;
        }
    }


    /**
     * Counts an app as installed only when it has a launch intent, so an installed app with no
     * launcher entry reads as missing.
     */
    public static boolean isAppInstalled(Context ctx, String pkgName) {
        return ctx.getPackageManager().getLaunchIntentForPackage(pkgName) != null;
    }

    public void launchApp(String pkgName) {
        // Any failure while launching falls back to opening the store page.
        try {
            Intent toLaunch = getContext().getPackageManager().getLaunchIntentForPackage(pkgName);
            getContext().startActivity(toLaunch);
        }catch (Exception e) {
            AppUtils.openStore(getContext(), "com.melnovio.test");
        }
    }
}
