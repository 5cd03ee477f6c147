/*
 * Wraps the item_device_list_tittle root in a binding that maps no views; LayoutBinding does the
 * setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout item_device_list_tittle by its root only.
 */
public class ItemDeviceListTittleBinding extends LayoutBinding {
    public ItemDeviceListTittleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
