/*
 * Wraps the activity_lock_screen root in a binding that maps no views; LayoutBinding does the
 * setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_lock_screen by its root only.
 */
public class ActivityLockScreenBinding extends LayoutBinding {
    public ActivityLockScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
