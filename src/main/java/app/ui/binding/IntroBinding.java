/*
 * Gives the intro screen's two cards and guide text typed fields, found by ID in a 4-slot array.
 * With no includes, variables or observed fields, its rebind cycle only sets and clears a one-bit
 * dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

public class IntroBinding extends IntroBaseBinding {
    /**
     * Null because the layout has no include; mapBindings takes null here.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slot 0 belongs to the root layout, so the IDs use 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.cv_use_intro, 1);
        viewsWithIds.put(IdRes.tv_top_guide, 2);
        viewsWithIds.put(IdRes.cv_start, 3);
    }

    public IntroBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. cv_start from slot 3 is the first argument,
        // following the base constructor's order.
        super(bindingComponent, root, 0,
                (CardView) bindings[3],
                (CardView) bindings[1],
                (TextView) bindings[2]
                );
        // Overwritten to 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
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
            // With no nested binding, only bit 0 is needed.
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
