/*
 * Root-only binding for a title layout; it holds no fields and calls only LayoutBinding's
 * two-argument constructor.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.LayoutBinding;

/**
 * Binds layout view_speed_title by its root only.
 */
public class ViewSpeedTitleBindingImpl extends LayoutBinding {
    public ViewSpeedTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
