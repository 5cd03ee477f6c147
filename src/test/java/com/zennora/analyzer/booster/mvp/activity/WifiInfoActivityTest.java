/*
 * Drives the WiFi info screen the way a user reaches it. A bare host activity carries the
 * dashboard fragment. A click on the dashboard's WiFi info card records a launch intent, and that
 * intent is replayed to start WifiInfoActivity, whose binding the tests read. Each test fakes a
 * connection through the WifiManager shadow with connect before calling open, because the screen
 * reads the connection while it is set up. The one test that skips connect checks the placeholders
 * shown when no connection was faked.
 */
package com.zennora.analyzer.booster.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import app.ui.binding.SignalBinding;
import guard.loader.AppInitializer;
import ui.fragment.MainFragment;

/** The WiFi info screen as the dashboard's cv_wifi_info card opens it. */
@RunWith(RobolectricTestRunner.class)
public class WifiInfoActivityTest {

    private static SignalBinding open() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // Runs on the activity before setup(), so it comes before the host's onCreate and before
        // the dashboard fragment is created.
        AppInitializer.init(host.get());
        MainFragment dashboard = new MainFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when the card is
        // clicked on the next line.
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        dashboard.binding.cvWifiInfo.performClick();
        // The click does not really start the screen; the shadow only records the intent, which is
        // checked and then replayed so WifiInfoActivity receives exactly what the card sent.
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WifiInfoActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the new screen through resume, after which its views hold the figures;
        // the cast assumes the screen's binding is a SignalBinding.
        return (SignalBinding) Robolectric.buildActivity(WifiInfoActivity.class, intent).setup().get().binding;
    }

    /** Robolectric's WifiManager gives every RSSI the level set here. */
    private static void connect(int rssi, int frequency, float level) throws Exception {
        // Because the shown percentage comes from this level and not from rssi, a test can pair
        // any RSSI with any percentage it wants to check.
        ShadowWifiManager.setSignalLevelInPercent(level);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(144);
        shadowOf(info).setFrequency(frequency);
        Context context = RuntimeEnvironment.getApplication();
        // The connection is set on the application's WifiManager, so any activity that later asks
        // for the WiFi service sees it; that is why connect must run before open.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void showsTheConnectionsFigures() throws Exception {
        connect(-65, 2437, 0.7f);
        SignalBinding binding = open();
        assertEquals("WiFi info", binding.speedViewTitleBinding.toolbar.getTitle().toString());
        assertEquals("HomeNet", binding.wifiSsidText.getText().toString());
        // 0.7 set as the signal level gives 70, while the -65 RSSI appears separately with its
        // unit.
        assertEquals("70", binding.signalPercentText.getText().toString());
        assertEquals("-65 dBm", binding.signalText.getText().toString());
        assertEquals("144 Mbps", binding.speedText.getText().toString());
        assertEquals("192.168.1.20", binding.ipText.getText().toString());
        assertEquals("aa:bb:cc:dd:ee:ff", binding.macText.getText().toString());
        assertEquals("2437 MHz", binding.frequencyText.getText().toString());
        // 2437 MHz is channel 6 in the 2.4 GHz plan: (2437 − 2407) / 5 = 6.
        assertEquals("6", binding.channelText.getText().toString());
        // -65 dBm lands in the middle band; the strong and weak bands are pinned by the next test.
        assertEquals("The signal is fair: moving closer to the router may speed it up.", binding.signalTipText.getText().toString());
    }

    @Test
    public void tipFollowsTheSignalBand() throws Exception {
        connect(-45, 5180, 1f);
        SignalBinding strong = open();
        assertEquals("100", strong.signalPercentText.getText().toString());
        // 5180 MHz is channel 36 in the 5 GHz plan: (5180 − 5000) / 5 = 36.
        assertEquals("36", strong.channelText.getText().toString());
        assertEquals("The signal is strong.", strong.signalTipText.getText().toString());
        // A second connect replaces the faked connection before the second open, so the weak
        // screen is built from the new figures.
        connect(-95, 2412, 0.1f);
        SignalBinding weak = open();
        assertEquals("10", weak.signalPercentText.getText().toString());
        assertEquals("The signal is weak: move closer to the router or away from walls and other devices.", weak.signalTipText.getText().toString());
    }

    @Test
    public void survivesNoConnection() {
        // Without connect, no connection was faked by this test, and the screen must fall back to
        // its not-connected texts and "--" placeholders.
        SignalBinding binding = open();
        assertEquals("Not connected to WiFi", binding.wifiSsidText.getText().toString());
        assertEquals("--", binding.signalPercentText.getText().toString());
        assertEquals("--", binding.ipText.getText().toString());
        assertEquals("Connect to a WiFi network to see its details.", binding.signalTipText.getText().toString());
    }
}
