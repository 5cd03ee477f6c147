/*
 * Locates every view of the detail layout and passes it to ActivityDetailBinding. The static block
 * sets the include and the id table, the two-argument constructor maps the root into an
 * eleven-slot array, and the three-argument one sends each slot to its parameter. The slot numbers
 * in the table and the indexes in the super call must stay in step.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;

import speedview.SpeedViewTitleBinding;

/**
 * Binds activity_detail: the root, the included speed_view_title and nine id-mapped views.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // 11 slots: 0 is the root, 1 the include, 2 to 10 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0,
                new String[]{"speed_view_title"},
                new int[]{1},
                new int[]{LayoutRes.speed_view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_ping, 2);
        viewsWithIds.put(IdRes.tv_upload, 3);
        viewsWithIds.put(IdRes.tv_download, 4);
        viewsWithIds.put(IdRes.tv_speed_time, 5);
        viewsWithIds.put(IdRes.tv_ip, 6);
        viewsWithIds.put(IdRes.tv_mac, 7);
        viewsWithIds.put(IdRes.tv_host, 8);
        viewsWithIds.put(IdRes.cv_ad_container, 9);
        viewsWithIds.put(IdRes.fl_ad_container, 10);
    }

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills each slot from the tables. A view whose id is not found leaves null in
        // its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in slot order. For example,
        // bindings[9], the view with id cv_ad_container, becomes adLayout, and bindings[2],
        // tv_ping, becomes tvPing. bindings[5] comes from tv_speed_time and becomes tvTime.
        super(bindingComponent, root, 0,
                (CardView) bindings[9],
                (FrameLayout) bindings[10],
                (SpeedViewTitleBinding) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        // titleBar here is the field the super call just set from bindings[1], so the include's
        // binding is passed along with the root.
        bindRoot(root, titleBar);
    }
}
