/*
 * Single callback that reports whether an interstitial ad was shown.
 */
package ads;

/**
 * Answer of AdController.showAd and its variants: true after an interstitial was dismissed, false
 * when none was shown.
 */
public interface AdCallback {
    void onResult(boolean result);
}
