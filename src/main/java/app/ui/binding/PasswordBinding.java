/*
 * Gives the password screen's title row, list, search box and notice text typed fields, found by
 * ID in a 5-slot array. With no includes or variables, a rebind only sets the dirty mask to 1 and
 * clears it back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.IdRes;

public class PasswordBinding extends PasswordBaseBinding {
    /**
     * Null because the layout has no include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slot 0 is the root layout; the four IDs take slots 1 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_password_notice, 1);
        viewsWithIds.put(IdRes.sv_password, 2);
        viewsWithIds.put(IdRes.ll_title, 3);
        viewsWithIds.put(IdRes.rlv_password, 4);
    }

    public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, one more than the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. ll_title from slot 3 goes first, and a slot
        // holding another view type throws ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (SearchView) bindings[2],
                (TextView) bindings[1]
                );
        // Overwritten to 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Must come after the fields are set; it queues the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The only work a pass does is marking the binding clean.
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
            // A single bit is enough with no nested binding to track.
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
