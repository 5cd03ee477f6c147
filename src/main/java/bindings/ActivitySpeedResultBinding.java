/*
 * Abstract holder for a result layout's ad card, its ad frame and the included title binding,
 * passed in through the constructor. The constructor calls LayoutBinding before storing the three
 * references, so they are set once a subclass's super call returns.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ui.binding.LayoutBinding;

import speedview.SpeedViewTitleBinding;

/**
 * Holds the views of the speed test result layout that the screen reads through the binding: the
 * title and the ad card.
 */
public abstract class ActivitySpeedResultBinding extends LayoutBinding {

    public final CardView adLayout;
    public final FrameLayout adContainer;
    public final SpeedViewTitleBinding titleBar;

    /**
     * The order is card, then frame, then title binding. The subclass passes its slots in this
     * order.
     */
    public ActivitySpeedResultBinding(Object bindingComponent, View root, int localFieldCount,
                                      CardView adLayout,
                                      FrameLayout adContainer,
                                      SpeedViewTitleBinding titleBar) {
        super(bindingComponent, root, localFieldCount);

        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.titleBar = titleBar;
    }
}
