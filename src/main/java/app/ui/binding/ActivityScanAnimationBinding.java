package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_scan_animation by its root only.
 */
public class ActivityScanAnimationBinding extends LayoutBinding {
    public ActivityScanAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
