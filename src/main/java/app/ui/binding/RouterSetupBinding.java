/*
 * Binds a screen layout whose only named part is an included title bar. The static block places
 * the view_title include in slot 1 under the root in slot 0. The two-argument constructor maps
 * both slots, and the three-argument one casts slot 1 to ViewTitleBinding before calling bindRoot
 * with it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutRes;

/**
 * Binds activity_fragment, the router screens' layout: the root and the included view_title; the
 * fragment goes into the frame fl_password.
 */
public class RouterSetupBinding extends LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final ViewTitleBinding toolbarLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{LayoutRes.view_title});
        // No views are found by id, so mapBindings receives null and fills only the root and
        // include slots, two in all.
        viewsWithIds = null;
    }

    public RouterSetupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public RouterSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        bindRoot(root, toolbarLayout);
    }
}
