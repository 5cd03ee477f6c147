/*
 * Locates three text views of a header layout and exposes them as fields. The static table maps
 * tv_wifi_ssid to slot 1, tv_online_devices to slot 2 and tv_new_devices to slot 3. The
 * two-argument constructor maps the root into a four-slot array, and the three-argument one casts
 * each slot to its TextView field before calling bindRoot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

/**
 * Binds wifi_device_count_layout, the device list's header: the SSID, the count of devices found
 * and the count of new ones.
 */
public class WifiDeviceCountLayoutBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final TextView tvSsid;
    public final TextView tvDeviceCount;
    public final TextView tvNewDeviceCount;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_wifi_ssid, 1);
        viewsWithIds.put(IdRes.tv_online_devices, 2);
        viewsWithIds.put(IdRes.tv_new_devices, 3);
    }

    public WifiDeviceCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus three ids at 1 to 3. There is no include, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    public WifiDeviceCountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSsid = (TextView) bindings[1];
        this.tvDeviceCount = (TextView) bindings[2];
        this.tvNewDeviceCount = (TextView) bindings[3];
        bindRoot(root);
    }
}
