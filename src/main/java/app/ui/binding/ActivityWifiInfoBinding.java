/*
 * Wraps the activity_wifi_info root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_wifi_info by its root only.
 */
public class ActivityWifiInfoBinding extends LayoutBinding {
    public ActivityWifiInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
