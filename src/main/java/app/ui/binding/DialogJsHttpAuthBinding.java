/*
 * Wraps the dialog_js_http_auth root in a binding that maps no views; LayoutBinding does the
 * setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout dialog_js_http_auth by its root only.
 */
public class DialogJsHttpAuthBinding extends LayoutBinding {
    public DialogJsHttpAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
