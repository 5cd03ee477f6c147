/*
 * Wraps the include_lock_screen_layout root in a binding that maps no views; LayoutBinding does
 * the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout include_lock_screen_layout by its root only.
 */
public class IncludeLockScreenLayoutBinding extends LayoutBinding {
    public IncludeLockScreenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
