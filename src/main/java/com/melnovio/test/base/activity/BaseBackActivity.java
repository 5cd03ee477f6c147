/*
 * Base screen that places a subclass's content layout under a toolbar with an up arrow, titles it
 * from the subclass's string resource, and routes the arrow to goBack.
 */
package com.melnovio.test.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.speed.resources.ColorRes;
import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;

/**
 * 基本的返回的Activity
 */
public abstract class BaseBackActivity extends BaseActivity {
    public FrameLayout contentStub;
    public Toolbar toolbar;
    public abstract int getContentLayoutId();
    public abstract int getTitleResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame layout must be set before setupToolbar runs, because its findViewById calls
        // look inside that layout.
        setContentView(LayoutRes.base_back_speed_activity_layout);
        setupToolbar();
    }

    private void setupToolbar() {
        contentStub = findViewById(IdRes.base_back_activity_layout_stub);
        toolbar = findViewById(IdRes.base_back_activity_layout_toolbar);
        // Inflating with contentStub as the parent attaches the subclass layout as its child.
        getLayoutInflater().inflate(getContentLayoutId(), contentStub);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, ColorRes.white));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getTitleResId());
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseBackActivity.this.goBack();
                    }
                }
        );
    }

}
