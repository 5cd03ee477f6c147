/*
 * Shows the password fragment in the same layout and container as the router settings screen. Its
 * toolbar menu offers help and a store link.
 */
package com.zennora.analyzer.booster.mvp.activity.router;

import app.resource.IdRes;
import app.resource.LayoutRes;
import app.resource.MenuIds;
import app.resource.StringIds;
import app.ui.binding.RouterSetupBinding;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

import util.AppUtils;
import util.Navigator;

import ui.fragment.PasswordFragment;

public class WiFiPasswordActivity extends BaseActivity<RouterSetupBinding> {
    @Override
    public String getToolbarTitle() {
        return getString(StringIds.router_passwords);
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
        // The fragment isn't kept in a field, so back presses just finish the activity without
        // telling the fragment.
        Fragment fragment = Fragment.instantiate(this, PasswordFragment.class.getName(), null);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(IdRes.fl_password, fragment)
                .commit();
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource as the router settings screen. Here menu_no_ad gets its own
        // branch in onMenuItemClick.
        getMenuInflater().inflate(MenuIds.toolbar_setting_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == IdRes.menu_help) {
            Navigator.openHelp(this);
            return true;
        }else if(item.getItemId() == IdRes.menu_no_ad){
            AppUtils.openAppStore(this, "com.wifimanager.wifibooter.wifimonitor");
            return true;
        }
        // Any other item falls through to BaseActivity, which returns false.
        return super.onMenuItemClick(item);
    }
}
