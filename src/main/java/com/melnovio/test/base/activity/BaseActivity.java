/*
 * Base activity that, right after super.onCreate, registers itself with ContextInitializer and
 * offers subclasses a goBack method.
 */
package com.melnovio.test.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import startup.ContextInitializer;

/**
 * Base of the speed module's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module's helpers that take no Context (StringResolver, ToastUtils, HistoryStore) read
        // it from ContextHolder, also when a speed screen is the first one started.
        ContextInitializer.getInstance().init(this);
    }

    /**
     * Leaves the screen; the toolbar's up arrow comes here.
     */
    public void goBack() {
        // Only finishes. No result is set, so a caller that started this for a result gets
        // RESULT_CANCELED.
        finish();
    }
}
