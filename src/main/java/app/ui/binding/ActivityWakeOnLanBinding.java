/*
 * Wraps the activity_wake_on_lan root in a binding that maps no views; LayoutBinding does the
 * setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_wake_on_lan by its root only.
 */
public class ActivityWakeOnLanBinding extends LayoutBinding {
    public ActivityWakeOnLanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
