/*
 * Wraps the dialog_wake_on_lan root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout dialog_wake_on_lan by its root only.
 */
public class DialogWakeOnLanBinding extends LayoutBinding {
    public DialogWakeOnLanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
