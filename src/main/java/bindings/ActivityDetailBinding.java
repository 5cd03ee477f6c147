/*
 * Abstract holder for the views of a detail layout, taken through the constructor and kept as
 * public final fields. titleBar is the included title's binding, not a view. The constructor first
 * passes the component, root and local field count to LayoutBinding, then stores the ten
 * references, so a subclass can use them once its super call returns.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.binding.LayoutBinding;

import speedview.SpeedViewTitleBinding;

/**
 * Holds the views of the speed test detail layout: the title, the figures of one record and the ad
 * card.
 */
public abstract class ActivityDetailBinding extends LayoutBinding {

    public final CardView adLayout;
    public final FrameLayout adContainer;
    public final SpeedViewTitleBinding titleBar;
    public final TextView tvDownload;
    public final TextView tvHost;
    public final TextView tvIp;
    public final TextView tvMac;
    public final TextView tvPing;
    public final TextView tvTime;
    public final TextView tvUpload;

    /**
     * There are seven TextView parameters in a row, so swapping two of them still compiles but
     * puts a value in the wrong view. A subclass must pass them in exactly this order: download,
     * host, ip, mac, ping, time, upload.
     */
    public ActivityDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 CardView adLayout,
                                 FrameLayout adContainer,
                                 SpeedViewTitleBinding titleBar,
                                 TextView tvDownload,
                                 TextView tvHost,
                                 TextView tvIp,
                                 TextView tvMac,
                                 TextView tvPing,
                                 TextView tvTime,
                                 TextView tvUpload) {
        super(bindingComponent, root, localFieldCount);

        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.titleBar = titleBar;
        this.tvDownload = tvDownload;
        this.tvHost = tvHost;
        this.tvIp = tvIp;
        this.tvMac = tvMac;
        this.tvPing = tvPing;
        this.tvTime = tvTime;
        this.tvUpload = tvUpload;
    }
}
