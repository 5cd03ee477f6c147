/*
 * Runs the three analyzer screens and the details screen under Robolectric against a fixed
 * connection and four scan results, reading their views, adapters and drawn output. Screens are
 * started through Navigator, so each screen receives the Intent Navigator built. Rows are forced
 * into being by measuring the RecyclerView, and drawn text is captured by a Canvas subclass. Later
 * scans are delivered by sending the system broadcast and idling the main looper, which the
 * screens' receivers need before new results show.
 */
package com.evretor.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.evretor.analyzer.activity.ChannelAssessmentActivity;
import com.evretor.analyzer.activity.ChannelAssessmentActivity.ChannelItem;
import com.evretor.analyzer.activity.SignalChartActivity;
import com.evretor.analyzer.activity.SignalInfoActivity;
import com.evretor.analyzer.activity.SignalStrengthActivity;
import com.evretor.analyzer.signalchannel.WiFiSignalInfo;
import com.evretor.analyzer.view.ProgressView;
import com.evretor.analyzer.view.SignalGraphicsView;

import util.Navigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The analyzer screens on scan results set through ShadowWifiManager: connected to "Home" on
 * channel 6, "Cafe" on channel 1, "Lab5" on channel 36 and "Open5" on channel 149.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerTest {

    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The connection's BSSID matches Home's scan result, which marks Home as the connected
        // network; frequency 2437 puts the connection on channel 6.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("00:00:00:00:00:01");
        shadowOf(info).setSSID("Home");
        shadowOf(info).setFrequency(2437);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Home", 1, "[WPA2-PSK-CCMP][ESS]", -45, 2437),
                scan("Cafe", 2, "[WPA-PSK-TKIP][ESS]", -60, 2412),
                scan("Lab5", 3, "[RSN-SAE-CCMP][ESS]", -55, 5180),
                scan("Open5", 4, "[ESS]", -80, 5745)));
    }

    private static ScanResult scan(String ssid, int n, String caps, int level, int frequency) {
        // n becomes the last digit of the BSSID, so Home gets the 01 address the connection
        // expects and the later network gets 05.
        return ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0" + n, caps, level, frequency);
    }

    /** Opened through the main module's navigator, as the dashboard cards and the Tools tab do. */
    private <T extends Activity> T start(Class<T> type) {
        // A plain host activity whose started Intent is taken back through its shadow instead of
        // being launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (type == SignalStrengthActivity.class) {
            Navigator.openSignalStrength(host, false);
        } else if (type == ChannelAssessmentActivity.class) {
            Navigator.openAnalyzeWifi(host, false);
        } else {
            Navigator.openSignalChart(host);
        }
        // getNextStartedActivity yields the Intent that Navigator built, so the screen sees the
        // same extras it would see in the app.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Rows exist only after layout. Measuring exactly 480 by 4000 leaves room for every row
        // here, so findViewByPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void strengthListShowsNetworksMergesLaterScanAndOpensDetails() {
        SignalStrengthActivity activity = start(SignalStrengthActivity.class);
        View root = activity.getWindow().getDecorView();
        // Two results are below 5 GHz and two above; the channel line shows the connection's
        // channel and frequency.
        assertEquals("2.4GHz : 2", text(root, ViewIds.activity_signal_intensity_title_2g));
        assertEquals("5GHz : 2", text(root, ViewIds.activity_signal_intensity_title_5g));
        assertEquals("6(2437 MHz)", text(root, ViewIds.activity_signal_intensity_channel));
        RecyclerView list = activity.recyclerView;
        View home = row(list, 0);
        assertEquals("Home[00:00:00:00:00:01]", text(home, ViewIds.activity_signal_intensity_list_item_ssid));
        assertEquals("-45dBm", text(home, ViewIds.activity_signal_intensity_list_item_signal));
        // -45 dBm: 100 + (35 - 45) / 3
        assertEquals(97, ((ProgressView) home.findViewById(ViewIds.activity_signal_intensity_list_item_channel_graphics)).percent);
        assertEquals(20, ((ProgressView) row(list, 3).findViewById(ViewIds.activity_signal_intensity_list_item_channel_graphics)).percent);

        // A later scan: Home weaker, a new network; applied once 5 s (wall clock) have passed.
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Home", 1, "[WPA2-PSK-CCMP][ESS]", -70, 2437),
                scan("New", 5, "[ESS]", -50, 2462)));
        // Moving lastUpdateTime 6 s into the past lets the next broadcast pass the 5 s gate
        // without the test waiting.
        activity.lastUpdateTime -= 6000;
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The receiver runs on the main looper, so the broadcast has no effect until the looper is
        // idled.
        ShadowLooper.idleMainLooper();
        // The four earlier rows plus New: Home's row was updated in place rather than added a
        // second time.
        assertEquals(5, list.getAdapter().getItemCount());
        // A closed screen takes no more scans.
        ActivityController<SignalStrengthActivity> closed = Robolectric.buildActivity(SignalStrengthActivity.class).setup();
        closed.pause().stop().destroy();
        // lastUpdateTime is zeroed after destroy; if it is still 0 after the broadcast, the
        // destroyed screen no longer handles scans.
        closed.get().lastUpdateTime = 0;
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(0, closed.get().lastUpdateTime);
        assertEquals("-70dBm", text(row(list, 0), ViewIds.activity_signal_intensity_list_item_signal));
        assertEquals("New[00:00:00:00:00:05]", text(row(list, 4), ViewIds.activity_signal_intensity_list_item_ssid));

        // Row 1 is Cafe, and clicking it starts the details screen with that network's
        // WiFiSignalInfo.
        row(list, 1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignalInfoActivity.class.getName(), opened.getComponent().getClassName());
        View info = Robolectric.buildActivity(SignalInfoActivity.class, opened).setup().get().getWindow().getDecorView();
        assertEquals("Cafe", text(info, ViewIds.tv_ssid));
        assertEquals("00:00:00:00:00:02", text(info, ViewIds.tv_mac));
        // "[WPA-PSK-TKIP][ESS]" contains none of SAE, WPA2 or RSN, so the security is WPA; 2412
        // MHz is channel 1.
        assertEquals("WPA", text(info, ViewIds.tv_security));
        assertEquals("-60 dBm", text(info, ViewIds.tv_signal_strength));
        assertEquals("1", text(info, ViewIds.tv_channel));
        assertEquals("2412 MHz", text(info, ViewIds.tv_frequency));
    }

    /**
     * Looks up a channel's rating among the adapter's items and fails the test when the channel is
     * absent.
     */
    private static int rating(List items, int channel) {
        for (Object item : items) {
            if (ChannelItem.getChannel((ChannelItem) item) == channel) {
                return ChannelItem.getAssess((ChannelItem) item);
            }
        }
        throw new AssertionError("no channel " + channel);
    }

    @Test
    public void assessmentRatesCrowdedChannelsLowerAndRecommendsTheEmptyOnes() {
        ChannelAssessmentActivity activity = start(ChannelAssessmentActivity.class);
        List items = activity.adapter.items;
        // The 2.4 GHz band lists channels 1 to 14.
        assertEquals(14, items.size());
        // Home (-45 dBm, takes 4) on 6 overlaps 2 to 9; Cafe (-60 dBm, takes 2) on 1 overlaps 1 to 4.
        assertEquals(6, rating(items, 6));
        // Channel 9 overlaps only Home and channel 1 only Cafe, giving 10 - 4 = 6 and 10 - 2 = 8.
        // Channel 3 overlaps both, giving 10 - 4 - 2 = 4.
        assertEquals(6, rating(items, 9));
        assertEquals(8, rating(items, 1));
        assertEquals(4, rating(items, 3));
        assertEquals(10, rating(items, 13));
        assertEquals("6", activity.mCurrentChannel.getText().toString());
        // Channels 10 to 14 overlap neither network and are recommended.
        assertEquals("10,11,12,13,14", activity.mRecommendChannel.getText().toString());

        activity.mTextView5g.performClick();
        items = activity.adapter.items;
        // Lab5 at -55 dBm takes 2 from channel 36, Open5 at -80 dBm takes 1 from channel 149, and
        // channel 40 overlaps neither.
        assertEquals(24, items.size());
        assertEquals(8, rating(items, 36));
        assertEquals(9, rating(items, 149));
        assertEquals(10, rating(items, 40));
    }

    /** Records the texts a view draws and the colours of its filled arcs. */
    private static class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<Integer> arcColors = new ArrayList<>();

        RecordingCanvas() {
            // A real bitmap backs the canvas, so the draw calls not overridden here still have a
            // target.
            super(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawArc(android.graphics.RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
            // Only arcs drawn with a STROKE paint are counted; with two networks in each band, the
            // test expects two.
            if (paint.getStyle() == Paint.Style.STROKE) {
                arcColors.add(paint.getColor());
            }
        }
    }

    private static RecordingCanvas draw(View view) {
        RecordingCanvas canvas = new RecordingCanvas();
        // Draws the view once, straight onto the recording canvas and outside any window.
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void chartPlotsTheBandsAndOpensTheConnectedNetwork() {
        SignalChartActivity activity = start(SignalChartActivity.class);
        RecordingCanvas canvas = draw(activity.graphicsView);
        // In the 2.4 GHz view the axis labels run from 1 to 14, and only that band's networks are
        // named.
        assertTrue(canvas.texts.containsAll(Arrays.asList("Home", "Cafe", "1", "14")));
        assertFalse(canvas.texts.contains("Lab5"));
        // Home is the connected network, drawn in yellow.
        assertEquals(2, canvas.arcColors.size());
        // 0xffffff00 is opaque yellow.
        assertTrue(canvas.arcColors.contains(0xffffff00));

        // The click switches the chart to 5 GHz and marks the style view selected; a second click
        // switches it back.
        activity.channelStyleView.performClick();
        assertTrue(activity.channelStyleView.selected);
        canvas = draw(activity.graphicsView);
        assertTrue(canvas.texts.containsAll(Arrays.asList("Lab5", "Open5", "36", "149", "153")));
        assertFalse(canvas.texts.contains("Home"));
        assertEquals(2, canvas.arcColors.size());

        activity.channelStyleView.performClick();
        assertTrue(draw(activity.graphicsView).texts.contains("Cafe"));

        // A tap on the chart opens the details of the connected network, which here is Home.
        activity.graphicsView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignalInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Home", ((WiFiSignalInfo) opened.getSerializableExtra("signal_info")).SSID);

        // A scan result takes the channel whose range is centred on its frequency.
        assertEquals(6, SignalGraphicsView.AccessPoint.obtain(scan("Home", 1, "[ESS]", -45, 2437)).channel);
    }

    @Test
    public void screensStayUpWithNoScanResults() {
        // With an empty scan list, every screen must still open, and the details screen must cope
        // with a missing extra.
        shadowOf(wifi).setScanResults(new ArrayList<>());
        SignalStrengthActivity strength = start(SignalStrengthActivity.class);
        assertEquals("2.4GHz : 0", strength.title2gView.getText().toString());
        assertEquals(0, strength.recyclerView.getAdapter().getItemCount());
        ChannelAssessmentActivity assessment = start(ChannelAssessmentActivity.class);
        // With no scans, the recommendation lists channels 1 to 11 rather than all 14.
        assertEquals("1,2,3,4,5,6,7,8,9,10,11", assessment.mRecommendChannel.getText().toString());
        SignalChartActivity chart = start(SignalChartActivity.class);
        // The axis is still drawn up to channel 14.
        assertTrue(draw(chart.graphicsView).texts.contains("14"));
        chart.graphicsView.performClick();
        Intent opened = shadowOf(chart).getNextStartedActivity();
        // No result is marked isMine, so the started Intent carries no signal_info.
        assertFalse(opened.hasExtra("signal_info"));
        SignalInfoActivity info = Robolectric.buildActivity(SignalInfoActivity.class, opened).setup().get();
        // None of the four screens finished itself on the empty data.
        for (Activity activity : Arrays.asList(strength, assessment, chart, info)) {
            assertFalse(activity.isFinishing());
        }
    }
}
