/*
 * Wraps the dialog_ping_setting root in a binding that maps no views; LayoutBinding does the
 * setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout dialog_ping_setting by its root only.
 */
public class DialogPingSettingBinding extends LayoutBinding {
    public DialogPingSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
