/*
 * Main screen with three tabs (Wi-Fi, speed, tools) in a view pager, a navigation drawer and a
 * toolbar menu. At startup it shows an interstitial unless the intent asks it not to. It then
 * opens the upgrade screen on one launch, or requests location permission, which leads to a
 * delayed scan screen. A launch counter kept in preferences, together with the ad controller's
 * counts and time since start, decides whether back shows a rate dialog, tries an exit ad or
 * simply leaves. A drawer selection is stored in pendingDrawerAction and carried out only when the
 * drawer has finished closing.
 */
package com.zennora.analyzer.booster.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.navigation.NavigationView;
import com.zennora.analyzer.booster.RouterApplication;
import com.zennora.analyzer.booster.common.util.bill.BillingDataSource;
import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.ProActivity;

import app.resource.ColorRes;
import app.resource.LayoutRes;
import app.resource.MenuIds;
import app.resource.StringIds;
import app.resource.IdRes;
import app.ui.binding.ActivityMainBinding;

import ads.AdCallback;
import ads.AdController;

import util.AppUtils;
import util.Navigator;
import util.PreferenceStore;

import androidx.core.app.ActivityCompat;

import speed.SpeedFragment;

import contract.MainView;

import adapter.MainPagerAdapter;

import guard.loader.AppInitializer;

import ui.fragment.MainFragment;
import ui.fragment.RouterSettingFragment;
import ui.fragment.ToolsFragment;

import impl.AdInitializerImpl;

import api.AdInitializer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements MainView, OnUserEarnedRewardListener {

    /**
     * Preference key for a counter that initData raises by one per launch; handleBack and the rate
     * dialogs read it, and some paths overwrite it with 88 or 89 so that it stays above 3.
     */
    private static final String PREF_APP_RATE_LAUNCH_COUNT = "app_rate_times";

    /**
     * Request code for the upgrade screen started from initData; onActivityResult goes on to the
     * permission check only for this code together with RESULT_OK.
     */
    private static final int PICK_BILL_IN_APP_REQUEST = 10001;

    /**
     * Codes held in pendingDrawerAction; onDrawerClosed switches on them, so each must stay
     * distinct.
     */
    private static final int PENDING_ACTION_NONE = 0;
    private static final int PENDING_ACTION_CLOSE_ONLY = 1;
    private static final int PENDING_SHARE_OPEN = 2;
    private static final int PENDING_ABOUT_OPEN = 4;
    private static final int PENDING_WIFI_SETTINGS_OPEN = 6;
    private static final int PENDING_FEEDBACK_OPEN = 7;
    private static final int PENDING_HELP_OPEN = 8;
    private static final int PENDING_VERSION_INFO_OPEN = 9;
    private static final int PENDING_SETTINGS_OPEN = 10;
    private static final int PENDING_ACTION_RATE_DIALOG_OPEN = 11;
    private static final int PENDING_MORE_TOOLS_OPEN = 13;
    private static final int PENDING_UPGRADE_OPEN = 15;
    private static final int PENDING_PRIVACY_OPEN = 16;

    /**
     * Page order is fixed in setupTabs: index 0 is the MainFragment that the ad calls cast to.
     */
    public MainPagerAdapter pagerAdapter;
    public AdInitializer adInitializer;
    public Menu optionsMenu;
    public boolean wifiListAvailable;
    /**
     * Replaced in readArguments by the showInterAd extra; false skips the interstitial in initData
     * and goes straight to the upgrade and permission checks.
     */
    public boolean showInterstitialAd = true;
    /**
     * Set in initData; handleBack and showExitAdOrFinish measure elapsed time against a 12000 ms
     * window.
     */
    public long startTime;
    public boolean rewardEarned = false;
    /**
     * Set when the exit ad reports adClicked true or when the launch rate dialog is dismissed;
     * once true, showExitAdOrFinish no longer tries an ad.
     */
    public boolean exitDialogShown = false;
    /**
     * Written by the navigation item listener and consumed in onDrawerClosed, which resets it to
     * PENDING_ACTION_NONE before acting.
     */
    public int pendingDrawerAction;

    /**
     * Builds the three pages and their titles in matching order; an offscreen limit of 3 is more
     * than the two other pages, so no tab is torn down when switching.
     */
    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new SpeedFragment());
        fragments.add(new ToolsFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(StringIds.tab_wifi));
        titles.add(getString(StringIds.speed));
        titles.add(getString(StringIds.tools));
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((ActivityMainBinding)binding).viewPager.setAdapter(pagerAdapter);
        ((ActivityMainBinding)binding).tabLayout.setupWithViewPager(((ActivityMainBinding)binding).viewPager);
        ((ActivityMainBinding)binding).viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public String getToolbarTitle() {
        return getString(StringIds.app_name);
    }

    @Override
    public Toolbar getToolbar() {
        return ((ActivityMainBinding)binding).toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_main;
    }

    /**
     * Sets up the drawer and tabs, counts this launch, then either shows an interstitial first or
     * goes straight to the same follow-up: the upgrade screen on one launch, otherwise the
     * location permission check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupNavigationDrawer();
        setupTabs();

        // Example: a stored count of 0 becomes 1 on the first launch, which is the value
        // showRateDialog looks for.
        int rateCount = PreferenceStore.getInstance().getInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 0);
        PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, rateCount + 1);
        startTime = System.currentTimeMillis();

        // Without the interstitial, scanning is allowed at once.
        if (!showInterstitialAd) {
            AdController.getInstance().setScanAllowed(true);
            // If billing can't be offered or the user is already premium, the upgrade screen is
            // skipped.
            if (!AppUtils.isPlayServicesAvailable() || !BillingDataSource.getInstance(getApplication()).isBillingAvailable() || AdController.getInstance().isPremium()) {
                ensureLocationPermission();
                return;
            }
            // The first_pre flag (default true) lets the upgrade screen open on one launch only;
            // it is cleared right after starting it, and the permission check then waits for
            // onActivityResult.
            if (PreferenceStore.getInstance().getBoolean(MainActivity.this, "first_pre", true)) {
                startActivityForResult(new Intent(MainActivity.this, ProActivity.class), PICK_BILL_IN_APP_REQUEST);
                PreferenceStore.getInstance().putBoolean(MainActivity.this, "first_pre", false);
                return;
            }
            ensureLocationPermission();
            return;
        }

        AdController.getInstance().showAd(this, new AdCallback() {
            @Override
            public void onResult(boolean adClicked) {
                // Scanning is allowed only when the ad reports adClicked false.
                AdController.getInstance().setScanAllowed(!adClicked);

                if (adClicked) {
                    // A failed lookup or cast of page 0 is only logged.
                    try {
                        ((MainFragment) pagerAdapter.getFragment(0)).hideAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Cycles the interstitial count: 0 (or any value other than 1 and 2) becomes 2, 2
                // becomes 0 and 1 stays 1, while a true adClicked always resets it to 0.
                if ((AdController.getInstance().getInterstitialCount() == 2) || adClicked) {
                    AdController.getInstance().setInterstitialCount(0);
                } else if (AdController.getInstance().getInterstitialCount() == 1) {
                    AdController.getInstance().setInterstitialCount(1);
                } else {
                    AdController.getInstance().setInterstitialCount(2);
                }

                // The same follow-up as the no-ad branch above, run once the ad has finished.
                if (!AppUtils.isPlayServicesAvailable() || !BillingDataSource.getInstance(getApplication()).isBillingAvailable() || AdController.getInstance().isPremium()) {
                    ensureLocationPermission();
                    return;
                }
                if (PreferenceStore.getInstance().getBoolean(MainActivity.this, "first_pre", true)) {
                    startActivityForResult(new Intent(MainActivity.this, ProActivity.class), PICK_BILL_IN_APP_REQUEST);
                    PreferenceStore.getInstance().putBoolean(MainActivity.this, "first_pre", false);
                    return;
                }
                ensureLocationPermission();
            }
        });
    }

    /**
     * Chooses between the exit ad, the rate dialog and a plain back, using the launch counter, the
     * ad shown count and the time since start. Example: after the first launch the counter is 1,
     * so a back press after more than 12 s, with at most two ads shown, reaches showRateDialog and
     * opens it. A counter of 88 takes the first branch instead.
     */
    @Override
    public void handleBack() {
        if (PreferenceStore.getInstance().getInt(this, PREF_APP_RATE_LAUNCH_COUNT, 0) > 3) {
            showExitAdOrFinish();
            return;
        } else if (AdController.getInstance().getShownCount() > 2) {
            // Writing 89 puts the counter above 3, so later back presses take the first branch.
            PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 89);
            super.handleBack();
            return;
        } else if (System.currentTimeMillis() - startTime < 12000) {
            PreferenceStore.getInstance().putInt(this, PREF_APP_RATE_LAUNCH_COUNT, PreferenceStore.getInstance().getInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 0) - 1);
            super.handleBack();
            return;
        } else {
            // When the counter isn't 1, no dialog is shown and the exit ad path runs instead.
            if (!showRateDialog()) {
                showExitAdOrFinish();
            }
            return;
        }
    }

    @Override
    public void readArguments() {
        showInterstitialAd = getIntent().getBooleanExtra("showInterAd", true);
        // The device_list extra is handled here for the starting intent and in onNewIntent for
        // later ones.
        handleIntent(getIntent());
    }

    @Override
    public void setupListeners() {
        // Mirrors the check in onCreateOptionsMenu: the drawer's upgrade item is made visible only
        // when Play Services and billing are usable and the user isn't premium.
        boolean hideUpgrade = !AppUtils.isPlayServicesAvailable() || !BillingDataSource.getInstance(getApplication()).isBillingAvailable() || AdController.getInstance().isPremium();
        if (!hideUpgrade) {
            ((ActivityMainBinding)binding).navigationView.getMenu().findItem(IdRes.menu_upgrade).setVisible(true);
        }

        // The action picked in the navigation menu runs once the drawer has closed.
        ((ActivityMainBinding)binding).drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
                // Each case clears pendingDrawerAction before acting, so closing the drawer again
                // without a new selection does nothing.
                switch (pendingDrawerAction) {
                    case PENDING_MORE_TOOLS_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        // Opened with ACTION_VIEW, so whichever app handles the link shows it.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        break;
                    }
                    case PENDING_SETTINGS_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        Navigator.openSettings(MainActivity.this);
                        break;
                    }

                    case PENDING_ABOUT_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        Navigator.openAbout(MainActivity.this);
                        break;
                    }

                    case PENDING_PRIVACY_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        Navigator.openPrivacyPolicy(MainActivity.this);
                        break;
                    }

                    // This rate dialog has no dismiss listener, so unlike showRateDialog it
                    // neither raises the counter nor sets exitDialogShown; the complaint and rate
                    // buttons both set the counter to 88.
                    case PENDING_ACTION_RATE_DIALOG_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        final View dialogView = LayoutInflater.from(MainActivity.this).inflate(LayoutRes.dialog_rate_us1, null);
                        builder.setView(dialogView);
                        final Dialog dialog = builder.create();
                        dialog.show();

                        dialogView.findViewById(IdRes.tv_app_complaint).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // 88 keeps the counter above 3, so later back presses go to the
                                // exit ad path rather than a rate dialog.
                                PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 88);

                                // startActivity throws when no app handles mailto; the catch only
                                // logs it.
                                try {
                                    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                                    emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Manager App");
                                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Send to us: ");
                                    startActivity(emailIntent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });

                        dialogView.findViewById(IdRes.tv_app_rate).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 88);
                                dialog.dismiss();
                                AppUtils.rateApp(MainActivity.this);
                            }
                        });

                        dialogView.findViewById(IdRes.im_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    }

                    case PENDING_SHARE_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        AppUtils.shareApp(MainActivity.this);
                        break;
                    }

                    case PENDING_UPGRADE_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        startActivity(new Intent(MainActivity.this, ProActivity.class));
                        break;
                    }

                    // Nothing to open; the pending code is only cleared.
                    case PENDING_ACTION_CLOSE_ONLY: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        break;
                    }

                    case PENDING_WIFI_SETTINGS_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        AppUtils.openWifiSettings(MainActivity.this);
                        break;
                    }

                    case PENDING_FEEDBACK_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        Navigator.openFeedback(MainActivity.this);
                        break;
                    }

                    case PENDING_HELP_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        Navigator.openHelp(MainActivity.this);
                        break;
                    }

                    case PENDING_VERSION_INFO_OPEN: {
                        pendingDrawerAction = PENDING_ACTION_NONE;
                        Navigator.openVersionInfo(MainActivity.this);
                        break;
                    }

                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        ((ActivityMainBinding)binding).navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Ids not listed here leave pendingDrawerAction unchanged; the drawer still closes
                // and the item is reported as handled, and the chosen action runs later in
                // onDrawerClosed.
                int itemId = menuItem.getItemId();
                if (itemId == IdRes.menu_setting) {
                    pendingDrawerAction = PENDING_SETTINGS_OPEN;
                } else if (itemId == IdRes.menu_rate_us) {
                    pendingDrawerAction = PENDING_ACTION_RATE_DIALOG_OPEN;
                } else if (itemId == IdRes.menu_share) {
                    pendingDrawerAction = PENDING_SHARE_OPEN;
                } else if (itemId == IdRes.menu_about_us) {
                    pendingDrawerAction = PENDING_ABOUT_OPEN;
                } else if (itemId == IdRes.menu_more_tools) {
                    pendingDrawerAction = PENDING_MORE_TOOLS_OPEN;
                } else if (itemId == IdRes.menu_upgrade) {
                    pendingDrawerAction = PENDING_UPGRADE_OPEN;
                } else if (itemId == IdRes.menu_privacy_policy) {
                    pendingDrawerAction = PENDING_PRIVACY_OPEN;
                }

                ((ActivityMainBinding)binding).drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    /**
     * Opens the device list when the intent carries device_list true; called from readArguments
     * and onNewIntent.
     */
    public final void handleIntent(Intent intent) {
        boolean openDeviceList = intent.getBooleanExtra("device_list", false);
        if (openDeviceList) {
            Navigator.openDeviceList(MainActivity.this, true);
        }
    }

    /**
     * Tries an exit ad only when none was clicked before, fewer than 2 ads have been shown and
     * more than 12000 ms have passed; otherwise it goes back at once. If the ad reports adClicked
     * true the activity stays and the next back press skips the ad; otherwise it calls
     * BaseActivity's handleBack directly, bypassing this class's override.
     */
    public final void showExitAdOrFinish() {
        if (!exitDialogShown && AdController.getInstance().getShownCount() < 2 && System.currentTimeMillis() - startTime > 12000) {
            // The interstitial count is set to 2 just before the throttled show.
            AdController.getInstance().setInterstitialCount(2);
            AdController.getInstance().showAdThrottled(MainActivity.this, new AdCallback() {
                @Override
                public void onResult(boolean adClicked) {
                    if (adClicked) {
                        exitDialogShown = true;
                    } else {
                        MainActivity.super.handleBack();
                    }
                }
            });
        } else {
            super.handleBack();
        }
    }

    /**
     * A null tint list keeps the menu icons' own colors; the toggle ties the toolbar's navigation
     * button to the drawer, and syncState matches its icon to the drawer's current state.
     */
    public final void setupNavigationDrawer() {
        ((ActivityMainBinding)binding).navigationView.setItemIconTintList(null);
        ((ActivityMainBinding)binding).navigationView.setItemTextColor(ContextCompat.getColorStateList(getApplicationContext(), ColorRes.navigation_menu_item_color));

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, ((ActivityMainBinding)binding).drawerLayout, ((ActivityMainBinding)binding).toolbarLayout.toolbar, StringIds.sliding_open, StringIds.sliding_close);
        ((ActivityMainBinding)binding).drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    // Asks for location access first; the scan is scheduled only once it is granted.
    public final boolean ensureLocationPermission() {
        // Request code 0; onRequestPermissionsResult doesn't check the code and schedules the scan
        // when the first result is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return false;
        }
        scheduleLocationScan();
        return true;
    }

    /**
     * Asks the page-0 MainFragment to load its ad; any failure, such as a failed cast, is only
     * logged.
     */
    public void loadWifiTabAd() {
        try {
            ((MainFragment) pagerAdapter.getFragment(0)).loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rate dialog and returns true only when the launch counter is exactly 1. For any
     * other value, or if building the dialog throws, it returns false and handleBack falls back to
     * showExitAdOrFinish. Any dismissal adds 1 to the counter and sets exitDialogShown.
     */
    public final boolean showRateDialog() {
        try {
            int rateCount = PreferenceStore.getInstance().getInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 0);
            if (rateCount == 1) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                final View view = LayoutInflater.from(MainActivity.this).inflate(LayoutRes.dialog_rate_us1, null);
                builder.setView(view);
                final Dialog dialog = builder.create();
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        exitDialogShown = true;
                        PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, PreferenceStore.getInstance().getInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 0) + 1);
                    }
                });

                view.findViewById(IdRes.tv_app_complaint).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set to 88 before dismiss, so the dismiss listener then raises it to 89;
                        // either way it stays above 3.
                        PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 88);
                        dialog.dismiss();

                        try {
                            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Master App");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Send to us: ");
                            startActivity(emailIntent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                view.findViewById(IdRes.tv_app_rate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PreferenceStore.getInstance().putInt(MainActivity.this, PREF_APP_RATE_LAUNCH_COUNT, 88);
                        dialog.dismiss();
                        AppUtils.rateApp(MainActivity.this);
                    }
                });

                view.findViewById(IdRes.im_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing dismisses the dialog, which raises the counter (for example 1
                        // becomes 2), and then finishes the activity.
                        dialog.dismiss();
                        finish();
                    }
                });

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does nothing without Play Services; otherwise it opens the scan screen 500 ms later through
     * a Handler bound to the calling thread's looper.
     */
    public final void scheduleLocationScan() {
        if (AppUtils.isPlayServicesAvailable()) {
            new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  Navigator.openScan(MainActivity.this, false);
                              }
                          }
                    , 500);
        }
    }

    /**
     * The page-0 ad is shown on every start; any exception, including a null adapter or a failed
     * cast, is only logged.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            ((MainFragment) pagerAdapter.getFragment(0)).showAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK from the upgrade screen leads on to the location permission request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_BILL_IN_APP_REQUEST && resultCode == RESULT_OK) {
            ensureLocationPermission();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInitializer.init(this);
        super.onCreate(savedInstanceState);

        adInitializer = new AdInitializerImpl();
        adInitializer.attach(this);
    }

    /**
     * The no-ad item becomes visible under the same condition as the drawer's upgrade item; the
     * inflated menu is kept in optionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.toolbar_menu, menu);

        if (AppUtils.isPlayServicesAvailable() && BillingDataSource.getInstance(getApplication()).isBillingAvailable() && !AdController.getInstance().isPremium()) {
            menu.findItem(IdRes.menu_no_ad).setVisible(true);
        }

        optionsMenu = menu;
        return true;
    }

    /**
     * Resets the application's background timestamp after teardown; any failure is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            RouterApplication.getInstance().resetBackgroundTimestamp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Wi-Fi list item opens the system Wi-Fi settings while wifiListAvailable is false; quick
     * scan opens the scan screen with true, and no-ad opens the upgrade screen. Unmatched items go
     * to the superclass.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == IdRes.menu_wifi_list) {
            if (!wifiListAvailable) {
                AppUtils.openWifiSettings(MainActivity.this);
            } else {
                if (pagerAdapter.getFragment(1) instanceof RouterSettingFragment) {
                    ((RouterSettingFragment) pagerAdapter.getFragment(1)).showWifiList();
                }
            }
            return true;
        }
        if (item.getItemId() == IdRes.menu_quick_scan) {
            Navigator.openScan(MainActivity.this, true);
            return true;
        }

        if (item.getItemId() == IdRes.menu_no_ad) {
            startActivity(new Intent(MainActivity.this, ProActivity.class));
            return true;
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scheduleLocationScan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Records that a rewarded ad granted its reward.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewardEarned = true;
    }
}
