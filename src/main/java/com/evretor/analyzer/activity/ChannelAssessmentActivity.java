/*
 * Shows a channel-assessment screen that lists each channel of the 2.4 GHz or 5 GHz band with a
 * star score from the WifiScanManager singleton. The screen also shows the connected network, its
 * channel and score, and a short list of recommended channels. onCreate looks up every view and
 * wires the two band tabs, then calls setupData once. setupData writes into those views, so it
 * must run after the lookups. Both tabs and setupData fill the list through updateAdapter, which
 * rebuilds the items from the channel table with buildItems.
 */
package com.evretor.analyzer.activity;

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

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;

import com.evretor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.evretor.analyzer.signalchannel.ChannelInfo;
import com.evretor.analyzer.signalchannel.ChannelTable;
import com.evretor.analyzer.view.AssessmentStarsFrameLayout;

import util.NetworkUtils;
import utils.ConnectionUtils;
import util.PageNavigator;
import wifi.WifiScanManager;

import java.util.ArrayList;
import java.util.List;

public class ChannelAssessmentActivity extends AnalyzerBaseBackActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * Created in setupData; until then updateAdapter skips the refresh because this is null.
     */
    public ChannelListAdapter adapter;
    public RecyclerView mRecyclerView;
    public TextView mTextView2g;
    public TextView mTextView5g;
    public TextView mCurrentChannel;
    public TextView mConnectedName;
    public AssessmentStarsFrameLayout mConnectedRate;
    public TextView mRecommendChannel;

    @Override
    public void onInitContent() {
        super.onInitContent();
        
    }

    @Override
    public int getTitleRes() {
        return StringIds.channel_assess;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_assessment;
    }

    /**
     * Returns a new list with one ChannelItem per channel of the band, in the channel table's
     * order. Each item's score comes from WifiScanManager.getAssessment for that channel.
     */
    public final List buildItems(ChannelInfo.Ranges ranges) {

        List<Integer> channels = null;
        if (ChannelInfo.Ranges.Channel_2G.equals(ranges)) {
            channels = ChannelTable.get2GChannels();
        } else if (ChannelInfo.Ranges.Channel_5G.equals(ranges)) {
            channels = ChannelTable.get5GChannels();
        }

        List<ChannelItem> items = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            ChannelItem item = new ChannelItem();
            ChannelItem.setChannel(item, channels.get(i));
            // This score is later drawn as stars and compared with 10 to pick recommended
            // channels.
            ChannelItem.setAssess(item, WifiScanManager.getInstance(this).getAssessment(channels.get(i)));
            items.add(item);
        }

        return items;
    }

    /**
     * Fills the header and the list from the current connection and scan data.
     */
    public final void setupData() {

        String connectedMac = ConnectionUtils.getConnectedMac(getApplicationContext());
        String connectedSsid = NetworkUtils.getSsid(getApplicationContext());
        if (!TextUtils.isEmpty(connectedSsid)) {
            // Shown as SSID followed by the MAC in parentheses. When the SSID is empty the label
            // keeps its layout text.
            mConnectedName.setText(connectedSsid + "(" + connectedMac + ")");
        }

        // The adapter must be set before updateAdapter, because updateAdapter only pushes items
        // into a non-null adapter.
        adapter = new ChannelListAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The list starts on the 2.4 GHz band; the 5 GHz tab is selected at the end only when the
        // connection is on 5 GHz.
        ChannelInfo.Ranges ranges = ChannelInfo.Ranges.Channel_2G;
        updateAdapter(ranges);

        ChannelInfo currentChannelInfo = WifiScanManager.getInstance(this).getCurrentChannelInfo();
        if (currentChannelInfo != null) {
            mCurrentChannel.setText(currentChannelInfo.channel + "");
        }

        // Star score of the channel the device is connected to.
        mConnectedRate.setStar(WifiScanManager.getInstance(this).getAssessment(WifiScanManager.getInstance(this).getCurrentChannelInfo().channel));

        List<ChannelItem> all;
        // Recommended channels are taken from the band of the current connection
        if (ranges.equals(WifiScanManager.getInstance(this).getCurrentChannelInfo().range)) {
            all = buildItems(ranges);
        } else {
            // Any range other than 2.4 GHz uses the 5 GHz list.
            all = buildItems(ChannelInfo.Ranges.Channel_5G);
        }

        String channelStr = "";
        if (all != null) {
            int addCount = 0;
            for (ChannelItem item : all) {
                // Only channels scoring exactly 10 qualify, with at most 11 taken in table order.
                // For example, if channels 1, 6 and 11 score 10, channelStr becomes "1,6,11,".
                if (ChannelItem.getAssess(item) == 10 && addCount < 11) {
                    channelStr = channelStr + ChannelItem.getChannel(item) + ",";
                    addCount++;
                }
            }
        }

        // Drops the trailing comma, so "1,6,11," becomes "1,6,11". With no qualifying channel the
        // text stays empty.
        if (channelStr.endsWith(",")) {
            channelStr = channelStr.substring(0, channelStr.length() - 1);
        }

        mRecommendChannel.setText(channelStr);

        // performClick runs the 5 GHz tab listener, which recolours both tabs and reloads the list
        // with 5 GHz items.
        if (ChannelInfo.Ranges.Channel_5G.equals(WifiScanManager.getInstance(this).getCurrentChannelInfo().range)) {
            mTextView5g.performClick();
        }

    }

    /**
     * Rebuilds the whole item list for the band and hands it to the adapter, which redraws every
     * row.
     */
    public final void updateAdapter(ChannelInfo.Ranges ranges) {
        List all = buildItems(ranges);
        if (adapter != null) {
            adapter.setItems(all);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRecyclerView = findViewById(ViewIds.activity_assessment_list);
        mTextView2g = findViewById(ViewIds.activity_assessment_2g);
        mTextView5g = findViewById(ViewIds.activity_assessment_5g);
        mCurrentChannel = findViewById(ViewIds.activity_assessment_current_channel);
        mConnectedRate = findViewById(ViewIds.activity_assessment_connected_rate);
        mRecommendChannel = findViewById(ViewIds.activity_assessment_recommend_channel);
        mConnectedName = findViewById(ViewIds.activity_assessment_connected);

        // Toolbar menu taps are routed to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);

        // Each tab highlights itself, resets the other tab's background and reloads the list for
        // its band.
        mTextView2g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView2g.setBackgroundResource(DrawableIds.text_2g_bg_choose);
                mTextView5g.setBackgroundResource(DrawableIds.text_5g_bg);
                updateAdapter(ChannelInfo.Ranges.Channel_2G);
            }
        });

        mTextView5g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView2g.setBackgroundResource(DrawableIds.text_2g_bg);
                mTextView5g.setBackgroundResource(DrawableIds.text_5g_bg_choose);
                updateAdapter(ChannelInfo.Ranges.Channel_5G);
            }
        });

        // Runs last because it writes into the views found above.
        setupData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.toolbar_analyzer_menu, menu);
        return true;
    }

    public void onInfoClick(View view) {
        PageNavigator.openInfo(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == ViewIds.menu_wifi_list) {
            PageNavigator.openWifiList(this);
        }
        // Returns false, so the click is not reported as consumed even when it opened the network
        // list.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Plain holder of a channel number and its score. The static accessors take the item
     * explicitly, and the setters return the value they stored.
     */
    public static class ChannelItem {
        public int channel;
        public int assess;

        public static int getAssess(ChannelItem item) {
            return item.assess;
        }

        public static int setAssess(ChannelItem item, int assess) {
            item.assess = assess;
            return assess;
        }

        public static int getChannel(ChannelItem item) {
            return item.channel;
        }

        public static int setChannel(ChannelItem item, int channel) {
            item.channel = channel;
            return channel;
        }
    }

    /**
     * Holds an untyped list that must contain only ChannelItem objects, because onBindViewHolder
     * casts each element.
     */
    public class ChannelListAdapter extends RecyclerView.Adapter {
        public List items;

        /**
         * Replaces the list outright and refreshes every row rather than single positions.
         */
        public void setItems(List items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so nothing is bound before setItems is first called.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChannelItem item = (ChannelItem) items.get(position);
            // The holder keeps no view references, so the child views are looked up on every bind.
            TextView channelText = holder.itemView.findViewById(ViewIds.assessment_list_item_channel);
            channelText.setText(ChannelItem.getChannel(item) + "");

            AssessmentStarsFrameLayout stars = holder.itemView.findViewById(ViewIds.assessment_list_item_assess_stars);
            stars.setStar(ChannelItem.getAssess(item));

            // Every row opens the same info page whatever its channel.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNavigator.openInfo(ChannelAssessmentActivity.this);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(LayoutIds.assessment_list_item, parent, false)) {
            };
        }
    }
}
