/*
 * Checks the device scan from start to finish. The dashboard's device button opens the device
 * list. Its "who is on my WiFi" card starts a scan animation, which finishes and hands over to
 * DeviceListActivity. Its DeviceListFragment shows the hosts found. The faked address and netmask
 * put the phone on a loopback /28, so every host answers and no real network is needed. showList
 * waits for the list layout to become visible, which marks the end of the scan. The last test
 * feeds onHostsFound directly to check how the known hosts and the ARP entries are merged.
 */
package com.zennora.analyzer.booster.mvp.activity.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zennora.analyzer.R;
import com.zennora.analyzer.booster.mvp.fragment.DeviceListFragment;
import com.zennora.netdiscovery.data.HostInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import app.resource.IdRes;
import guard.loader.AppInitializer;
import ui.fragment.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class WifiWhoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void animationLeadsToTheListOfTheHostsThatAnsweredOnTheLoopbackSubnet() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // A loopback address keeps the scan on the local machine, where every host of the subnet
        // answers.
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.10"));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // The mask is stored lowest byte first, like the address fields of DhcpInfo.
        dhcp.netmask = 0xf0ffffff; // 255.255.255.240: the hosts 127.0.0.1 to 127.0.0.14
        shadowOf(wifi).setDhcpInfo(dhcp);

        // the dashboard tab as MainActivity shows it: its fab opens the list, its cv_wifi_who card the animation
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // Runs before setup, so it comes before the host's onCreate and the dashboard fragment's
        // creation.
        AppInitializer.init(host.get());
        MainFragment dashboard = new MainFragment();
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        // The fab is checked first; its intent is consumed here so the next getNextStartedActivity
        // returns the card's intent.
        dashboard.binding.fabDevice.performClick();
        assertEquals(DeviceListActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        dashboard.binding.cvWifiWho.performClick();
        ScanAnimationActivity animation = Robolectric.buildActivity(ScanAnimationActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // Advancing the main looper's clock by three seconds plays the whole animation, after
        // which the activity finishes and has started the list.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(animation.isFinishing());
        DeviceListFragment list = showList(shadowOf(animation).getNextStartedActivity());

        // every address of 127.0.0.0/28 answers; none of them is in the ARP table
        assertEquals("14", list.binding.wifiHeader.tvDeviceCount.getText().toString());
        assertEquals("0", list.binding.wifiHeader.tvNewDeviceCount.getText().toString());
        // The adapter always holds two rows besides the hosts, as the empty scan in the next test
        // also shows with 2.
        assertEquals(14 + 2, list.adapter.getItemCount());
        // Position 1 is the first host, so one of the two extra rows comes before the hosts.
        View firstHost = list.binding.rvDevices.getChildAt(1);
        assertEquals("127.0.0.1", ((TextView) firstHost.findViewById(IdRes.tv_item_device_name)).getText().toString());
        // With no ARP entry for the host, its MAC is shown as "--".
        assertEquals("--", ((TextView) firstHost.findViewById(IdRes.tv_device_mac)).getText().toString());
        // rescan: the list's fab runs the animation again
        list.binding.fabDevice.performClick();
        // The rescan intent is started from the list's own activity, so it is read from that
        // activity's shadow.
        assertEquals(ScanAnimationActivity.class.getName(), shadowOf(list.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutWifiAddressTheScanEndsAndTheListShowsWithTheRescanToast() {
        // Nothing faked the WiFi connection here, so the scan has no address to work from and must
        // still end with the list shown.
        DeviceListFragment list = showList(deviceListAction());

        assertEquals(View.GONE, list.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, list.binding.listLayout.getVisibility());
        assertEquals("0", list.binding.wifiHeader.tvDeviceCount.getText().toString());
        assertEquals(2, list.adapter.getItemCount());
        // The empty result is paired with a toast telling the user to rescan.
        assertEquals(context.getString(R.string.rescan_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arpEntriesOfKnownHostsAreNotListedTwice() {
        DeviceListFragment list = showList(deviceListAction());
        HostInfo known = new HostInfo("127.0.0.2", "02:00:00:00:00:02");
        // The ARP list is wrapped in an ArrayList so it is mutable, unlike the fixed-size list
        // that Arrays.asList returns.
        list.onHostsFound(Arrays.asList(known), new ArrayList<>(Arrays.asList(
                new HostInfo("127.0.0.2", "02:00:00:00:00:02"), new HostInfo("127.0.0.3", "02:00:00:00:00:03"))));
        // The results are applied through the main looper, so it is run before the views are read.
        ShadowLooper.idleMainLooper();

        assertEquals("2", list.binding.wifiHeader.tvDeviceCount.getText().toString());
        assertEquals("1", list.binding.wifiHeader.tvNewDeviceCount.getText().toString());
        assertEquals(2 + 2, list.adapter.getItemCount());
    }

    /** The device-list action as SpeedResultActivity and MainContentlayout send it. */
    private Intent deviceListAction() {
        // The implicit action is limited to this app's package, so only its own activities can
        // answer.
        Intent intent = new Intent("com.wifianalyzer.speedtest.wifirouter.wifibooster.device_list")
                .addCategory(Intent.CATEGORY_DEFAULT).setPackage(context.getPackageName());
        // Resolving the intent checks that the manifest's filter for this action, with the default
        // category, leads to DeviceListActivity.
        String target = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(DeviceListActivity.class.getName(), target);
        return intent;
    }

    /** Starts the device list screen and waits until its scan has ended. */
    private static DeviceListFragment showList(Intent intent) {
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
        // The list fragment sits in a container whose id is also used by the password screen.
        DeviceListFragment list = (DeviceListFragment) screen.getSupportFragmentManager().findFragmentById(IdRes.fl_password);
        // The wait is bounded by real time, not the looper clock, so a scan that never ends fails
        // the later asserts after ten seconds instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (list.binding.listLayout.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            // Each pass advances the main looper by 50 ms so that posted results and delayed steps
            // of the scan can run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // A final idle runs whatever work the layout change posted, so counts and rows are settled
        // before the fragment is returned.
        ShadowLooper.idleMainLooper();
        return list;
    }
}
