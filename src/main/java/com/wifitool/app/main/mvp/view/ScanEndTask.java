/*
 * A single-step task: it switches the fragment's loading state off and leaves the list's contents
 * as the host tasks left them.
 */
package com.wifitool.app.main.mvp.view;

import com.zennora.analyzer.booster.mvp.fragment.DeviceListFragment;

/** On the UI thread: the scan is over, so the list replaces the loading view. */
public class ScanEndTask implements Runnable {
    private final DeviceListFragment fragment;

    public ScanEndTask(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setLoadingState(false);
    }
}
