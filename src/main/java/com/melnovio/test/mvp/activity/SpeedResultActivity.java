/*
 * Shows the outcome of a finished speed test from a result map passed in the intent. It shows a
 * suggestion text picked from the "suggest" value, plus the download and upload values with their
 * units and the ping. Half a second after setup, the suggestion slides in, and when its animation
 * ends the result block follows. Tapping the suggestion sends a custom action to this app's own
 * package, and tapping the result block passes the intent's record to DetailNavigator. A banner is
 * requested once, in onCreate, with a fallback placement on failure.
 */
package com.melnovio.test.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.speed.resources.AnimRes;
import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;
import app.speed.resources.StringRes;

import com.melnovio.test.base.activity.BaseActivity;
import com.melnovio.test.mvp.model.HistoryRecordItem;
import com.melnovio.test.mvp.model.SerializableHashMap;
import com.zennora.adsdk.consts.WiFiADModel;

import adlistener.AdEventListener;

import ads.AdController;

import helpers.DetailNavigator;

import bindings.ActivitySpeedResultBinding;

import util.Navigator;
import util.Logger;

/**
 * 测速结果页面
 */
public class SpeedResultActivity extends BaseActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    public HistoryRecordItem record;

    public TextView suggestView;
    public LinearLayout resultLayout;
    public TextView downSpeedView;
    public TextView upSpeedView;
    public TextView upUnitView;
    public TextView downUnitView;
    public TextView pingView;
    public ActivitySpeedResultBinding binding;
    public SerializableHashMap result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before the views are filled. "result" supplies the shown strings,
        // and "detail" is only passed on when the result block is tapped.
        result = (SerializableHashMap) getIntent().getSerializableExtra("result");
        record = (HistoryRecordItem) getIntent().getSerializableExtra("detail");
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_speed_result);
        binding.titleBar.toolbar.setTitle(getString(StringRes.speed_detail));
        setSupportActionBar(binding.titleBar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.titleBar.toolbar.setOnMenuItemClickListener(this);
        // populateResults assigns the views that setClickListeners registers, so it must run
        // first.
        populateResults();
        setClickListeners();
        loadAds();
    }

    private void loadAds() {
        // Tries "speed_result" first and, only on failure, "base_fill"; both use the big model.
        // The ad layout is shown when either loads.
        AdController.getInstance().showBanner(this, binding.adContainer, "speed_result", WiFiADModel.AD_MODEL_LIGHT_BIG, false, new AdEventListener() {
            @Override
            public void onAdFailed() {
                AdController.getInstance().showBanner(SpeedResultActivity.this, binding.adContainer, "base_fill", WiFiADModel.AD_MODEL_LIGHT_BIG, false, new AdEventListener() {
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

    private void populateResults() {
        suggestView = findViewById(IdRes.content_tv_suggest);
        downSpeedView = findViewById(IdRes.tv_down_speed_after_test);
        upSpeedView = findViewById(IdRes.tv_up_speed_after_test);
        upUnitView = findViewById(IdRes.tv_up_speed_after_test_unit);
        downUnitView = findViewById(IdRes.tv_down_speed_after_test_unit);
        pingView = findViewById(IdRes.tv_ping);
        resultLayout = findViewById(IdRes.ll_after_speed_test);

        // Long.parseLong throws if "suggest" is missing or not a whole number. The four bands are
        // in the same unit as "suggest". Below 314572.8 (3*100*1024*1024 = 314572800, divided by
        // 1000.0) is slow, below 2097152 is so-so, below 10485760 is well, and anything higher is
        // fast. For example, 1000000 falls in the so-so band.
        long downloadSpeed = Long.parseLong((String) result.get("suggest"));
        if (downloadSpeed < 3 * 100 * 1024 * 1024 / 1000.0) {
            suggestView.setText(Html.fromHtml(getString(StringRes.textview_suggestion_after_test_slow)));
        } else if (downloadSpeed < 2 * 1024 * 1024) {
            suggestView.setText(Html.fromHtml(getString(StringRes.textview_suggestion_after_test_soso)));
        } else if (downloadSpeed < 10 * 1024 * 1024) {
            suggestView.setText(Html.fromHtml(getString(StringRes.textview_suggestion_after_test_well)));
        } else {
            suggestView.setText(Html.fromHtml(getString(StringRes.textview_suggestion_after_test_fast)));
        }

        downSpeedView.setText((CharSequence) result.get("down"));
        upSpeedView.setText((CharSequence) result.get("up"));
        upUnitView.setText((CharSequence) result.get("upUnit"));
        downUnitView.setText((CharSequence) result.get("downUnit"));
        // A missing or empty ping value is shown as "0" rather than left blank.
        if (TextUtils.isEmpty((CharSequence) result.get("ping"))) {
            pingView.setText("0");
        } else {
            pingView.setText((CharSequence) result.get("ping"));
        }

        // The Handler uses the looper of the thread running onCreate, so animateSuggestionIn runs
        // on the main thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSuggestionIn();
            }
        }, 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void animateSuggestionIn() {
        suggestView.setVisibility(View.VISIBLE);
        Animation suggestionAnimIn = AnimationUtils.loadAnimation(this, AnimRes.push_left_alpha_in);
        suggestView.startAnimation(suggestionAnimIn);
        suggestionAnimIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chaining on onAnimationEnd makes the result block appear only after the
                // suggestion has finished animating in.
                animateResultIn();
            }
        });
    }

    public final void animateResultIn() {
        resultLayout.setVisibility(View.VISIBLE);
        Animation resultAnimIn = AnimationUtils.loadAnimation(this, AnimRes.push_right_alpha_in);
        resultLayout.startAnimation(resultAnimIn);
        resultAnimIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    public void setClickListeners() {
        suggestView.setOnClickListener(this);
        resultLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == suggestView) {
            // The custom action is sent only to this app's package. If nothing handles it, the
            // exception is logged and the tap does nothing.
            try {
                Intent i = new Intent();
                i.setAction("com.wifianalyzer.speedtest.wifirouter.wifibooster.device_list");
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.setPackage(getPackageName());
                startActivity(i);
            } catch (Exception e) {
                Logger.logError(Log.getStackTraceString(e));
            }

        } else {
            // Of the two views setClickListeners registers, only resultLayout reaches this branch.
            DetailNavigator.open(this, record);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves toolbar menu clicks unconsumed.
        return false;
    }

    public void onAnalyzerClick(View view) {
        // The View argument is not used; only this activity is passed on.
        Navigator.openSignalChart(this);
    }

    public void onWiFiSignalClick(View view) {
        Navigator.openSignalStrength(this, false);
    }

}
