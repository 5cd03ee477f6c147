/*
 * A two-button band toggle that shows its choice by swapping background drawables on two text
 * views. The constructor inflates the layout into itself, then starts with 2.4 GHz highlighted.
 * Callers switch with applyStyle and restoreStyle. Neither method touches the public selected
 * flag, so a caller must keep it in step with the highlight.
 */
package com.evretor.analyzer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * The 2.4 GHz / 5 GHz toggle of the signal chart. selected is true while 5 GHz is shown.
 */
public class ChannelStyleView extends LinearLayout {

    public boolean selected;

    public ChannelStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.channel_selected_layout, this);
        // Sets the starting highlight; selected stays at its default of false, which matches it.
        restoreStyle();
    }

    /**
     * Highlights 5 GHz.
     */
    public void applyStyle() {
        findViewById(ViewIds.tv_2g).setBackgroundResource(DrawableIds.text_2g_bg);
        findViewById(ViewIds.tv_5g).setBackgroundResource(DrawableIds.text_5g_bg_choose);
    }

    /**
     * Highlights 2.4 GHz.
     */
    public void restoreStyle() {
        findViewById(ViewIds.tv_2g).setBackgroundResource(DrawableIds.text_2g_bg_choose);
        findViewById(ViewIds.tv_5g).setBackgroundResource(DrawableIds.text_5g_bg);
    }
}
