/*
 * A CoordinatorLayout that counts as a BaseView by returning itself from getView and ignoring any
 * presenter passed to setPresenter.
 */
package com.melnovio.test.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import baseview.BaseView;

import presenters.BasePresenter;

public class BackCoordinatorLayout extends CoordinatorLayout implements BaseView {

    public BackCoordinatorLayout(Context context) {
        // The shorter constructors chain down with null attributes and a default style of 0, so
        // all three reach the same super call.
        this(context, null);
    }

    public BackCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    @Override
    public void setPresenter(BasePresenter presenter) {

    }

}
