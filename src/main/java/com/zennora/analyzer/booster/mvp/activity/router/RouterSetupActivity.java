/*
 * Hosts the router settings fragment in the shared fragment layout. It can show a throttled
 * interstitial ad when the screen opens, and it lets the fragment handle back presses before the
 * activity finishes. The toolbar menu's help item opens the help screen.
 */
package com.zennora.analyzer.booster.mvp.activity.router;

import app.resource.IdRes;
import app.resource.LayoutRes;
import app.resource.MenuIds;
import app.resource.StringIds;
import app.ui.binding.RouterSetupBinding;

import ads.AdController;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

import util.Navigator;

import ui.fragment.RouterSettingFragment;

public class RouterSetupActivity extends BaseActivity<RouterSetupBinding> {
    /**
     * Kept so handleBack can reach the fragment. It is null until initData runs.
     */
    public Fragment fragment;
    public boolean showInterAd;
    @Override
    public String getToolbarTitle() {
        return getString(StringIds.router_setting);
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
        // A new fragment is created on every initData call, and replace removes whatever fragment
        // the container already holds.
        fragment = Fragment.instantiate(this, RouterSettingFragment.class.getName(), null);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(IdRes.fl_password, fragment)
                .commit();
        // showInterAd was set by readArguments, which BaseActivity calls before initData.
        if(showInterAd) {
            AdController.getInstance().showAdThrottled(this, null);
        }
    }

    @Override
    public void handleBack() {
        // The fragment handles back first, then the activity finishes anyway. The fragment has no
        // way to cancel the close.
        if(fragment != null && fragment instanceof RouterSettingFragment){
            ((RouterSettingFragment) fragment).handleBack();
        }
        super.handleBack();
    }

    @Override
    public void readArguments() {
        // Defaults to true, so the ad shows unless the caller passes false.
        showInterAd = getIntent().getBooleanExtra("showMainInterAd", true);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.toolbar_setting_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == IdRes.menu_help) {
            Navigator.openHelp(this);
            return true;
        }
        return super.onMenuItemClick(item);
    }
}
