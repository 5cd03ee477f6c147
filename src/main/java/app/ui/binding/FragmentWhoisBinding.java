/*
 * Wraps the fragment_whois root in a binding that maps no views; LayoutBinding does the setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout fragment_whois by its root only.
 */
public class FragmentWhoisBinding extends LayoutBinding {
    public FragmentWhoisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
