/*
 * Shows the details of one network passed in the intent extra "signal_info", with a banner ad
 * below them. onCreate finds the ad views, reads the extra, fills the text fields, and then
 * requests the ad. The ad card is made visible only when an ad loads, and a second placement is
 * tried once if the first fails.
 */
package com.evretor.analyzer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.res.StringIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import ads.AdController;
import adlistener.AdEventListener;

import com.evretor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.evretor.analyzer.signalchannel.WiFiSignalInfo;
import com.zennora.adsdk.consts.WiFiADModel;

public class SignalInfoActivity extends AnalyzerBaseBackActivity {

    /**
     * Null when the activity starts without the extra; bindSignalInfo then leaves the fields as
     * laid out.
     */
    public WiFiSignalInfo signalInfo;

    public CardView adCard;
    public FrameLayout adContainer;

    @Override
    public int getTitleRes() {
        return StringIds.analyzer_info_channel;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_singal_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        adCard = findViewById(ViewIds.cv_ad_container);
        adContainer = findViewById(ViewIds.fl_ad_container);
        // The extra must be a serialized WiFiSignalInfo or this cast fails.
        signalInfo = (WiFiSignalInfo) this.getIntent().getSerializableExtra("signal_info");
        bindSignalInfo();

        loadAds();
    }

    public final void bindSignalInfo(){
        // Fills SSID, BSSID, security, level and frequency, with units appended: a level of -55
        // shows as "-55 dBm" and 5180 as "5180 MHz".
        if (signalInfo == null){
            return;
        }

        ((TextView) findViewById(ViewIds.tv_ssid)).setText(signalInfo.SSID);
        ((TextView) findViewById(ViewIds.tv_mac)).setText(signalInfo.BSSID);
        ((TextView) findViewById(ViewIds.tv_security)).setText(signalInfo.security);
        ((TextView) findViewById(ViewIds.tv_signal_strength)).setText(signalInfo.level + " dBm");
        ((TextView) findViewById(ViewIds.tv_channel)).setText(String.valueOf(signalInfo.channelInfo.channel));
        ((TextView) findViewById(ViewIds.tv_frequency)).setText(signalInfo.frequency + " MHz");
    }

    /**
     * Requests the "signal_info" banner first. On failure it requests "base_fill" once, and a
     * second failure does nothing more. The card is shown only from onAdLoaded, and clicks need no
     * handling here.
     */
    private void loadAds(){


        AdController.getInstance().showBanner(this, adContainer, "signal_info", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdEventListener() {
            @Override
            public void onAdLoaded() {
                adCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                AdController.getInstance().showBanner(SignalInfoActivity.this, adContainer, "base_fill", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        adCard.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailed() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }

            @Override
            public void onAdClicked() {

            }
        });
    }
}
