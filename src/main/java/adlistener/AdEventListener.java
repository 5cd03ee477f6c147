/*
 * Callbacks for the three ways a banner request can end.
 */
package adlistener;

/**
 * How a banner request ends (AdController.showBanner). One interface for every caller.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdFailed();

    void onAdClicked();
}
