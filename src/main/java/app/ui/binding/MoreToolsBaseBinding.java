package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennora.analyzer.booster.mvp.widget.MoreToolsView;

/**
 * Holds two rows, six text views and a MoreToolsView. Subclasses pass them in parameter order.
 */
public abstract class MoreToolsBaseBinding extends ViewDataBinding {

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView hintText;
    public final MoreToolsView moreToolsView;

    /**
     * Six TextView arguments come in a row, so order alone decides which view lands in which
     * field.
     */
    public MoreToolsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstRow,
                                   LinearLayout secondRow,
                                   TextView titleText,
                                   TextView summaryText,
                                   TextView valueText,
                                   TextView statusText,
                                   TextView detailText,
                                   TextView hintText,
                                   MoreToolsView moreToolsView) {
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);

        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.moreToolsView = moreToolsView;
    }
}
