/*
 * Only records its settings; of these, AdLoader.load reads just the public eventListener.
 */
package loader;

import android.content.Context;
import android.widget.FrameLayout;

import com.zennora.adsdk.consts.WiFiADModel;

import adlistener.AdEventListener;

/**
 * Stand-in for the ad SDK's banner request (the SDK is not served here): where a banner of which
 * placement and model goes, and who hears how the load ends.
 */
public class AdViewRequest {
    private final Context context;
    private FrameLayout container;
    private WiFiADModel model;
    private String placement;
    private boolean closeable;
    public AdEventListener eventListener;

    public AdViewRequest(Context context) {
        this.context = context;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setModel(WiFiADModel model) {
        this.model = model;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
