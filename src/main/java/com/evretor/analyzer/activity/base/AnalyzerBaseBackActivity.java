/*
 * Base screen for pages with a back arrow: onCreate sets a shared layout holding a toolbar and a
 * content area, then inflates the subclass's layout from getLayoutResId into that area and shows
 * getTitleRes in a separate title view. Subclasses must call super.onCreate before looking up
 * their own views.
 */
package com.evretor.analyzer.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 通用带返回样式的布局
 */
public abstract class AnalyzerBaseBackActivity extends AnalyzerBaseActivity {

    public FrameLayout contentContainer;
    public Toolbar toolbar;
    public TextView titleView;

    private void initToolbar() {
        contentContainer = findViewById(ViewIds.base_back_content);
        toolbar = findViewById(ViewIds.base_back_toolbar);
        titleView = findViewById(ViewIds.base_back_toolbar_title);
        // The toolbar's own title is cleared so only titleView shows text.
        toolbar.setTitle("");
        titleView.setText(getString(getTitleRes()));
        getLayoutInflater().inflate(getLayoutResId(), contentContainer);
        setSupportActionBar(toolbar);
        // Tapping the arrow finishes this activity rather than navigating to a parent screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initToolbar, whose findViewById calls read this layout.
        setContentView(LayoutIds.activity_base_back);
        initToolbar();
    }

    /**
     * 标题
     */
    public abstract int getTitleRes();

    /**
     * layout id
     */
    public abstract int getLayoutResId();

}
