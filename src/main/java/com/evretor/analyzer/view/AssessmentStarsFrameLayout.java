/*
 * Inflates ten star images into itself and sets each image to lit or unlit from a single count.
 * The ids array fixes the order of the stars, so the star at index i lights when i is less than
 * the count.
 */
package com.evretor.analyzer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Ten stars: a rating of n (0 to 10) lights the first n.
 */
public class AssessmentStarsFrameLayout extends FrameLayout {

    public AssessmentStarsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // this is passed as the root, so the inflated stars become children and findViewById can
        // reach them.
        LayoutInflater.from(context).inflate(LayoutIds.assessment_stars, this);
    }

    public void setStar(int star) {
        int[] ids = {ViewIds.assessment_start_0, ViewIds.assessment_start_1, ViewIds.assessment_start_2,
                ViewIds.assessment_start_3, ViewIds.assessment_start_4, ViewIds.assessment_start_5,
                ViewIds.assessment_start_6, ViewIds.assessment_start_7, ViewIds.assessment_start_8,
                ViewIds.assessment_start_9};
        // For star 3, indexes 0 to 2 get start_enable and 3 to 9 get start_disable. A count of 0
        // or less lights none, and 10 or more lights all.
        for (int i = 0; i < ids.length; i++) {
            ((ImageView) findViewById(ids[i])).setImageResource(i < star ? DrawableIds.start_enable : DrawableIds.start_disable);
        }
    }
}
