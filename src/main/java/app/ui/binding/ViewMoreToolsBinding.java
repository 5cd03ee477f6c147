/*
 * Binds a layout reached only through its root; the constructor hands component and root to
 * LayoutBinding, keeping no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout view_more_tools by its root only.
 */
public class ViewMoreToolsBinding extends LayoutBinding {
    public ViewMoreToolsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
