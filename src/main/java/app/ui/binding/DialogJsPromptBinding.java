/*
 * Wraps the dialog_js_prompt root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout dialog_js_prompt by its root only.
 */
public class DialogJsPromptBinding extends LayoutBinding {
    public DialogJsPromptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
