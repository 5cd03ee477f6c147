/*
 * Wraps the activity_whois root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_whois by its root only.
 */
public class ActivityWhoisBinding extends LayoutBinding {
    public ActivityWhoisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
