/*
 * Base class for an app guide binding that stores three views in fields. It extends
 * ViewDataBinding directly, so the subclass supplies the binding methods and finds the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the app guide layout: the start card, the intro card and the guide text.
 */
public abstract class IntroBaseBinding extends ViewDataBinding {

    public final CardView startCard;
    public final CardView useIntroCard;
    public final TextView topGuideText;

    public IntroBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            CardView startCard,
                            CardView useIntroCard,
                            TextView topGuideText) {
        // Runs before the fields are assigned, so anything the super constructor triggers sees
        // them still null.
        super(bindingComponent, root, localFieldCount);

        this.startCard = startCard;
        this.useIntroCard = useIntroCard;
        this.topGuideText = topGuideText;
    }
}
