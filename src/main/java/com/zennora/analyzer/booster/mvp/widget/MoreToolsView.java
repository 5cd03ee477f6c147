/*
 * Adds nothing to View beyond the two constructors; the second is the one layout inflation calls
 * with the XML attributes.
 */
package com.zennora.analyzer.booster.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The more-tools view of view_more_tools; MoreToolsBaseBinding holds it.
 */
public class MoreToolsView extends View {
    public MoreToolsView(Context context) {
        super(context);
    }

    public MoreToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
