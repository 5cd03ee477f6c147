/*
 * Holds typed references to the device detail screen's views, so screen code can reach them
 * without looking them up. A subclass finds each view, casts it and passes it to the constructor,
 * which stores it in a final public field that never changes afterward. The included title layout
 * arrives as its own binding object rather than as a view, so its views are reached through that
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it only carries references. The subclass that calls this constructor decides
 * which view fills which field and implements the rebind methods the library base requires.
 */
public abstract class DeviceDetailBaseBinding extends ViewDataBinding {

    public final AppCompatImageView deviceIconImage;
    public final AppCompatTextView deviceNameLabel;
    public final LinearLayout baseBackContent;
    public final AppCompatButton signOutButton;
    public final CardView adContainerCard;
    public final CardView appAdCard;
    public final TextView deviceBrandText;
    public final TextView deviceIpText;
    public final TextView deviceMacText;
    public final TextView deviceNameText;
    public final TextView deviceOsText;
    public final FrameLayout adContainerFrame;
    public final Button goToRouteButton;
    public final ImageView editIcon;
    public final LinearLayout brandList;
    public final LinearLayout dns1List;
    public final LinearLayout dns2List;
    public final LinearLayout editNameList;
    public final LinearLayout gatewayList;
    public final RelativeLayout knownList;
    public final LinearLayout macList;
    public final TextView adContentText;
    public final TextView dns1Text;
    public final TextView dns2Text;
    public final TextView gatewayText;
    public final TextView dns1TitleText;
    public final TextView dns2TitleText;
    public final TextView gatewayTitleText;
    /**
     * Nested binding for the included title layout. DeviceDetailBinding calls invalidateAll and
     * hasPendingBindings straight through this field, so it must not be null when that subclass is
     * constructed.
     */
    public final speedview.SpeedViewTitleBinding speedViewTitleBinding;

    /**
     * Values are matched by position, not by name. Many neighbouring parameters share a type, like
     * the run of TextView and LinearLayout ones, so a swap here compiles silently. Any reorder
     * needs the same reorder in the subclass's super call, or views land in the wrong fields.
     */
    public DeviceDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView deviceIconImage,
            AppCompatTextView deviceNameLabel,
            LinearLayout baseBackContent,
            AppCompatButton signOutButton,
            CardView adContainerCard,
            CardView appAdCard,
            TextView deviceBrandText,
            TextView deviceIpText,
            TextView deviceMacText,
            TextView deviceNameText,
            TextView deviceOsText,
            FrameLayout adContainerFrame,
            Button goToRouteButton,
            ImageView editIcon,
            LinearLayout brandList,
            LinearLayout dns1List,
            LinearLayout dns2List,
            LinearLayout editNameList,
            LinearLayout gatewayList,
            RelativeLayout knownList,
            LinearLayout macList,
            TextView adContentText,
            TextView dns1Text,
            TextView dns2Text,
            TextView gatewayText,
            TextView dns1TitleText,
            TextView dns2TitleText,
            TextView gatewayTitleText,
            speedview.SpeedViewTitleBinding speedViewTitleBinding) {
        // localFieldCount goes to the library base, which uses it to size its table of observed
        // local fields. DeviceDetailBinding passes 1.
        super(bindingComponent, root, localFieldCount);

        // Plain stores with no null checks. A null array slot, cast by the subclass, passes
        // through as a null field.
        this.deviceIconImage = deviceIconImage;
        this.deviceNameLabel = deviceNameLabel;
        this.baseBackContent = baseBackContent;
        this.signOutButton = signOutButton;
        this.adContainerCard = adContainerCard;
        this.appAdCard = appAdCard;
        this.deviceBrandText = deviceBrandText;
        this.deviceIpText = deviceIpText;
        this.deviceMacText = deviceMacText;
        this.deviceNameText = deviceNameText;
        this.deviceOsText = deviceOsText;
        this.adContainerFrame = adContainerFrame;
        this.goToRouteButton = goToRouteButton;
        this.editIcon = editIcon;
        this.brandList = brandList;
        this.dns1List = dns1List;
        this.dns2List = dns2List;
        this.editNameList = editNameList;
        this.gatewayList = gatewayList;
        this.knownList = knownList;
        this.macList = macList;
        this.adContentText = adContentText;
        this.dns1Text = dns1Text;
        this.dns2Text = dns2Text;
        this.gatewayText = gatewayText;
        this.dns1TitleText = dns1TitleText;
        this.dns2TitleText = dns2TitleText;
        this.gatewayTitleText = gatewayTitleText;
        this.speedViewTitleBinding = speedViewTitleBinding;
    }
}
