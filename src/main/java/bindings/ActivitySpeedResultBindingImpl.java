/*
 * Locates the views of the result layout and passes them to ActivitySpeedResultBinding. The static
 * block puts the speed_view_title include in slot 1 under the root, cv_ad_container in slot 2 and
 * fl_ad_container in slot 3. The two-argument constructor maps the root into a four-slot array,
 * and the three-argument one casts the slots into the parent's parameters.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;

import speedview.SpeedViewTitleBinding;

/**
 * Binds activity_speed_result: the root, the included speed_view_title and the ad card.
 */
public class ActivitySpeedResultBindingImpl extends ActivitySpeedResultBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // 4 slots: 0 is the root, 1 the include, 2 and 3 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"speed_view_title"},
                new int[]{1},
                new int[]{LayoutRes.speed_view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.cv_ad_container, 2);
        viewsWithIds.put(IdRes.fl_ad_container, 3);
    }

    public ActivitySpeedResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ActivitySpeedResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become adLayout and adContainer, and slot 1 becomes titleBar, following
        // the parent's parameter order.
        super(bindingComponent, root, 0,
                (CardView) bindings[2],
                (FrameLayout) bindings[3],
                (SpeedViewTitleBinding) bindings[1]);
        // Reads the titleBar field that the super call has just assigned.
        bindRoot(root, titleBar);
    }
}
