/*
 * Wraps the activity_history_detail root in a binding that maps no views; LayoutBinding does the
 * setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout activity_history_detail by its root only.
 */
public class ActivityHistoryDetailBinding extends LayoutBinding {
    public ActivityHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
