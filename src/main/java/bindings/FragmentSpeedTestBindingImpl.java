/*
 * Exposes one custom view of a fragment layout as the field content. The table maps
 * main_content_layout to slot 1. The two-argument constructor maps the root into two slots, and
 * the three-argument one casts slot 1 before calling bindRoot.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnovio.test.mvp.view.MainContentlayout;

import app.speed.resources.IdRes;
import app.ui.binding.LayoutBinding;

/**
 * Binds fragment_speed_test: the speed-test content layout.
 */
public class FragmentSpeedTestBindingImpl extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final MainContentlayout content;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.main_content_layout, 1);
    }

    public FragmentSpeedTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public FragmentSpeedTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view with id main_content_layout must be a MainContentlayout; any other class makes
        // this cast throw ClassCastException.
        this.content = (MainContentlayout) bindings[1];
        bindRoot(root);
    }
}
