/*
 * Static help screen: it supplies only the layout and toolbar title, and every setup hook is
 * empty.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import app.resource.LayoutRes;
import app.ui.binding.HelpBinding;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

public class HelpActivity extends BaseActivity<HelpBinding> {
    @Override
    public String getToolbarTitle() {
        // The title is read straight from the generated R class, not through StringIds.
        return getString(com.zennora.analyzer.R.string.router_menu_help);
    }

    @Override
    public Toolbar getToolbar() {
        return ((HelpBinding) binding).toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }
}
