/*
 * Base screen with a toolbar, an optional extra toolbar view and a content frame into which the
 * subclass layout is inflated. The navigation button calls onNavigateBack, which finishes the
 * activity unless a subclass overrides it. The title comes from getTitleResId, resolved through
 * StringResolver.
 */
package com.melnovio.test.base.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;
import util.StringResolver;

public abstract class BaseFeedBackActivity extends BaseActivity {
    public FrameLayout contentLayout;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;

    public abstract int getTitleResId();

    public abstract int getContentLayoutId();

    /**
     * Subclasses override this to add a view to the toolbar; the default null adds nothing.
     */
    public View getToolbarView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.base_speed_activity);
        coordinatorLayout = findViewById(IdRes.base_back_activity_coordinator_layout);
        toolbar = findViewById(IdRes.base_back_toolbar);

        // A title id of 0 means no title, so an empty string is set instead of resolving resource
        // 0.
        if (getTitleResId() != 0) {
            toolbar.setTitle(StringResolver.getString(getTitleResId()));
        } else {
            toolbar.setTitle("");
        }
        setSupportActionBar(toolbar);
        View toolbarView = getToolbarView();
        if (toolbarView != null) {
            // Gravity.RIGHT puts the extra view at the toolbar's end.
            toolbar.addView(toolbarView, new Toolbar.LayoutParams(Gravity.RIGHT));
        }
        contentLayout = findViewById(IdRes.base_back_content);
        getLayoutInflater().inflate(getContentLayoutId(), contentLayout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateBack();
            }
        });
        // Raises the title shadow view above its siblings in drawing order, after the content has
        // been inflated.
        findViewById(IdRes.title_shadow).bringToFront();
    }

    /**
     * Override this to change what the toolbar's navigation button does.
     */
    public void onNavigateBack() {
        finish();
    }
}
