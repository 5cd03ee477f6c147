/*
 * Holds typed references to the Wi-Fi signal screen: an arc progress view, its container, an info
 * list, eleven text views and the included title binding. A subclass finds each view, casts it and
 * passes it to the constructor, which stores it in a final public field that never changes
 * afterward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import devlight.io.library.ArcProgressStackView;

/**
 * Abstract holder; SignalBinding chooses the views and implements the rebind methods.
 */
public abstract class SignalBaseBinding extends ViewDataBinding {

    /**
     * Third-party arc progress view; the subclass casts slot 4 to it.
     */
    public final ArcProgressStackView signalProgress;
    public final ConstraintLayout containerLayout;
    public final LinearLayout infoList;
    public final TextView titleText;
    public final TextView channelText;
    public final TextView frequencyText;
    public final TextView ipText;
    public final TextView macText;
    public final TextView percentText;
    public final TextView signalText;
    public final TextView signalPercentText;
    public final TextView signalTipText;
    public final TextView speedText;
    public final TextView wifiSsidText;
    /**
     * SignalBinding invalidates and rebinds this nested binding directly, so it must not be null.
     */
    public final speedview.SpeedViewTitleBinding speedViewTitleBinding;

    /**
     * Matched by position: the eleven consecutive TextView parameters can be swapped without a
     * compile error, so a reorder here must be repeated in the subclass's super call.
     */
    public SignalBaseBinding(Object bindingComponent, View root, int localFieldCount, ArcProgressStackView signalProgress,
                                ConstraintLayout containerLayout,
                                LinearLayout infoList,
                                TextView titleText,
                                TextView channelText,
                                TextView frequencyText,
                                TextView ipText,
                                TextView macText,
                                TextView percentText,
                                TextView signalText,
                                TextView signalPercentText,
                                TextView signalTipText,
                                TextView speedText,
                                TextView wifiSsidText,
                                speedview.SpeedViewTitleBinding speedViewTitleBinding) {
        // SignalBinding passes 1 here.
        super(bindingComponent, root, localFieldCount);

        this.signalProgress = signalProgress;
        this.containerLayout = containerLayout;
        this.infoList = infoList;
        this.titleText = titleText;
        this.channelText = channelText;
        this.frequencyText = frequencyText;
        this.ipText = ipText;
        this.macText = macText;
        this.percentText = percentText;
        this.signalText = signalText;
        this.signalPercentText = signalPercentText;
        this.signalTipText = signalTipText;
        this.speedText = speedText;
        this.wifiSsidText = wifiSsidText;
        this.speedViewTitleBinding = speedViewTitleBinding;
    }
}
