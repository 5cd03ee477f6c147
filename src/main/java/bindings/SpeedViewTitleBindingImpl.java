/*
 * Concrete binding of the title layout that the detail and result bindings include and cast to
 * SpeedViewTitleBinding. The table maps toolbar_layout to slot 1. The two-argument constructor
 * maps the root into two slots, and the three-argument one passes slot 1 to the parent.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speed.resources.IdRes;

import speedview.SpeedViewTitleBinding;

/**
 * Binds speed_view_title: the root and its toolbar.
 */
public class SpeedViewTitleBindingImpl extends SpeedViewTitleBinding {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.toolbar_layout, 1);
    }

    public SpeedViewTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public SpeedViewTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar goes to the parent's constructor, not into a field declared here.
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        bindRoot(root);
    }
}
