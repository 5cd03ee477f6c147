package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout fragment_tools by its root only.
 */
public class FragmentToolsBinding extends LayoutBinding {
    public FragmentToolsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
