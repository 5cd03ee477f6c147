/*
 * A pure timing screen: initData starts an endless pulse on the radar view and posts
 * openDeviceList to run SCAN_MS later. The runnable opens the list and closes this screen, and
 * onDestroy cancels it if the user leaves first. Nothing is scanned here.
 */
package com.zennora.analyzer.booster.mvp.activity.spy;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.Toolbar;

import app.resource.LayoutRes;
import app.ui.binding.ActivityScanAnimationBinding;

import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

import util.Navigator;

/**
 * Who is on my WiFi: the radar pulses for SCAN_MS, then the device list (which runs the scan)
 * replaces this screen. The "showMainInterAd" extra is handed on to it.
 */
public class ScanAnimationActivity extends BaseActivity<ActivityScanAnimationBinding> {
    private static final long SCAN_MS = 3000;

    /**
     * Held in a field so that onDestroy can remove the very instance that was posted.
     */
    private final Runnable openDeviceList = new Runnable() {
        @Override
        public void run() {
            // The extra defaults to false when the launching intent lacks it.
            Navigator.openDeviceList(ScanAnimationActivity.this, getIntent().getBooleanExtra("showMainInterAd", false));
            // Finished so that going back from the list skips the animation.
            finish();
        }
    };

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_scan_animation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Scales from 60% to full size around the view's centre.
        ScaleAnimation pulse = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(750);
        pulse.setRepeatCount(Animation.INFINITE);
        // Reversing makes each 750 ms grow be followed by a 750 ms shrink, so the 3000 ms wait
        // spans two full pulses.
        pulse.setRepeatMode(Animation.REVERSE);
        ((ActivityScanAnimationBinding) binding).radar.startAnimation(pulse);
        binding.getRoot().postDelayed(openDeviceList, SCAN_MS);
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    protected void onDestroy() {
        // Leaving during the animation opens nothing.
        binding.getRoot().removeCallbacks(openDeviceList);
        super.onDestroy();
    }
}
