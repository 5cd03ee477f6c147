/*
 * Shows the connected network's name, IP address, channel and link speed above a scrollable list
 * of the access points held by the shared WifiScanManager, with per-band counts. onCreate looks up
 * the views after the base class has inflated the layout, fills the screen once through refreshUi,
 * then registers a scan listener that calls refreshUi again at most once every five seconds.
 * refreshUi reads scan results from the manager itself, not from the listener's argument, and
 * hands them to SignalAdapter. The adapter merges later scans into its rows by BSSID and turns
 * each dBm level into a percentage for a progress bar. Tapping a row opens SignalInfoActivity with
 * that row's record.
 */
package com.evretor.analyzer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;
import wifi.WifiScanManager;
import util.NetworkUtils;
import util.PageNavigator;

import com.evretor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.evretor.analyzer.signalchannel.ChannelInfo;
import com.evretor.analyzer.signalchannel.WiFiSignalInfo;
import com.evretor.analyzer.view.ProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 信号强度
 */
public class SignalStrengthActivity extends AnalyzerBaseBackActivity implements Toolbar.OnMenuItemClickListener {

    public TextView connectedSsidView;//连接ssid

    public TextView ipView;//ip地址

    public TextView channelView;//信道

    public TextView speedView;//当前连接上ssid的网速

    public TextView ssidCountView;//ssid搜索结果

    public TextView title5gView, title2gView;//5g, 2g

    public RecyclerView recyclerView;

    /**
     * Null until the first refreshUi that gets scan results; refreshUi uses that null to choose
     * between setting up the list and merging into it.
     */
    public SignalAdapter adapter;

    /**
     * Time in milliseconds of the last listener-driven refresh; starting at zero means the first
     * scan callback always passes the five-second check.
     */
    public long lastUpdateTime;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, such as an application or service context, so only that branch adds it.
     */
    public static void start(Context ctx) {
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.startActivity(new Intent(ctx, SignalStrengthActivity.class));
        } else {
            Intent intent = new Intent(ctx, SignalStrengthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    @Override
    public void onInitContent() {
        super.onInitContent();
    }

    @Override
    public int getTitleRes() {
        return StringIds.signal_intensity;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_signal_intensity;
    }

    /**
     * Rebuilds the header and the list from the manager's current data. When getScanResults
     * returns null it returns before touching any view, so every header field keeps its previous
     * text; an empty list still goes through and shows zero counts.
     */
    public final void refreshUi() {
        String ssid = NetworkUtils.getSsid(this);
        // An empty or null SSID is shown as a dash.
        if (TextUtils.isEmpty(ssid)) {
            ssid = "-";
        }
        List<WiFiSignalInfo> signalInfoList = WifiScanManager.getInstance(this).getScanResults();
        if (signalInfoList == null) {
            return ;
        }
        connectedSsidView.setText(ssid);
        ipView.setText(NetworkUtils.getIpAddress(this));
        ChannelInfo channelInfo = WifiScanManager.getInstance(this).getCurrentChannelInfo();
        // The midpoint of the channel's lower and upper edges is its centre frequency, e.g.
        // channel 6 at width 20 gives (2427 + 2447) / 2 = 2437 MHz.
        channelView.setText(channelInfo.channel + "(" + (channelInfo.getLowerFrequency() + channelInfo.getUpperFrequency()) / 2 + " MHz)");
        speedView.setText(NetworkUtils.getLinkSpeed(this) + "Mbps");

        // Counts rows per band from each entry's channel range; the total shown below is the list
        // size, not count2g + count5g.
        int count5g = 0, count2g = 0;
        for (WiFiSignalInfo item : signalInfoList) {
            if (ChannelInfo.Ranges.Channel_2G.equals(item.channelInfo.range)) {
                count2g += 1;
            }
            if (ChannelInfo.Ranges.Channel_5G.equals(item.channelInfo.range)) {
                count5g += 1;
            }
        }
        // Shows the total number of scan entries, then the 2.4 GHz count in brackets.
        ssidCountView.setText("WiFi " + signalInfoList.size() + " （ " + count2g + " )");
        title5gView.setText("5GHz : " + count5g);
        title2gView.setText("2.4GHz : " + count2g);

        // The first call with results builds the adapter around the scan list itself and sets the
        // vertical layout manager once; later calls merge, so existing rows keep their place.
        if (null == adapter) {
            adapter = new SignalAdapter();
            adapter.setItems(signalInfoList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateList(signalInfoList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups work because super.onCreate has already set the base layout and inflated
        // this screen's layout into its content area; toolbar is also assigned there.
        connectedSsidView = findViewById(ViewIds.activity_signal_intensity_connected_ssid);
        ipView = findViewById(ViewIds.activity_signal_intensity_ip);
        channelView = findViewById(ViewIds.activity_signal_intensity_channel);
        speedView = findViewById(ViewIds.activity_signal_intensity_speed);
        ssidCountView = findViewById(ViewIds.activity_signal_intensity_title_ssid_count);
        title5gView = findViewById(ViewIds.activity_signal_intensity_title_5g);
        title2gView = findViewById(ViewIds.activity_signal_intensity_title_2g);
        recyclerView = findViewById(ViewIds.activity_signal_intensity_list);
        // Menu clicks then arrive in onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
        // Fills the screen right away from what the manager already holds, without waiting for a
        // scan callback.
        refreshUi();
        WifiScanManager.getInstance(this).addListener(new WifiScanManager.ScanListener() {
            @Override
            public void onScanResult(List infoList, boolean isFromCache) {
                // Callbacks inside the 5000 ms window are dropped, not queued, so the screen can
                // lag the newest scan until a later callback falls outside the window.
                if (System.currentTimeMillis() - lastUpdateTime > 5000) {
                    lastUpdateTime = System.currentTimeMillis();
                    refreshUi();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes Android show the inflated menu.
        getMenuInflater().inflate(MenuIds.toolbar_analyzer_menu, menu);
        return true;
    }

    public void onInfoClick(View view) {
        PageNavigator.openInfo(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the wifi-list item is acted on; every item, acted on or not, returns false.
        if (item.getItemId() == ViewIds.menu_wifi_list) {
            PageNavigator.openWifiList(this);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the scan listener added in onCreate, so a closed screen is not kept or refreshed.
        WifiScanManager.getInstance(this).stopScan();
    }

    /**
     * Created lazily by signalToPercent and reused afterwards, so all rows share one generator.
     */
    public Random random;

    /**
     * Inner, non-static class: it reads the activity's random field and uses the activity for
     * strings, the layout inflater and starting the detail screen.
     */
    public class SignalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Either the list passed to setItems, kept by reference, or a new ArrayList that
         * updateList builds when none is held yet.
         */
        public List<WiFiSignalInfo> items;

        public class SignalViewHolder extends RecyclerView.ViewHolder {

            public TextView ssidView;

            public TextView securityView;

            public TextView signalView;

            public TextView channelView;

            public ProgressView progressView;

            /**
             * Looks up the row's views once so binding can reuse them for every recycled row.
             */
            public SignalViewHolder(View itemView) {
                super(itemView);
                ssidView = itemView.findViewById(ViewIds.activity_signal_intensity_list_item_ssid);
                securityView = itemView.findViewById(ViewIds.activity_signal_intensity_list_item_cap);
                signalView = itemView.findViewById(ViewIds.activity_signal_intensity_list_item_signal);
                channelView = itemView.findViewById(ViewIds.activity_signal_intensity_list_item_channel);
                progressView = itemView.findViewById(ViewIds.activity_signal_intensity_list_item_channel_graphics);
            }
        }

        //dBm转百分比
        public final int signalToPercent(int dBmSignal) {
            if (random == null) {
                random = new Random();
            }
            int signal = 0;

            // Shifts the level by 35 and maps it piecewise: -50 dBm gives -15, in the >= -20 band,
            // so 100 + (-15 / 3) = 95; -62 gives -27, so 100 + (-17) = 83; -70 gives -35, so 80 +
            // (-5 * 4) = 60; -85 gives -50, so 20 + (-5 * 2) = 10.
            dBmSignal = 35 + dBmSignal;
            // At -35 dBm or stronger the result is 99 or 100 at random, so such a row can change
            // between binds.
            if (dBmSignal >= 0) {
                signal = 100 - random.nextInt(2);// 99-100
            } else if (dBmSignal >= -20) {
                // Integer division truncates toward zero, so -19 / 3 is -6 and the band's floor is
                // 94.
                signal = 100 + dBmSignal / 3;// 94-100
            } else if (dBmSignal >= -30) {
                signal = 100 + (dBmSignal + 10);// 80-89
            } else if (dBmSignal >= -45) {
                signal = 80 + (dBmSignal + 30) * 4;// 20-76
            } else if (dBmSignal >= -55) {
                signal = 20 + (dBmSignal + 45) * 2;// 0-18
            } else {
                // Reached below -90 dBm; -90 itself gives 20 + (-10 * 2) = 0 in the band above.
                signal = 0;
            }

            return signal;
        }

        /**
         * Merges a new scan by BSSID: a matching row gets the new level in place, an unseen BSSID
         * is appended at the end, and rows missing from the new scan stay. The inner loop does not
         * stop at a match, so duplicate BSSIDs in the held list are all updated; the cost is held
         * rows times new rows. A null BSSID on a held row throws NullPointerException from equals.
         */
        public void updateList(List<WiFiSignalInfo> items) {
            // With nothing held yet, copies into a new list rather than keeping the caller's one.
            if (this.items == null) {
                this.items = new ArrayList<>();
                this.items.addAll(items);
            } else {
                for (WiFiSignalInfo item : items) {
                    boolean inList = false;
                    for (WiFiSignalInfo currentInfo : this.items) {
                        if (currentInfo.BSSID.equals(item.BSSID)) {
                            if (currentInfo.level != item.level) {
                                currentInfo.level = item.level;
                            }
                            inList = true;
                        }
                    }
                    if (!inList) {
                        this.items.add(item);
                    }
                }
            }
            // Rebinds every row, since the merge does not record which positions changed.
            notifyDataSetChanged();
        }

        /**
         * Keeps the given list itself, so later updateList calls add to and change that same
         * object.
         */
        public void setItems(List<WiFiSignalInfo> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Before any list is set the RecyclerView sees no rows.
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final WiFiSignalInfo info = items.get(position);
            SignalViewHolder signalViewHolder = (SignalViewHolder) holder;
            // Shows the centre frequency as refreshUi does, but without a unit.
            signalViewHolder.channelView.setText(getString(StringIds.analyzer_info_channel) + ": " + info.channelInfo.channel  + "(" + (info.channelInfo.getLowerFrequency() + info.channelInfo.getUpperFrequency()) / 2 + ")");
            signalViewHolder.ssidView.setText(info.SSID + "[" + info.BSSID + "]");
            signalViewHolder.securityView.setText(getString(StringIds.security) + ": " + info.security);
            signalViewHolder.signalView.setText(info.level + "dBm");
            // The bar takes the percentage from signalToPercent while the text beside it keeps the
            // raw dBm.
            signalViewHolder.progressView.setPercent(signalToPercent(info.level));

            // A new listener is set on each bind so a recycled row opens the record it now shows;
            // info is final so the anonymous class can capture it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SignalStrengthActivity.this, SignalInfoActivity.class);
                    intent.putExtra("signal_info", info);
                    startActivity(intent);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout parameters resolve against it.
            return new SignalViewHolder(getLayoutInflater().inflate(LayoutIds.activity_signal_intensity_list_item, parent, false));
        }
    }
}
