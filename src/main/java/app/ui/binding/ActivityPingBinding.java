/*
 * Wraps the activity_ping root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_ping by its root only.
 */
public class ActivityPingBinding extends LayoutBinding {
    public ActivityPingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
