/*
 * The scan's lifecycle as its view drives it: attach first, then startScan, and destroy when the
 * view goes away.
 */
package com.wifitool.app.main.mvp.presenter.contract;

import android.app.Activity;

import com.wifitool.app.main.mvp.view.contract.DeviceListView;

public interface DeviceListPresenter {
    void attach(Activity activity, DeviceListView view);

    void startScan();

    void destroy();
}
