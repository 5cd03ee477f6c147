/*
 * Robolectric tests that drive the dashboard through MainActivity's real start-up and read its
 * state back from the fragment's fields and binding. Every test calls show() first, which seeds
 * the traffic counters, sets up the activity and takes tab 0 from the pager adapter. Each test
 * then changes shadow state (connection info, traffic counters, signal level, installed apps) and
 * makes the fragment see it, either by moving the lifecycle with the controller or by advancing
 * the main looper's clock with sample(). Started activities are read one at a time from the shadow
 * activity, and each read takes the oldest one not yet read.
 */
package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.evretor.analyzer.activity.ChannelAssessmentActivity;
import com.evretor.analyzer.activity.SignalStrengthActivity;
import com.zennora.analyzer.booster.mvp.activity.router.RouterSetupActivity;
import com.zennora.analyzer.booster.mvp.activity.router.WiFiPasswordActivity;
import com.zennora.analyzer.booster.mvp.activity.MainActivity;
import com.zennora.analyzer.booster.mvp.activity.WifiInfoActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.DeviceListActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.ScanAnimationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.resource.ColorRes;
import app.ui.binding.MainBinding;

/** The dashboard: tab 0 of MainActivity, started as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Kept so tests can pause, resume and stop the same activity after show().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment fragment;

    private void show() {
        // Set before setup so the fragment's first reading is 10000 received and 5000 sent; the
        // traffic test expects later rates as differences from these.
        ShadowTrafficStats.setTotalRxBytes(10000);
        ShadowTrafficStats.setTotalTxBytes(5000);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() has already run create, start, resume and visible, so the tab exists by the time
        // the adapter is asked for it.
        fragment = (MainFragment) activity.pagerAdapter.getFragment(0);
    }

    /**
     * The tests expect new points at the end, so this is the newest one; an empty set throws
     * IndexOutOfBoundsException.
     */
    private static Entry last(LineDataSet set) {
        List<Entry> entries = set.getEntries();
        return entries.get(entries.size() - 1);
    }

    /**
     * The level is a fraction: 0.9f shows as 90 on the signal chart. Idling the main looper for
     * one second runs what falls due in that time, and in these tests each call adds one point.
     */
    private void sample(float signalPercent) {
        ShadowWifiManager.setSignalLevelInPercent(signalPercent);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void ssidRowShowsTheConnectedNetworkOnly() {
        show();
        // With no connection info set, the name row and vNative both start hidden.
        assertEquals(View.GONE, fragment.binding.tvWifiName.getVisibility());
        assertEquals(View.GONE, fragment.binding.vNative.getVisibility());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        // The info changes after show(), so the test relies on the pause and resume below for the
        // fragment to read it again.
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        controller.pause().resume();

        // The row becomes visible, and both text views carry the SSID as it was set.
        assertEquals(View.VISIBLE, fragment.binding.tvWifiName.getVisibility());
        assertEquals("HomeNet", fragment.binding.tvWifiName.getText().toString());
        assertEquals("HomeNet", fragment.binding.tvWifiSsid.getText().toString());
    }

    @Test
    public void eachSampleMovesBothChartsWhileStarted() {
        show();
        // One second's worth of traffic on top of show()'s baseline: 3072 bytes down and 1536 up.
        ShadowTrafficStats.setTotalRxBytes(10000 + 3072);
        ShadowTrafficStats.setTotalTxBytes(5000 + 1536);
        sample(0.9f);

        // After the first sample the signal chart holds 20 points and the traffic charts hold 60,
        // with the newest at x 20 and x 60.
        assertEquals(20, fragment.signalDataSet.getEntries().size());
        assertEquals(20f, last(fragment.signalDataSet).getX(), 0f);
        assertEquals(90f, last(fragment.signalDataSet).getY(), 0f);
        assertEquals("Signal:90%", fragment.signalDataSet.getLabel());
        // 90 is above the normal band, so the line takes colorPrimary.
        assertEquals(ContextCompat.getColor(activity, ColorRes.colorPrimary), fragment.signalDataSet.getColor());
        assertEquals(60, fragment.downloadDataSet.getEntries().size());
        assertEquals(60f, last(fragment.uploadDataSet).getX(), 0f);
        // Traffic y is the byte difference itself; the labels format it as 3072/1024 = 3 Kb/s and
        // 1536/1024 = 1.5 Kb/s.
        assertEquals(3072f, last(fragment.downloadDataSet).getY(), 0f);
        assertEquals(1536f, last(fragment.uploadDataSet).getY(), 0f);
        assertEquals("Download:3 Kb/s", fragment.downloadDataSet.getLabel());
        assertEquals("Upload:1.5 Kb/s", fragment.uploadDataSet.getLabel());

        // No traffic since the last sample: 0 b/s. Signal bands: 21 to 80 normal, 20 and below bad.
        sample(0.8f);
        // Counters unchanged since the previous sample give 0.
        assertEquals("Download:0 b/s", fragment.downloadDataSet.getLabel());
        // 80 is the top of the normal band, so the line and the fill both use nornal_signal.
        assertEquals(ContextCompat.getColor(activity, ColorRes.nornal_signal), fragment.signalDataSet.getColor());
        assertEquals(ContextCompat.getColor(activity, ColorRes.nornal_signal), fragment.signalDataSet.getFillColor());
        sample(0.2f);
        // 20 falls in the bad band.
        assertEquals(ContextCompat.getColor(activity, ColorRes.bad_signal), fragment.signalDataSet.getColor());
        // Three samples moved the newest x from 20 to 22, one step each.
        assertEquals(22f, last(fragment.signalDataSet).getX(), 0f);

        // Once the activity is stopped, sampling halts: a further second adds no point and the
        // newest x stays 22.
        controller.pause().stop();
        sample(0.9f);
        assertEquals(22f, last(fragment.signalDataSet).getX(), 0f);
    }

    /** While premium, the password card opens its screen. */
    @Test
    public void cardsOpenTheirScreens() {
        show();
        MainBinding tab = fragment.binding;
        // cards[i] must open screens[i]; the last three views all open WifiInfoActivity.
        View[] cards = {tab.cvRouterSetting, tab.cvRouterPwd, tab.cvSignalStrength, tab.cvWifiSignal, tab.cvAnalyzeWifi,
                tab.cvWifiWho, tab.fabDevice, tab.cvWifiInfo, tab.cvTraffic, tab.tvWifiName};
        Class<?>[] screens = {RouterSetupActivity.class, WiFiPasswordActivity.class, SignalStrengthActivity.class,
                SignalStrengthActivity.class, ChannelAssessmentActivity.class, ScanAnimationActivity.class,
                DeviceListActivity.class, WifiInfoActivity.class, WifiInfoActivity.class, WifiInfoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // Each read removes the start it returns, so every assertion sees only its own click;
            // a click that starts nothing gives null and fails with NullPointerException.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void speedTestCardOpensTheSpeedAppOrElseItsStorePage() {
        show();
        // No launcher is known yet for the speed app's package, so the click falls back to a
        // market view intent.
        fragment.binding.cvSpeedTest.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.melnovio.test", store.getDataString());

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.melnovio.test";
        launcher.activityInfo.name = "com.melnovio.test.Start";
        // The resolve info is registered for a MAIN/LAUNCHER intent limited to that package, and
        // the second click resolves it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.melnovio.test"), launcher);
        fragment.binding.cvSpeedTest.performClick();
        // Now the click starts the launcher activity itself rather than the store page.
        assertEquals("com.melnovio.test.Start", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
