/*
 * Root-only binding: no lookup table, no fields, and component and root go straight to
 * LayoutBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout view_ping_item by its root only.
 */
public class ViewPingItemBinding extends LayoutBinding {
    public ViewPingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
