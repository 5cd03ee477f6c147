/*
 * Locates the views of a page with an included title bar and a WebView, and exposes them as
 * fields. The static block describes the layout to mapBindings: slot 0 is the root, slot 1 is the
 * included view_title binding placed under the root, and slot 2 is the view with id wv_content.
 * The two-argument constructor maps the root into a three-slot array and hands it to the
 * three-argument one, which casts the slots into fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;
import app.resource.LayoutRes;

/**
 * Binds activity_privacy: the root, the included view_title and the web view of the policy page.
 */
public class PrivacyBinding extends LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final ViewTitleBinding toolbarLayout;
    public final WebView webView;

    static {
        // The 3 must match the slot count given to mapBindings below, because the include and the
        // id use slots 1 and 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{LayoutRes.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.wv_content, 2);
    }

    public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        this.webView = (WebView) bindings[2];
        // Runs only after both casts, and passes the included binding along with the root.
        bindRoot(root, toolbarLayout);
    }
}
