/*
 * Exercises the launch flow under Robolectric: SplashActivity's timed hand-off to MainActivity and
 * its one-time shortcut pin, then MainActivity's tabs, location request, drawer and toolbar items,
 * tool cards and back-press branches. Every check reads started activities off the application
 * shadow through next(), which reports a component's class name, or the action for an implicit
 * intent. The launch counter kept in PreferenceStore under "app_rate_times" is shared by
 * MainActivity's creation, its rate dialogs and the back press. Several steps depend on the value
 * that earlier steps in the same test left behind.
 */
package com.zennora.analyzer.booster.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.zennora.analyzer.booster.mvp.activity.router.RouterSetupActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.AboutActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.PrivacyActivity;
import com.zennora.analyzer.booster.mvp.activity.setting.SettingActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.DeviceListActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.ScanAnimationActivity;
import com.evretor.analyzer.activity.ChannelAssessmentActivity;
import com.evretor.analyzer.activity.SignalChartActivity;
import com.evretor.analyzer.activity.SignalStrengthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowShortcutManager;

import java.util.concurrent.TimeUnit;

import ads.AdController;
import app.resource.IdRes;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityMainBinding;
import ui.fragment.ToolsFragment;
import util.PreferenceStore;

/** The splash into the main screen, its drawer, toolbar, tabs (tools tab included) and back flow. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Throws NullPointerException when nothing was started, which fails the test at the step that
     * expected a start.
     */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Explicit intents are named by their class and implicit ones by their action, which is
        // how the chooser, ACTION_VIEW and settings starts are matched.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private int rateCount() {
        // Reads 0 while nothing has been stored.
        return PreferenceStore.getInstance().getInt(app, "app_rate_times", 0);
    }

    @Test
    public void splashOpensMainAndMakesTheShortcutOnce() throws Exception {
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int start = 0; start < 2; start++) {
            // The launcher starts empty each time: only the first start may pin the shortcut.
            ShadowShortcutManager.reset();
            shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            // Pinning may happen off the main thread, so this polls for up to 50 × 20 ms, one
            // second of wall-clock time; on the second start the list stays empty and the full
            // second passes.
            for (int wait = 0; wait < 50 && shortcuts.getPinnedShortcuts().isEmpty(); wait++) {
                Thread.sleep(20);
            }
            // Nothing is started after 5000 ms of looper time, but MainActivity is started after
            // 800 ms more, so the hand-off falls between 5 and 5.8 seconds.
            ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
            assertEquals(null, shadowOf(app).peekNextStartedActivity());
            ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
            assertEquals(MainActivity.class.getName(), next());
            assertTrue(splash.isFinishing());
            // One pinned shortcut after the first start and none after the second.
            assertEquals(start == 0 ? 1 : 0, shortcuts.getPinnedShortcuts().size());
            if (start == 0) {
                assertEquals(ScanAnimationActivity.class.getName(),
                        shortcuts.getPinnedShortcuts().get(0).getIntent().getComponent().getClassName());
            }
        }
    }

    @Test
    public void splashEnterViewOpensMainAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((ActivitySplashBinding) splash.binding).enterView.performClick();
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
        // Idling past the splash delay shows that the skipped timer does not start MainActivity a
        // second time.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void mainShowsThreeTabsCountsTheLaunchAndAsksForLocation() {
        MainActivity activity = main(new Intent(app, MainActivity.class));
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // The pager holds three pages, and the third tab is labelled Tools.
        assertEquals(3, binding.viewPager.getAdapter().getCount());
        assertEquals("Tools", binding.tabLayout.getTabAt(2).getText().toString());
        // The first MainActivity start sets the launch counter to 1.
        assertEquals(1, rateCount());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granted, with Play services present: the scan opens 500 ms later.
        PackageInfo playServices = new PackageInfo();
        // Installing a package under this name is how the test makes Play services present.
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        // Clears earlier starts so the scan is the only one left to find.
        shadowOf(app).clearNextStartedActivities();
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(ScanAnimationActivity.class.getName(), next());

        main(new Intent(app, MainActivity.class).putExtra("device_list", true));
        next(); // the location request, started after the device list
        // The device list is the second start recorded by this MainActivity.
        assertEquals(DeviceListActivity.class.getName(), next());
    }

    @Test
    public void drawerAndToolbarItemsOpenTheirScreens() {
        MainActivity activity = main(new Intent(app, MainActivity.class));
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // items and opened are parallel arrays; share and more tools are implicit intents, so they
        // are matched by the chooser and view actions.
        int[] items = {IdRes.menu_setting, IdRes.menu_about_us, IdRes.menu_privacy_policy, IdRes.menu_share, IdRes.menu_more_tools};
        String[] opened = {SettingActivity.class.getName(), AboutActivity.class.getName(), PrivacyActivity.class.getName(),
                Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        for (int i = 0; i < items.length; i++) {
            // Each item fires with the drawer open, and the drawer is then closed without
            // animation so the next item starts from the same state.
            binding.drawerLayout.openDrawer(GravityCompat.START, false);
            binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            binding.drawerLayout.closeDrawer(GravityCompat.START, false);
            assertEquals(opened[i], next());
        }
        binding.drawerLayout.openDrawer(GravityCompat.START, false);
        binding.navigationView.getMenu().performIdentifierAction(IdRes.menu_rate_us, 0);
        binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        // The drawer's rate dialog stores 88 and, unlike the exit one, adds nothing on dismiss.
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_app_rate).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(88, rateCount());
        assertEquals(Intent.ACTION_VIEW, next());
        assertFalse(binding.navigationView.getMenu().findItem(IdRes.menu_upgrade).isVisible());

        // Without a wifi list, the toolbar item falls back to the system WiFi settings.
        binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(IdRes.menu_quick_scan, 0);
        assertEquals(ScanAnimationActivity.class.getName(), next());
        binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(IdRes.menu_wifi_list, 0);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next());
        // With a wifi list, the item looks for it on the tabs and does not crash on the speed tab.
        activity.wifiListAvailable = true;
        shadowOf(app).clearNextStartedActivities();
        binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(IdRes.menu_wifi_list, 0);
        // No start is expected in this branch.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // The no-ad item stays hidden in this setup.
        assertFalse(binding.toolbarLayout.toolbar.getMenu().findItem(IdRes.menu_no_ad).isVisible());
    }

    @Test
    public void toolsTabOpensEachTool() {
        MainActivity activity = main(new Intent(app, MainActivity.class));
        // The tools page is fragment 2, the third tab.
        ToolsFragment tools = (ToolsFragment) activity.pagerAdapter.getFragment(2);
        View[] cards = {tools.binding.cvRouterSetting, tools.binding.cvRouterPwd, tools.binding.cvSignalStrength,
                tools.binding.cvAnalyzeWifi, tools.binding.cvSignalChart};
        // Parallel to cards: each card must open the activity at the same index.
        String[] opened = {RouterSetupActivity.class.getName(),
                com.zennora.analyzer.booster.mvp.activity.router.WiFiPasswordActivity.class.getName(),
                SignalStrengthActivity.class.getName(), ChannelAssessmentActivity.class.getName(),
                SignalChartActivity.class.getName()};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(opened[i], next());
        }
    }

    @Test
    public void backPressBranches() {
        // A quick exit within 12 s un-counts the launch.
        MainActivity quick = main(new Intent(app, MainActivity.class));
        // Create counted the launch as 1; a back press within 12 s brings it back to 0 and
        // finishes the activity.
        quick.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, rateCount());
        assertTrue(quick.isFinishing());

        // After 12 s the first counted launch shows the rate dialog: rating stores 88, and its
        // dismissal counts once more, 89.
        MainActivity later = main(new Intent(app, MainActivity.class));
        // Moves startTime 13 s into the past, so the back press falls after the 12 s mark without
        // waiting.
        later.startTime -= 13000;
        later.getOnBackPressedDispatcher().onBackPressed();
        // The rate dialog keeps the activity open.
        assertFalse(later.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(IdRes.tv_app_rate).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(89, rateCount());
        assertEquals(Intent.ACTION_VIEW, next());

        // Complaining ends at 89 too and writes a mail.
        PreferenceStore.getInstance().putInt(app, "app_rate_times", 0);
        MainActivity complain = main(new Intent(app, MainActivity.class));
        complain.startTime -= 13000;
        complain.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_app_complaint).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(89, rateCount());
        assertEquals(Intent.ACTION_SENDTO, next());

        // More than 2 ads shown: 89 and the screen closes.
        PreferenceStore.getInstance().putInt(app, "app_rate_times", 0);
        MainActivity shown = main(new Intent(app, MainActivity.class));
        // The shown-ad count is set after the activity is built, so only the back press sees it;
        // the counter goes straight to 89 and the activity finishes.
        AdController.getInstance().setShownCount(3);
        shown.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(89, rateCount());
        assertTrue(shown.isFinishing());
    }
}
