/*
 * Wraps the item_device root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout item_device by its root only.
 */
public class ItemDeviceBinding extends LayoutBinding {
    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
