/*
 * Lays the two host lists out as one flat RecyclerView sequence, with a title row before each
 * list. getItemCount, getItemViewType and onBindViewHolder all work out positions from the two
 * list sizes in the same way. One click listener is attached to every device row when it is bound.
 */
package com.wifitool.app.main.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.analyzer.R;
import com.zennora.netdiscovery.data.HostInfo;

import java.util.ArrayList;
import java.util.List;

import app.resource.IdRes;
import app.resource.LayoutRes;

/**
 * The device list: a title row (item_device_list_tittle) with the count of the known hosts, their
 * rows (item_device), then a title row with the count of the unknown hosts and theirs. A null list
 * counts as empty.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_DEVICE = 1;

    private final Activity activity;
    private List<HostInfo> knownHosts;
    private List<HostInfo> unknownHosts;
    private View.OnClickListener listener;

    public DeviceAdapter(Activity activity, List<HostInfo> knownHosts, List<HostInfo> unknownHosts) {
        this.activity = activity;
        setHosts(knownHosts, unknownHosts);
    }

    /** Gets the clicks on the device rows. */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setHosts(List<HostInfo> knownHosts, List<HostInfo> unknownHosts) {
        // The lists are kept as given, not copied, and nothing is redrawn here; the caller must
        // call notifyDataSetChanged afterwards, as HostsFoundTask does.
        this.knownHosts = knownHosts == null ? new ArrayList<>() : knownHosts;
        this.unknownHosts = unknownHosts == null ? new ArrayList<>() : unknownHosts;
    }

    @Override
    public int getItemCount() {
        // The two title rows are always counted, so two empty lists still give 2 rows, both titles
        // showing 0.
        return knownHosts.size() + unknownHosts.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 known hosts the titles sit at positions 0 and 3, and every other position is a
        // device row.
        return position == 0 || position == knownHosts.size() + 1 ? TYPE_TITLE : TYPE_DEVICE;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TITLE ? LayoutRes.item_device_list_tittle : LayoutRes.item_device;
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // requires.
        return new Holder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int known = knownHosts.size();
        if (position == 0) {
            holder.title.setText(activity.getString(R.string.device_list_known, known));
        } else if (position == known + 1) {
            holder.title.setText(activity.getString(R.string.device_list_unknown, unknownHosts.size()));
        } else {
            // Worked with 2 known and 3 unknown hosts: positions 1 and 2 are known hosts 0 and 1,
            // and position 5 is unknown host 5 - 2 - 2 = 1.
            HostInfo host = position <= known ? knownHosts.get(position - 1) : unknownHosts.get(position - known - 2);
            holder.name.setText(host.ipAddress);
            // A host found by probing but absent from the ARP table has a null MAC and shows "--".
            holder.mac.setText(host.hardwareAddress == null ? "--" : host.hardwareAddress);
            // Set on every bind, so rows bound after setListener pick it up. All rows share one
            // listener, which can tell them apart only by the clicked view; title rows never get
            // it.
            holder.itemView.setOnClickListener(listener);
        }
    }

    /**
     * One holder class serves both row kinds: onBindViewHolder uses title only in title rows, and
     * name and mac only in device rows.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView name;
        final TextView mac;

        Holder(View view) {
            super(view);
            title = view.findViewById(IdRes.tv_item_device_tittle);
            name = view.findViewById(IdRes.tv_item_device_name);
            mac = view.findViewById(IdRes.tv_device_mac);
        }
    }
}
