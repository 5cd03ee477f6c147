/*
 * Finds the device detail screen's views in an inflated tree and hands them to the base class.
 * After that it drives rebinding for the one included title layout. A static table maps view IDs
 * to slots in a 30-entry array that the library fills in one pass, and the constructor casts each
 * slot to its field type. The layout binds no variables and reports no field changes, so a rebind
 * only clears a dirty mask and forwards to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

public class DeviceDetailBinding extends DeviceDetailBaseBinding {

    /**
     * Records one include: under the view in slot 0, the layout tagged speed_view_title goes into
     * slot 1 as a nested binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Bit mask of pending work, read and written only inside synchronized blocks on this object.
     */
    public long dirtyFlags;

    static {

        // 30 is the slot count: slot 0 is the root, slot 1 the include, and slots 2 to 29 the 28
        // views with IDs below. It must equal the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);

        includedLayouts.setIncludes(0,
                new String[]{"speed_view_title"},
                new int[]{1},
                new int[]{app.speed.resources.LayoutRes.speed_view_title});

        viewsWithIds = new SparseIntArray();

        // Slot numbers must agree with the casts in the three-argument constructor. For example,
        // device_ip maps to 11, and bindings[11] becomes deviceIpText. Changing only one side puts
        // a view in the wrong field or throws ClassCastException.
        viewsWithIds.put(IdRes.base_back_content, 2);
        viewsWithIds.put(IdRes.lv_edit_name, 3);
        viewsWithIds.put(IdRes.activity_devices_detail_device_icon, 4);
        viewsWithIds.put(IdRes.activity_devices_detail_device_name, 5);
        viewsWithIds.put(IdRes.iv_edit, 6);
        viewsWithIds.put(IdRes.device_name, 7);
        viewsWithIds.put(IdRes.device_os, 8);
        viewsWithIds.put(IdRes.lv_brand, 9);
        viewsWithIds.put(IdRes.device_brand, 10);
        viewsWithIds.put(IdRes.device_ip, 11);
        viewsWithIds.put(IdRes.lv_mac, 12);
        viewsWithIds.put(IdRes.device_mac, 13);
        viewsWithIds.put(IdRes.lv_gateway, 14);
        viewsWithIds.put(IdRes.tv_title_gateway, 15);
        viewsWithIds.put(IdRes.tv_gateway, 16);
        viewsWithIds.put(IdRes.lv_dns1, 17);
        viewsWithIds.put(IdRes.tv_title_dns1, 18);
        viewsWithIds.put(IdRes.tv_dns_1, 19);
        viewsWithIds.put(IdRes.lv_dns2, 20);
        viewsWithIds.put(IdRes.tv_title_dns2, 21);
        viewsWithIds.put(IdRes.tv_dns2, 22);
        viewsWithIds.put(IdRes.lv_known, 23);
        viewsWithIds.put(IdRes.btn_sign, 24);
        viewsWithIds.put(IdRes.cv_ad_container, 25);
        viewsWithIds.put(IdRes.fl_ad_container, 26);
        viewsWithIds.put(IdRes.go_to_route, 27);
        viewsWithIds.put(IdRes.cv_app_ad, 28);
        viewsWithIds.put(IdRes.tv_ad_content, 29);
    }

    public DeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the filled array, which is then handed to the
        // three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
    }

    public DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. That is why
        // bindings[4], the device icon, comes first and the include in slot 1 comes last.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[2],
                (AppCompatButton) bindings[24],
                (CardView) bindings[25],
                (CardView) bindings[28],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (FrameLayout) bindings[26],
                (Button) bindings[27],
                (ImageView) bindings[6],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[14],
                (RelativeLayout) bindings[23],
                (LinearLayout) bindings[12],
                (TextView) bindings[29],
                (TextView) bindings[19],
                (TextView) bindings[22],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[15],
                (speedview.SpeedViewTitleBinding) bindings[1]);
        // Starts fully dirty, though invalidateAll at the end of this constructor overwrites the
        // mask with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the child's rebind requests
        // are routed through this one.
        setContainedBinding(this.speedViewTitleBinding);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Must stay last, because it reads speedViewTitleBinding, which the super call has just
        // set, and queues the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The lock covers only the mask reset; the child binding runs after it is released.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pass as part of this one, so its views are current when this
        // returns.
        ViewDataBinding.executeBindingsOn(this.speedViewTitleBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due. After invalidateAll the mask is 2 until
            // executeBindings resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked even when this mask is 0, so a child with pending work still makes the whole
        // screen report true.
        if (this.speedViewTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the bit worth 2, leaving bit 0 clear.
            this.dirtyFlags = 2;
        }
        // Marks the child dirty too, so the next pass refreshes both.
        this.speedViewTitleBinding.invalidateAll();
        // Asks the library to schedule executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Returns false for any ID or value, telling the caller the variable was not taken.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Never reports a change, so no field update marks this binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
