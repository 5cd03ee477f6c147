/*
 * Wraps the activity_fast_animation root in a binding with no mapped views; LayoutBinding does all
 * the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_fast_animation by its root only.
 */
public class ActivityFastAnimationBinding extends LayoutBinding {
    public ActivityFastAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
