package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds fifteen views of the main layout: two cards, two frames, three images, four linear rows,
 * one relative row and three texts.
 */
public abstract class MainBaseBinding extends ViewDataBinding {

    public final CardView topLeftCard;
    public final CardView topRightCard;
    public final FrameLayout frameLayoutA;
    public final ImageView imageViewA;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final RelativeLayout relativeRow;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageView imageViewB;
    public final ImageView imageViewC;
    public final FrameLayout frameLayoutB;

    /**
     * Parameters of one type sit together, except imageViewB, imageViewC and frameLayoutB at the
     * end. Callers must follow this order rather than grouping by type.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView topLeftCard,
                              CardView topRightCard,
                              FrameLayout frameLayoutA,
                              ImageView imageViewA,
                              LinearLayout rowOne,
                              LinearLayout rowTwo,
                              LinearLayout rowThree,
                              LinearLayout rowFour,
                              RelativeLayout relativeRow,
                              TextView textOne,
                              TextView textTwo,
                              TextView textThree,
                              ImageView imageViewB,
                              ImageView imageViewC,
                              FrameLayout frameLayoutB) {
        // localFieldCount goes straight to ViewDataBinding, and fields are set only after it
        // returns.
        super(bindingComponent, root, localFieldCount);

        this.topLeftCard = topLeftCard;
        this.topRightCard = topRightCard;
        this.frameLayoutA = frameLayoutA;
        this.imageViewA = imageViewA;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.relativeRow = relativeRow;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageViewB = imageViewB;
        this.imageViewC = imageViewC;
        this.frameLayoutB = frameLayoutB;
    }
}
