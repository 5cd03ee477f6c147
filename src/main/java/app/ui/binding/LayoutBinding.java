/*
 * Gives data binding subclasses a minimal ViewDataBinding made of one dirty flag and an array of
 * included bindings. bindRoot wires the includes and the root tag, invalidateAll marks everything
 * dirty and asks for a rebind, and executeBindings clears the flag and then rebinds each include.
 * hasPendingBindings reports the flag or any include that is still pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hand-written bindings of this app share: their layouts declare no variables and observe
 * no fields, so a rebind only clears the flags and runs the included layouts' bindings. A subclass
 * maps its views with mapBindings, sets its fields, then calls bindRoot with its included bindings.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Empty until bindRoot sets it, so the loops below run zero times for a binding that only has
     * a root.
     */
    public ViewDataBinding[] includedBindings = new ViewDataBinding[0];
    /**
     * -1 sets every bit, so a new binding reports pending work until the first executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds a layout that maps no view and includes none: only its root.
     */
    protected LayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        bindRoot(root);
    }

    /**
     * Clears the root's "layout/<name>_0" tag, attaches this binding to the root and marks all
     * dirty. The includes are registered first, so their rebind requests go through this binding.
     */
    protected final void bindRoot(View root, ViewDataBinding... includes) {
        this.includedBindings = includes;
        for (ViewDataBinding include : includes) {
            setContainedBinding(include);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the includes run, so an invalidateAll made
            // during that run sets it again and is not lost.
            this.dirtyFlags = 0;
        }
        for (ViewDataBinding include : includedBindings) {
            ViewDataBinding.executeBindingsOn(include);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding include : includedBindings) {
            if (include.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full rebind.
            this.dirtyFlags = 1;
        }
        for (ViewDataBinding include : includedBindings) {
            include.invalidateAll();
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layouts declare no variables, so every id is refused with false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }
}
