/*
 * Binds the scan animation screen's radar image to a field by mapping one id to slot 1 and handing
 * the root to bindRoot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

/**
 * Binds activity_scan_animation: the radar image that pulses while the scan screen shows.
 */
public class ActivityScanAnimationBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final ImageView radar;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.widget_leidabo, 1);
    }

    public ActivityScanAnimationBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, 0 the root and 1 the radar image; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public ActivityScanAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.radar = (ImageView) bindings[1];
        bindRoot(root);
    }
}
