/*
 * Binds a layout only by its root, with no id lookup; both arguments pass unchanged to
 * LayoutBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout view_wol_item by its root only.
 */
public class ViewWolItemBinding extends LayoutBinding {
    public ViewWolItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
