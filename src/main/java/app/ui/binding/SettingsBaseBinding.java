/*
 * Holds typed references to the settings screen's five tappable rows, two switches and the
 * included title binding, set once by the subclass constructor and never changed. The rows and
 * switches are plain views. The title arrives as a nested binding, and the subclass drives its
 * rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder; SettingsBinding supplies the views and the rebind methods.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    /**
     * Declared first but passed last; the subclass invalidates and rebinds it through this field,
     * so it must not be null.
     */
    public final speedview.SpeedViewTitleBinding speedViewTitleBinding;
    public final RelativeLayout aboutRow;
    public final RelativeLayout feedbackRow;
    public final RelativeLayout rateUsRow;
    public final RelativeLayout shareRow;
    public final RelativeLayout upgradeRow;
    public final SwitchCompat notificationSwitch;
    public final SwitchCompat openLockScreenSwitch;

    /**
     * Matched by position: the five RelativeLayout and two SwitchCompat parameters can be swapped
     * without a compile error.
     */
    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  RelativeLayout aboutRow,
                                  RelativeLayout feedbackRow,
                                  RelativeLayout rateUsRow,
                                  RelativeLayout shareRow,
                                  RelativeLayout upgradeRow,
                                  SwitchCompat notificationSwitch,
                                  SwitchCompat openLockScreenSwitch,
                                  speedview.SpeedViewTitleBinding speedViewTitleBinding) {
        // SettingsBinding passes 1 here.
        super(bindingComponent, root, localFieldCount);

        this.aboutRow = aboutRow;
        this.feedbackRow = feedbackRow;
        this.rateUsRow = rateUsRow;
        this.shareRow = shareRow;
        this.upgradeRow = upgradeRow;
        this.notificationSwitch = notificationSwitch;
        this.openLockScreenSwitch = openLockScreenSwitch;
        this.speedViewTitleBinding = speedViewTitleBinding;
    }
}
