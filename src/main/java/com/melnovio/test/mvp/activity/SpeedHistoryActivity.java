/*
 * Provides its layout and title to BaseBackActivity through two overrides. Both return constants,
 * so every call gives the same ids.
 */
package com.melnovio.test.mvp.activity;

import app.speed.resources.LayoutRes;
import app.speed.resources.StringRes;

import com.melnovio.test.base.activity.BaseBackActivity;

/**
 * The list of past speed tests (HistoryFragment) under a back toolbar.
 */
public class SpeedHistoryActivity extends BaseBackActivity {

    @Override
    public int getContentLayoutId() {
        return LayoutRes.activity_speed_history;
    }

    @Override
    public int getTitleResId() {
        return StringRes.tab_history;
    }
}
