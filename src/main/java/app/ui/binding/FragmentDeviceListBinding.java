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
 * loading view, the list with its fast scroller, and the scan button.
 */
public class FragmentDeviceListBinding extends LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout llHeader;
    public final WifiDeviceCountLayoutBinding wifiHeader;
    public final ProgressBar loadingView;
    public final FrameLayout listLayout;
    public final RecyclerView rvDevices;
    public final View fastScroller;
    public final FloatingActionButton fabDevice;

    static {
        // 8 slots: 0 the root, 1 the header row (tagged "binding_1" in the layout, since it holds
        // the include), 2 the include, 3 to 7 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1,
                new String[]{"wifi_device_count_layout"},
                new int[]{2},
                new int[]{LayoutRes.wifi_device_count_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.progress_bar_device_fragment, 3);
        viewsWithIds.put(IdRes.fl_device_list, 4);
        viewsWithIds.put(IdRes.recyclerview_device, 5);
        viewsWithIds.put(com.zennora.analyzer.R.id.fast_scroller, 6);
        viewsWithIds.put(IdRes.fab_device, 7);
    }

    public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llHeader = (LinearLayout) bindings[1];
        this.wifiHeader = (WifiDeviceCountLayoutBinding) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        this.listLayout = (FrameLayout) bindings[4];
        this.rvDevices = (RecyclerView) bindings[5];
        this.fastScroller = (View) bindings[6];
        this.fabDevice = (FloatingActionButton) bindings[7];
        this.llHeader.setTag(null);
        bindRoot(root, wifiHeader);
    }
}
