package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.LayoutBinding;

/**
 * Binds layout fragment_speed_test by its root only.
 */
public class FragmentSpeedTestBindingImpl extends LayoutBinding {
    public FragmentSpeedTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
