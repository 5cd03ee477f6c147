/*
 * Draws a graph of nearby access points for one band at a time, 2.4 GHz or 5 GHz. Each plot method
 * turns WiFiSignalInfo scan entries into SignalGraphicsView.AccessPoint objects carrying SSID,
 * level, channel and frequency span, then hands the full list to the graph view. The showing24GHz
 * flag is shared by the click handler and the scan listener, and decides which plot method
 * redraws. onCreate draws the current scan results for 2.4 GHz. onStart registers a listener that
 * redraws on each new result, and onStop stops scanning.
 */
package com.evretor.analyzer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.res.StringIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.evretor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.evretor.analyzer.signalchannel.ChannelInfo;
import com.evretor.analyzer.signalchannel.ChannelTable;
import com.evretor.analyzer.signalchannel.WiFiSignalInfo;
import com.evretor.analyzer.utils.UniqueArrayList;
import com.evretor.analyzer.view.ChannelStyleView;
import com.evretor.analyzer.view.SignalGraphicsView;

import frequency.FrequencyRange;
import util.PageNavigator;
import wifi.WifiScanManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalChartActivity extends AnalyzerBaseBackActivity implements View.OnClickListener {

    public ChannelStyleView channelStyleView;
    public SignalGraphicsView graphicsView;

    public WifiScanManager wifiScanner;

    /**
     * True while the 2.4 GHz chart is shown. The scan listener reads it to pick the plot method.
     */
    public boolean showing24GHz = true;

    /**
     * Also turns the y-axis label by -90 degrees around the pivot (0, 40), so it reads from bottom
     * to top beside the graph.
     */
    private void initViews() {
        channelStyleView = findViewById(ViewIds.main_channel_style_view);
        graphicsView = findViewById(ViewIds.graphics);
        TextView yAxisLabel = findViewById(ViewIds.tv_table_y);
        yAxisLabel.setPivotX(0);
        yAxisLabel.setPivotY(40);
        yAxisLabel.setRotation(-90);
    }

    @Override
    public int getTitleRes() {
        return StringIds.app_name;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_wifi_signal;
    }

    @Override
    public void onClick(View v) {
        // The channel style view's selected flag tracks whether 5 GHz is shown. Each tap flips it,
        // swaps the view style and replots from the manager's current results.
        if (v.getId() == ViewIds.main_channel_style_view) {
            if (channelStyleView.selected) {
                channelStyleView.selected = false;
                showing24GHz = true;
                channelStyleView.restoreStyle();
                plot24BandChart(wifiScanner.getScanResults());
            } else {
                channelStyleView.applyStyle();
                channelStyleView.selected = true;
                showing24GHz = false;
                plot5BandChart(wifiScanner.getScanResults());
            }
        } else {
            // The only other view wired to this listener is the graph, and tapping it opens the
            // info page.
            PageNavigator.openInfo(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        initViews();
        channelStyleView.setOnClickListener(this);
        graphicsView.setOnClickListener(this);
        // Must follow initViews, because plotting writes to graphicsView. It also sets
        // wifiScanner, which onStart and onClick use.
        loadScan();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A listener is added on every start. Each result redraws whichever band showing24GHz
        // names.
        wifiScanner.addListener(new WifiScanManager.ScanListener() {
            @Override
            public void onScanResult(List result, boolean isFromCache) {
                if (showing24GHz) {
                    plot24BandChart(result);
                } else {
                    plot5BandChart(result);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any exception from stopScan is swallowed, so onStop always completes.
        try {
            wifiScanner.stopScan();
        } catch (Exception e) {

        }
    }

    private void loadScan() {
        wifiScanner = WifiScanManager.getInstance(this);
        plot24BandChart(wifiScanner.getScanResults());
    }

    /**
     * Draws 14 empty placeholder bars for channels 1 to 14, then one bar per 2.4 GHz network. Each
     * placeholder spans 20 MHz around its channel centre: channel 1 covers 2402–2422 (centre
     * 2412), each next channel moves up 5 MHz, and channel 14 covers 2474–2494. Placeholders have
     * no SSID or level, so every channel stays on the axis even when nothing is heard there.
     * HashMap order is not fixed, so the placeholders are added in no set order.
     */
    private void plot24BandChart(List<WiFiSignalInfo> scanResults) {
        List<SignalGraphicsView.AccessPoint> accessPoints = new ArrayList<>();
        Map<FrequencyRange, Integer> bubbleFrequencyRanges = new HashMap<>();
        bubbleFrequencyRanges.put(new FrequencyRange(2402, 2422), 1);
        bubbleFrequencyRanges.put(new FrequencyRange(2407, 2427), 2);
        bubbleFrequencyRanges.put(new FrequencyRange(2412, 2432), 3);
        bubbleFrequencyRanges.put(new FrequencyRange(2417, 2437), 4);
        bubbleFrequencyRanges.put(new FrequencyRange(2422, 2442), 5);
        bubbleFrequencyRanges.put(new FrequencyRange(2427, 2447), 6);
        bubbleFrequencyRanges.put(new FrequencyRange(2432, 2452), 7);
        bubbleFrequencyRanges.put(new FrequencyRange(2437, 2457), 8);
        bubbleFrequencyRanges.put(new FrequencyRange(2442, 2462), 9);
        bubbleFrequencyRanges.put(new FrequencyRange(2447, 2467), 10);
        bubbleFrequencyRanges.put(new FrequencyRange(2452, 2472), 11);
        bubbleFrequencyRanges.put(new FrequencyRange(2457, 2477), 12);
        bubbleFrequencyRanges.put(new FrequencyRange(2462, 2482), 13);
        bubbleFrequencyRanges.put(new FrequencyRange(2474, 2494), 14);
        for (FrequencyRange bubbleRange : bubbleFrequencyRanges.keySet()) {
            SignalGraphicsView.AccessPoint emptyAp = SignalGraphicsView.AccessPoint.obtain(null);
            emptyAp.setLowFrequency(bubbleRange.low);
            emptyAp.setHighFrequency(bubbleRange.high);
            emptyAp.setChannel(bubbleFrequencyRanges.get(bubbleRange));
            accessPoints.add(emptyAp);
        }

        for (WiFiSignalInfo scanResult : scanResults) {
            // Entries above 3000 MHz belong to the 5 GHz band and are left to plot5BandChart.
            if (scanResult.frequency > 3000) {
                continue;
            }
            SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain(null);
            ap.setSsid(scanResult.SSID);
            ap.setLevel(scanResult.level);
            ap.setChannel(scanResult.channelInfo.channel);
            ap.setLowFrequency(scanResult.channelInfo.getLowerFrequency());
            ap.setHighFrequency(scanResult.channelInfo.getUpperFrequency());
            // The device's own network is drawn in yellow; other bars keep the colour obtain gives
            // them.
            if (scanResult.isMine) {
                ap.setColor(Color.YELLOW);
            }
            accessPoints.add(ap);
        }
        graphicsView.setWiFiAps(accessPoints);
    }


    /**
     * Unlike the 2.4 GHz chart, no fixed channel grid is drawn. Only channels with networks
     * appear, plus empty neighbours when few channels are in use.
     */
    private void plot5BandChart(List<WiFiSignalInfo> scanResults) {
        List<SignalGraphicsView.AccessPoint> accessPoints = new ArrayList<>();

        // Collects the channel of each plotted network. Sorting it afterwards makes the first and
        // last entries the lowest and highest channels.
        UniqueArrayList<Integer> channels = new UniqueArrayList<>();

        for (WiFiSignalInfo scanResult : scanResults) {
            // Entries below 3000 MHz are 2.4 GHz and are left to plot24BandChart.
            if (scanResult.frequency < 3000) {
                continue;
            }
            SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain(null);
            ap.setSsid(scanResult.SSID);
            ap.setLevel(scanResult.level);
            ap.setChannel(scanResult.channelInfo.channel);
            ap.setLowFrequency(scanResult.channelInfo.getLowerFrequency());
            ap.setHighFrequency(scanResult.channelInfo.getUpperFrequency());
            if (scanResult.isMine) {
                ap.setColor(Color.YELLOW);
            }
            accessPoints.add(ap);
            channels.add(scanResult.channelInfo.channel);
        }

        Collections.sort(channels);

        // With few channels in use, add empty neighbouring channels on both sides
        if (channels.size() < 5 && channels.size() > 0) {
            try {
                List<Integer> channelList = ChannelTable.get5GChannels();
                // Finds where the lowest and highest seen channels sit in the 5 GHz table. If the
                // lowest is at index 3, the table entry at index 2 becomes an empty bar on the
                // left.
                int leftIndex = channelList.indexOf(channels.get(0));
                int rightIndex = channelList.indexOf(channels.get(channels.size() - 1));
                // The left neighbour is added only when the lowest channel is found and is not the
                // table's first entry.
                if (leftIndex > 0) {
                    SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain(null);
                    ap.setSsid("");
                    // An empty SSID and a -100 dBm level mark the bar as an unused channel.
                    ap.setLevel(-100);
                    ap.setChannel(channelList.get(leftIndex - 1));
                    // The bar's frequency span comes from converting the channel to its frequency
                    // and back into a ChannelInfo.
                    ChannelInfo channelInfo = ChannelTable.fromFrequency(ChannelTable.channelToFrequency(channelList.get(leftIndex - 1)));
                    ap.setLowFrequency(channelInfo.getLowerFrequency());
                    ap.setHighFrequency(channelInfo.getUpperFrequency());
                    accessPoints.add(ap);
                }
                // The right neighbour is added only when a later entry exists in the table.
                if (rightIndex + 1 < channelList.size()) {
                    SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain(null);
                    ap.setSsid("");
                    ap.setLevel(-100);
                    ap.setChannel(channelList.get(rightIndex + 1));
                    ChannelInfo channelInfo = ChannelTable.fromFrequency(ChannelTable.channelToFrequency(channelList.get(rightIndex + 1)));
                    ap.setLowFrequency(channelInfo.getLowerFrequency());
                    ap.setHighFrequency(channelInfo.getUpperFrequency());
                    accessPoints.add(ap);
                }
            } catch (Exception e) {
                // do nothing
            }
        }

        graphicsView.setWiFiAps(accessPoints);
    }

}
