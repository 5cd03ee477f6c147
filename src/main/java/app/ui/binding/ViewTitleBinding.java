/*
 * Locates the toolbar of a title bar layout. PrivacyBinding and RouterSetupBinding cast their
 * include slot to this type. mapBindings fills two slots, the root and the view with id
 * toolbar_main, and the second becomes the toolbar field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

/**
 * Binds view_title, the title bar the app's screens include: the root and its toolbar.
 */
public class ViewTitleBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final Toolbar toolbar;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.toolbar_main, 1);
    }

    public ViewTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The size is 2: root at 0, toolbar_main at 1. If no view has that id, toolbar stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public ViewTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        bindRoot(root);
    }
}
