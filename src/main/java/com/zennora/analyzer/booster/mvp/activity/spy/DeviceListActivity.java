/*
 * Only sets up the screen: the title string goes on the layout's toolbar, and a new
 * DeviceListFragment goes into the fl_password container of activity_fragment.
 */
package com.zennora.analyzer.booster.mvp.activity.spy;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.resource.IdRes;
import app.resource.LayoutRes;
import app.ui.binding.RouterSetupBinding;

import com.zennora.analyzer.R;
import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;
import com.zennora.analyzer.booster.mvp.fragment.DeviceListFragment;

/**
 * Hosts DeviceListFragment in the shared fragment layout, under a toolbar. Util.Navigator opens it,
 * and so does the device-list intent action declared for it in the manifest.
 */
public class DeviceListActivity extends BaseActivity<RouterSetupBinding> {
    @Override
    public String getToolbarTitle() {
        return getString(R.string.layout_main_wifi_who);
    }

    @Override
    public Toolbar getToolbar() {
        return ((RouterSetupBinding) binding).toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // replace swaps out whatever the container holds, so running this again leaves one fresh
        // fragment, not two; savedInstanceState is not consulted.
        getSupportFragmentManager().beginTransaction()
                .replace(IdRes.fl_password, new DeviceListFragment())
                .commit();
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }
}
