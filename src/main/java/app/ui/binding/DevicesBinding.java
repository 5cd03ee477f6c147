/*
 * Maps the devices screen's views into a 17-slot array and passes them, cast, to the inherited
 * fields. The included view_title layout is kept as a nested binding. Because the layout binds no
 * variables, rebinding only keeps a dirty mask. It forwards each invalidate, pending check and
 * pass to the nested title binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;
import app.resource.LayoutRes;

public class DevicesBinding extends DevicesBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // 17 slots: the root at 0, the view_title include at 1, and fifteen views with IDs at 2 to
        // 16. The same count is passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{LayoutRes.view_title});
        viewsWithIds = new SparseIntArray();
        // Each slot number is read back by a cast in the three-argument constructor. For example,
        // tv_wifi_name's slot 2 becomes that call's last argument.
        viewsWithIds.put(IdRes.tv_wifi_name, 2);
        viewsWithIds.put(IdRes.lv_total_device, 3);
        viewsWithIds.put(IdRes.tv_online_count, 4);
        viewsWithIds.put(IdRes.tv_offline_count, 5);
        viewsWithIds.put(IdRes.lv_know_device, 6);
        viewsWithIds.put(IdRes.tv_known_device, 7);
        viewsWithIds.put(IdRes.tv_stranger_device, 8);
        viewsWithIds.put(IdRes.cv_r_online, 9);
        viewsWithIds.put(IdRes.tv_online_count_r, 10);
        viewsWithIds.put(IdRes.cv_ad_container, 11);
        viewsWithIds.put(IdRes.fl_ad_container, 12);
        viewsWithIds.put(IdRes.lv_device_detail, 13);
        viewsWithIds.put(IdRes.tv_connected_count, 14);
        viewsWithIds.put(IdRes.tv_detail_tip, 15);
        viewsWithIds.put(IdRes.cv_device_detail, 16);
    }

    public DevicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    public DevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. A slot holding a different view type
        // throws ClassCastException here, at construction.
        super(bindingComponent, root, 1,
                (CardView) bindings[11],
                (CardView) bindings[16],
                (CardView) bindings[9],
                (FrameLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[3],
                (ViewTitleBinding) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[2]);
        // Overwritten to 2 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // viewTitleBinding was set by the super call, so it can be registered as this binding's
        // child here and used by invalidateAll below.
        setContainedBinding(this.viewTitleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the mask reset is locked; the nested pass runs afterward.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.viewTitleBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this return true even when the own mask is 0.
        if (this.viewTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit worth 2; bit 0 stays clear.
            this.dirtyFlags = 2;
        }
        this.viewTitleBinding.invalidateAll();
        // Schedules a pass instead of running one now.
        requestRebind();
    }

    /**
     * Rejects any variable ID by returning false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observed fields exist, so changes never dirty this binding.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
