/*
 * Main speed-test screen: it reuses its base's tabbed layout, titles it from a string resource,
 * adds a toolbar menu and, from that menu, opens the system Wi-Fi network picker or Wi-Fi
 * settings.
 */
package com.melnovio.test.mvp.activity;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.speed.resources.IdRes;
import app.speed.resources.MenuRes;
import app.speed.resources.StringRes;

import com.melnovio.test.base.activity.BaseSlidingActivity;

import utils.ToastUtils;

/**
 * 测速主界面
 */
public class SpeedMainActivity extends BaseSlidingActivity implements Toolbar.OnMenuItemClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because it assigns the toolbar used below.
        super.onCreate(savedInstanceState);

        toolbar.setOnMenuItemClickListener(this);
        initAds();
    }

    public final void initAds() {
    }

    @Override
    public String getToolbarTitle() {
        return getString(StringRes.internet_speed_test);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the Wi-Fi list item is handled, and false is returned for every item.
        if (item.getItemId() == IdRes.menu_wifi_list) {
            openWifiList();
        }
        return false;
    }

    public final void openWifiList() {
        // Tries the Wi-Fi network picker, then Wi-Fi settings, then a toast. Each resolveActivity
        // check means startActivity is called only when some activity can handle the intent.
        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                ToastUtils.show(StringRes.wifi_list_not_found);
            }
        }
    }
}
