package util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import utils.ConnectionUtils;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void speedUnitsChangeAtPowersOf1024() {
        assertEquals("1,023 b/s", NetworkUtils.formatSpeed(1023));
        assertEquals("1 Kb/s", NetworkUtils.formatSpeed(1024));
        assertEquals("1,024 Kb/s", NetworkUtils.formatSpeed(1024 * 1024 - 1));
        assertEquals("1 Mb/s", NetworkUtils.formatSpeed(1024 * 1024));
        assertEquals("1.5 Kb/s", NetworkUtils.formatSpeed(1536));
    }

    @Test
    public void connectedNetworkIsReadFromWifiManager() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setLinkSpeed(144);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        assertEquals("HomeNet", NetworkUtils.getSsid(context));
        assertEquals("aa:bb:cc:dd:ee:ff", ConnectionUtils.getConnectedMac(context));
        assertEquals(144, NetworkUtils.getLinkSpeed(context));
    }

    @Test
    public void noSsidWithoutAConnection() {
        assertEquals("", NetworkUtils.getSsid(context));
        assertEquals("0.0.0.0", NetworkUtils.getIpAddress(context));
    }

    @Test
    public void ipv4AddressHoldsTheFirstOctetInItsLowestByte() {
        assertEquals("192.168.1.20", NetworkUtils.formatIp(20 << 24 | 1 << 16 | 168 << 8 | 192));
    }
}
