/*
 * Inflates child layouts from the parent's own context, so the theme and layout params come from
 * that parent.
 */
package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewInflater {
    /** Inflates a layout with the parent's layout params, not yet attached to it. */
    public static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
