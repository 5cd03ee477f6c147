/*
 * Locates a list and an image in a history layout and exposes them as fields. The table maps
 * history_activity_list to slot 1 and history_activity_empty to slot 2. The two-argument
 * constructor maps the root into three slots, and the three-argument one casts them to
 * RecyclerView and ImageView.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.resources.IdRes;
import app.ui.binding.LayoutBinding;

/**
 * Binds fragment_speed_history: the record list and the image shown when there is none.
 */
public class FragmentSpeedHistoryBindingImpl extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final RecyclerView historyList;
    public final ImageView emptyView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.history_activity_list, 1);
        viewsWithIds.put(IdRes.history_activity_empty, 2);
    }

    public FragmentSpeedHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two ids. There is no include, so null is passed. A
        // missing id leaves its field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    public FragmentSpeedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.historyList = (RecyclerView) bindings[1];
        this.emptyView = (ImageView) bindings[2];
        bindRoot(root);
    }
}
