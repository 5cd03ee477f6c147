/*
 * Maps the signal screen's views into a 16-slot array and passes them, cast, to the base fields.
 * The included speed_view_title layout is kept as a nested binding. The layout binds no variables,
 * so rebinding keeps only a dirty mask and forwards each invalidate, pending check and pass to
 * that nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

import devlight.io.library.ArcProgressStackView;

public class SignalBinding extends SignalBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // 16 slots: the root at 0, the include at 1, and fourteen views with IDs at 2 to 15. The
        // same count goes to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The include sits under the view in slot 0 and fills slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"speed_view_title"},
                new int[]{1},
                new int[]{app.speed.resources.LayoutRes.speed_view_title});
        viewsWithIds = new SparseIntArray();
        // Each slot number is read back by a cast in the three-argument constructor.
        viewsWithIds.put(IdRes.cl_container, 2);
        viewsWithIds.put(IdRes.tv_wifi_ssid, 3);
        viewsWithIds.put(IdRes.av_progress_signal, 4);
        viewsWithIds.put(IdRes.tv_signal_percent, 5);
        // textView3's slot 6 is what the constructor passes as titleText.
        viewsWithIds.put(IdRes.textView3, 6);
        viewsWithIds.put(IdRes.tv_percent, 7);
        viewsWithIds.put(IdRes.lv_info, 8);
        viewsWithIds.put(IdRes.tv_signal, 9);
        viewsWithIds.put(IdRes.tv_speed, 10);
        viewsWithIds.put(IdRes.tv_ip, 11);
        viewsWithIds.put(IdRes.tv_mac, 12);
        viewsWithIds.put(IdRes.tv_frequency, 13);
        viewsWithIds.put(IdRes.tv_channel, 14);
        viewsWithIds.put(IdRes.tv_signal_tip, 15);
    }

    public SignalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    public SignalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. The arc view from slot 4 goes first, and the
        // include from slot 1 goes last. A slot of another type throws ClassCastException.
        super(bindingComponent, root, 1,
                (ArcProgressStackView) bindings[4],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[10],
                (TextView) bindings[3],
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
        // Brings the included title's views up to date within this pass.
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
