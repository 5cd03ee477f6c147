/*
 * One shared instance made on first use; init replaces the kept configs, and load only calls
 * onAdFailed when the request has a listener.
 */
package loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's banner loader (the SDK is not served here). It keeps the placement
 * configs it is given; there is no ad service, so every banner request ends in onAdFailed and
 * nothing is added to the container.
 */
public class AdLoader {
    private static AdLoader instance;
    private final List<AdRequestConfig> configs = new ArrayList<>();

    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void init(Context context, List<AdRequestConfig> configs) {
        this.configs.clear();
        this.configs.addAll(configs);
    }

    public void load(AdViewRequest request) {
        if (request.eventListener != null) {
            request.eventListener.onAdFailed();
        }
    }

    /** One banner placement and the ad unit that fills it. */
    public static class AdRequestConfig {
        private String placement;
        private String adUnitId;

        public void setPlacement(String placement) {
            this.placement = placement;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }
}
