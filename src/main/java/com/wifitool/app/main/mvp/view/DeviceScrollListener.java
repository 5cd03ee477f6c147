/*
 * Reacts to the scroll delta only: dy is positive while the list moves toward its end and negative
 * while it moves toward its start. It reaches the fragment's binding directly, so that binding
 * must exist while the list can scroll.
 */
package com.wifitool.app.main.mvp.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.analyzer.booster.mvp.fragment.DeviceListFragment;

/** Hides the scan button while the device list scrolls down and shows it again on the way up. */
public class DeviceScrollListener extends RecyclerView.OnScrollListener {
    private final DeviceListFragment fragment;

    public DeviceScrollListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // A zero dy, as RecyclerView sends after a layout without movement, leaves the button as
        // it is.
        if (dy > 0) {
            fragment.binding.fabDevice.setVisibility(View.GONE);
        } else if (dy < 0) {
            fragment.binding.fabDevice.setVisibility(View.VISIBLE);
        }
    }
}
