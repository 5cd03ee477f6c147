/*
 * Binds the device list fragment's views to fields. mapBindings fills seven slots from the two
 * static tables, and the constructor casts them to the header row, the included count binding, the
 * progress bar, the list frame, the RecyclerView and the button. The count include is then
 * registered with bindRoot, so rebinds of this binding also reach it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resource.IdRes;
import app.resource.LayoutRes;

/**
 * Binds fragment_device_list: the header row with the included wifi_device_count_layout, the
 * loading view, the list, and the scan button. The list's fast scroll thumb is drawn over the
 * RecyclerView itself (FastScrollerBuilder in DeviceListFragment).
 */
public class FragmentDeviceListBinding extends LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout llHeader;
    public final WifiDeviceCountLayoutBinding wifiHeader;
    public final ProgressBar loadingView;
    public final FrameLayout listLayout;
    public final RecyclerView rvDevices;
    public final FloatingActionButton fabDevice;

    static {
        // 7 slots: 0 the root, 1 the header row (tagged "binding_1" in the layout, since it holds
        // the include), 2 the include, 3 to 6 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1,
                new String[]{"wifi_device_count_layout"},
                new int[]{2},
                new int[]{LayoutRes.wifi_device_count_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.progress_bar_device_fragment, 3);
        viewsWithIds.put(IdRes.fl_device_list, 4);
        viewsWithIds.put(IdRes.recyclerview_device, 5);
        viewsWithIds.put(IdRes.fab_device, 6);
    }

    public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count, 7, is the highest slot used (6) plus one and must match the
        // IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llHeader = (LinearLayout) bindings[1];
        // The include comes back as its own binding object, not as a view; its root sits inside
        // llHeader.
        this.wifiHeader = (WifiDeviceCountLayoutBinding) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        this.listLayout = (FrameLayout) bindings[4];
        this.rvDevices = (RecyclerView) bindings[5];
        this.fabDevice = (FloatingActionButton) bindings[6];
        // Clears the binding_1 tag from the header row now that mapBindings has used it to find
        // the include.
        this.llHeader.setTag(null);
        // The header include is the only contained binding, so invalidateAll and executeBindings
        // here refresh it as well.
        bindRoot(root, wifiHeader);
    }
}
