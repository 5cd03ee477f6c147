/*
 * Base analyzer activity that adds one overridable, empty hook to onCreate.
 */
package com.evretor.analyzer.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the analyzer screens.
 */
public abstract class AnalyzerBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the hook sees an initialized activity. A subclass that
        // overrides onCreate reaches it only through its own super call.
        onInitContent();
    }

    /**
     * Content hook, run from onCreate before a subclass lays out its page.
     */
    public void onInitContent() {
    }
}
