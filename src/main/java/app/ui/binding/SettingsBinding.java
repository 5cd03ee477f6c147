/*
 * Maps the settings screen's views into a 9-slot array and passes them, cast, to the base fields.
 * The included speed_view_title layout is kept as a nested binding. The layout binds no variables,
 * so rebinding keeps only a dirty mask and forwards each invalidate, pending check and pass to
 * that nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

public class SettingsBinding extends SettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // 9 slots: the root at 0, the include at 1, and seven views with IDs at 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
                new String[]{"speed_view_title"},
                new int[]{1},
                new int[]{app.speed.resources.LayoutRes.speed_view_title});
        viewsWithIds = new SparseIntArray();
        // Slot numbers are read back by the constructor's casts. For example,
        // setting_switch_notification's slot 2 becomes notificationSwitch.
        viewsWithIds.put(IdRes.setting_switch_notification, 2);
        viewsWithIds.put(IdRes.setting_switch_open_lock_screen, 3);
        viewsWithIds.put(IdRes.rl_setting_rate_us, 4);
        viewsWithIds.put(IdRes.rl_setting_share, 5);
        viewsWithIds.put(IdRes.rl_setting_feedback, 6);
        viewsWithIds.put(IdRes.rl_setting_about, 7);
        viewsWithIds.put(IdRes.rl_upgrade, 8);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. rl_setting_about from slot 7 comes first, and
        // a type mismatch throws ClassCastException.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[8],
                (SwitchCompat) bindings[2],
                (SwitchCompat) bindings[3],
                (speedview.SpeedViewTitleBinding) bindings[1]);
        // Overwritten to 2 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The nested binding was set by the super call, so it can be registered as this binding's
        // child here.
        setContainedBinding(this.speedViewTitleBinding);
        setRootTag(root);
        // Must stay last; it uses the nested binding and queues the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Lock covers only the reset; the nested pass runs afterward.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.speedViewTitleBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this return true even when the own mask is 0.
        if (this.speedViewTitleBinding.hasPendingBindings()) {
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
        // Dirties the child so the next pass refreshes it too.
        this.speedViewTitleBinding.invalidateAll();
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
