/*
 * Locates two price text views and exposes them as fields. mapBindings fills a three-slot array:
 * slot 0 is the root, slot 1 is the view with id tv_price, and slot 2 is the one with tv_h_price.
 * The layout has no include, so null goes in as the included layouts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

/**
 * Binds activity_pro: the root, the current price and the earlier price.
 */
public class ProBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final TextView priceText;
    public final TextView originalPriceText;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_price, 1);
        viewsWithIds.put(IdRes.tv_h_price, 2);
    }

    public ProBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest slot index, 2, plus one. If an id is missing from the layout,
        // its slot stays null and so does the field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    public ProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.priceText = (TextView) bindings[1];
        this.originalPriceText = (TextView) bindings[2];
        bindRoot(root);
    }
}
