/*
 * Shows the privacy policy page bundled with the app inside a WebView.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import app.resource.LayoutRes;
import app.resource.StringIds;
import app.ui.binding.PrivacyBinding;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

public class PrivacyActivity extends BaseActivity<PrivacyBinding> {
    @Override
    public String getToolbarTitle() {
        return getString(StringIds.privacy_policy);
    }

    @Override
    public Toolbar getToolbar() {
        return ((PrivacyBinding) binding).toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((PrivacyBinding) binding).webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }
}
