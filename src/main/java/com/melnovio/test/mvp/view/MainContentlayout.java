/*
 * The main screen. It binds its child views once inflation finishes and sends each click to a
 * speed test, the history screen, a device list, or another app. A speed-test tap is ignored while
 * presenter.loadingPingTest is set. Otherwise AdController.showAdThrottled runs and its callback
 * leads to updateWifiInfo, which refreshes the SSID line, hides the ad frame and asks the
 * MainPresenter to refresh. The presenter arrives through setPresenter and must be set before a
 * tap or an updateWifiInfo call.
 */
package com.melnovio.test.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.melnovio.test.mvp.activity.SpeedHistoryActivity;

import ads.AdCallback;
import ads.AdController;

import app.speed.resources.IdRes;

import baseview.BaseView;

import main.MainPresenter;

import presenters.BasePresenter;

import util.AppUtils;
import util.Logger;
import util.NetworkUtils;

public class MainContentlayout extends RelativeLayout implements BaseView, View.OnClickListener {
    public MainPresenter presenter;
    public FrameLayout speedMeterLayout;
    public ImageView speedMeterArrow;
    public TextView wifiSsidView;
    public TextView suggestView;

    /**
     * Static entry that just calls updateWifiInfo on the given layout; onClick uses it as the step
     * after the ad callback.
     */
    public static void onPermissionGranted(MainContentlayout layout) {
        layout.updateWifiInfo();
    }

    public LinearLayout beforeTestLayout;
    public LinearLayout afterTestLayout;

    public TextView uploadBeforeView;
    public TextView downloadBeforeView;
    public TextView uploadAfterView;
    public TextView downloadAfterView;

    public TextView uploadBeforeUnitView;
    public TextView downloadBeforeUnitView;
    public TextView uploadAfterUnitView;
    public TextView downloadAfterUnitView;

    public TextView pingView;
    public AppCompatButton speedTestButton;
    public AppCompatButton historyButton;
    public LinearLayout wifiAnalyzerLayout;
    public LinearLayout wifiSignalLayout;

    public MainContentlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every field below stays null until this runs from onFinishInflate, because child views exist
     * only after inflation.
     */
    private void bindViews() {
        speedMeterLayout = findViewById(IdRes.fl_speed_test_meter);
        speedMeterArrow = findViewById(IdRes.speed_test_meter_arrow);
        wifiSsidView = findViewById(IdRes.tv_wifi_ssid);
        suggestView = findViewById(IdRes.content_tv_suggest);
        beforeTestLayout = findViewById(IdRes.ll_before_speed_test);
        afterTestLayout = findViewById(IdRes.ll_after_speed_test);
        uploadBeforeView = findViewById(IdRes.tv_up_speed_before_test);
        downloadBeforeView = findViewById(IdRes.tv_down_speed_before_test);
        uploadAfterView = findViewById(IdRes.tv_up_speed_after_test);
        downloadAfterView = findViewById(IdRes.tv_down_speed_after_test);
        pingView = findViewById(IdRes.tv_ping);
        speedTestButton = findViewById(IdRes.speed_test_button);
        historyButton = findViewById(IdRes.btn_speed_history);
        wifiAnalyzerLayout = findViewById(IdRes.lv_wifi_analyzer);
        wifiSignalLayout = findViewById(IdRes.lv_wifi_signal);
        uploadBeforeUnitView = findViewById(IdRes.tv_up_speed_before_test_unit);
        downloadBeforeUnitView = findViewById(IdRes.tv_down_speed_before_test_unit);
        uploadAfterUnitView = findViewById(IdRes.tv_up_speed_after_test_unit);
        downloadAfterUnitView = findViewById(IdRes.tv_down_speed_after_test_unit);
        // Listeners are attached only after the lookups above, since bindClickListeners uses the
        // fields they fill.
        bindClickListeners();
        // Puts the meter arrow at its starting angle of -30 degrees.
        speedMeterArrow.setRotation(-30);
    }

    private void bindClickListeners() {
        speedTestButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        wifiAnalyzerLayout.setOnClickListener(this);
        wifiSignalLayout.setOnClickListener(this);
        suggestView.setOnClickListener(this);
    }


    /**
     * Any failure to launch, including a null launch intent for a package that is not installed,
     * falls back to opening the store page for that package.
     */
    public void launchApp(String pkgName) {
        try {
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(pkgName);
            getContext().startActivity(intent);
        } catch (Exception ignore) {
            AppUtils.openAppStore(getContext(), pkgName);
        }
    }

    /**
     * The intent is limited to this app's own package, so only an activity of this app can receive
     * it. A failed start is logged and otherwise ignored.
     */
    public final void openDeviceList() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.wifianalyzer.speedtest.wifirouter.wifibooster.device_list");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(getContext().getPackageName());
            getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
        }
    }

    /**
     * The SSID line shows only while NetworkUtils reports a connection. It is hidden, not cleared,
     * otherwise.
     */
    public final void updateWifiInfo() {
        if (NetworkUtils.isConnected(getContext())) {
            wifiSsidView.setVisibility(View.VISIBLE);
            wifiSsidView.setText(NetworkUtils.getSsid(getContext()));
        } else {
            wifiSsidView.setVisibility(View.GONE);
        }
        // getAdContainerLayout first makes both the card and the inner frame visible, then only
        // the returned inner frame is hidden here, so the card stays visible.
        getAdContainerLayout().setVisibility(View.GONE);
        presenter.refresh();
    }

    public FrameLayout getAdContainerLayout() {
        // A failure in the lookup or visibility calls is logged and null is returned, so callers
        // get no container in that case.
        try {
            CardView cv = findViewById(IdRes.cv_ad_container);
            FrameLayout adContainer = findViewById(IdRes.lv_ad_container);
            cv.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
            return adContainer;
        } catch (Exception e) {
            Logger.logError("MainContentlayout addAdEntity exception", e);
            return null;
        }
    }

    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Branches are matched by view id against the five views given this listener in
        // bindClickListeners.
        if (v.getId() == IdRes.speed_test_button) {
            if (!presenter.loadingPingTest) {
                AdController.getInstance().showAdThrottled((Activity) getContext(), new AdCallback() {
                    @Override
                    public void onResult(boolean isRewarded) {
                        // Runs whatever isRewarded is, so the refresh follows every ad result.
                        onPermissionGranted(MainContentlayout.this);
                    }
                });
            }
        } else if (v.getId() == IdRes.btn_speed_history) {
            Intent intent = new Intent(getContext(), SpeedHistoryActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == IdRes.content_tv_suggest) {
            openDeviceList();
        } else if (v.getId() == IdRes.lv_wifi_signal) {
            // The same check-then-launch pattern is used for both helper apps, with launchApp
            // still falling back to the store if the launch fails.
            if (AppUtils.isAppInstalled(getContext(), "com.wifibooster.wifisignalbooster")) {
                launchApp("com.wifibooster.wifisignalbooster");
            } else {
                AppUtils.openAppStore(getContext(), "com.wifibooster.wifisignalbooster");
            }
        } else if (v.getId() == IdRes.lv_wifi_analyzer) {
            if (AppUtils.isAppInstalled(getContext(), "com.evretor.analyzer")) {
                launchApp("com.evretor.analyzer");
            } else {
                AppUtils.openAppStore(getContext(), "com.evretor.analyzer");
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // Throws ClassCastException if the presenter is not a MainPresenter; the cast keeps
        // loadingPingTest and refresh reachable.
        this.presenter = (MainPresenter) presenter;
    }


}
