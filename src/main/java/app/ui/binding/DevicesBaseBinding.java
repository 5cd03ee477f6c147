/*
 * Base class for a binding of the device scan result screen that stores its views in public final
 * fields. It extends ViewDataBinding directly rather than LayoutBinding, so a concrete subclass
 * has to supply executeBindings, hasPendingBindings, invalidateAll, setVariable and onFieldChange
 * itself. The subclass also finds the views and passes them in; this class only keeps them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the scan result layout: the device counts, the detail card, the ad card and
 * the included title binding.
 */
public abstract class DevicesBaseBinding extends ViewDataBinding {

    public final CardView adContainerCard;
    public final CardView deviceDetailCard;
    public final CardView onlineCard;
    public final FrameLayout adContainerFrame;
    public final LinearLayout deviceDetailList;
    public final LinearLayout knowDeviceList;
    public final LinearLayout totalDeviceList;
    /**
     * Stored as a field only; this class does not register it as a contained binding, so nothing
     * here passes rebinds down to it.
     */
    public final ViewTitleBinding viewTitleBinding;
    public final TextView connectedCountText;
    public final TextView detailTipText;
    public final TextView knownDeviceText;
    public final TextView offlineCountText;
    public final TextView onlineCountText;
    public final TextView onlineCountRightText;
    public final TextView strangerDeviceText;
    public final TextView wifiNameText;

    /**
     * bindingComponent is typed Object and passed on unchanged; localFieldCount is the number of
     * observable fields the super class prepares to track.
     */
    public DevicesBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView adContainerCard,
                              CardView deviceDetailCard,
                              CardView onlineCard,
                              FrameLayout adContainerFrame,
                              LinearLayout deviceDetailList,
                              LinearLayout knowDeviceList,
                              LinearLayout totalDeviceList,
                              ViewTitleBinding viewTitleBinding,
                              TextView connectedCountText,
                              TextView detailTipText,
                              TextView knownDeviceText,
                              TextView offlineCountText,
                              TextView onlineCountText,
                              TextView onlineCountRightText,
                              TextView strangerDeviceText,
                              TextView wifiNameText) {
        // The super constructor runs before any field below is assigned, so anything it triggers
        // sees these fields still null.
        super(bindingComponent, root, localFieldCount);

        this.adContainerCard = adContainerCard;
        this.deviceDetailCard = deviceDetailCard;
        this.onlineCard = onlineCard;
        this.adContainerFrame = adContainerFrame;
        this.deviceDetailList = deviceDetailList;
        this.knowDeviceList = knowDeviceList;
        this.totalDeviceList = totalDeviceList;
        this.viewTitleBinding = viewTitleBinding;
        this.connectedCountText = connectedCountText;
        this.detailTipText = detailTipText;
        this.knownDeviceText = knownDeviceText;
        this.offlineCountText = offlineCountText;
        this.onlineCountText = onlineCountText;
        this.onlineCountRightText = onlineCountRightText;
        this.strangerDeviceText = strangerDeviceText;
        this.wifiNameText = wifiNameText;
    }
}
