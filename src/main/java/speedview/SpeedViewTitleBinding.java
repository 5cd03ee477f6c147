/*
 * Binding base for the shared title layout; subclasses pass in the inflated toolbar, which the
 * constructor stores after LayoutBinding has taken the root and the field count.
 */
package speedview;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.LayoutBinding;

/**
 * Holds the toolbar of the speed_view_title layout, which the speed, settings, signal and device
 * detail layouts include.
 */
public abstract class SpeedViewTitleBinding extends LayoutBinding {

    public final Toolbar toolbar;

    public SpeedViewTitleBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
    }
}
