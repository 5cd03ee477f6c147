/*
 * Gives the router web page screen typed fields for its WebView, loading page, failure page and
 * notice card, found by ID in a 7-slot array. With no includes, variables or observed fields, a
 * rebind only sets the dirty mask to 1 and clears it back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

public class RouterWebBinding extends WebBaseBinding {
    /**
     * Null because the layout has no include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slot 0 is the root layout; the six IDs take slots 1 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.webview_router, 1);
        viewsWithIds.put(IdRes.rl_loading_page, 2);
        viewsWithIds.put(IdRes.sv_web_fail_page, 3);
        viewsWithIds.put(IdRes.ll_web_fail_page, 4);
        viewsWithIds.put(IdRes.cv_router_notice, 5);
        viewsWithIds.put(IdRes.tv_router_notice, 6);
    }

    public RouterWebBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest slot in the table; a mismatch would leave a slot unfilled
        // or out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public RouterWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows WebBaseBinding's parameters, not slot order. For example, the notice card
        // in slot 5 comes first and the WebView in slot 1 comes last.
        super(bindingComponent, root, 0,
                (CardView) bindings[5],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[2],
                (ScrollView) bindings[3],
                (TextView) bindings[6],
                (WebView) bindings[1]
                );
        // Overwritten to 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Must follow the field stores; it queues the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the mask.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices without a nested binding.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Rejects any variable ID.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
