/*
 * Binds the about screen's views to fields: the title bar include and the version text. The static
 * tables tell mapBindings where each view goes, and the three-argument constructor reads them back
 * by index and hands the include to bindRoot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;
import app.resource.LayoutRes;

/**
 * Binds activity_about: the root, the included view_title and the version line.
 */
public class AboutBinding extends LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final ViewTitleBinding toolbarLayout;
    public final TextView versionText;

    static {
        // Three slots: 0 the root, which holds the view_title include itself, 1 that include, 2
        // the tv_version view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{LayoutRes.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_version, 2);
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        this.versionText = (TextView) bindings[2];
        bindRoot(root, toolbarLayout);
    }
}
