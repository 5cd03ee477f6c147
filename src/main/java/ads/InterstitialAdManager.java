/*
 * Holds one Google Mobile Ads interstitial at a time: loadAd fetches it with the context stored in
 * AdController, and showAd displays it. The content callback clears the ad after a dismissal or a
 * failed show. The listener passed to showAd is kept in a field that this callback, registered at
 * load time, reads, so the most recent showAd caller is notified. Nothing reloads after a
 * dismissal until preloadAd is called again.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    /**
     * Non-null from a successful load until that ad is dismissed or fails to show; isAdLoaded
     * reads only this.
     */
    public InterstitialAd interstitialAd;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public DismissListener dismissListener;

    public interface DismissListener {
        void onInterstitialDismissed();
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public final void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        // Needs AdController.init to have run first, since the context comes from there.
        InterstitialAd.load(AdController.getInstance().getContext(), adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing before notifying means a listener that checks isAdLoaded
                        // already sees false.
                        interstitialAd = null;
                        if (dismissListener != null) {
                            dismissListener.onInterstitialDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        // A failed show is reported through the same dismiss path, so callers
                        // cannot tell it apart from a normal dismissal.
                        interstitialAd = null;
                        if (dismissListener != null) {
                            dismissListener.onInterstitialDismissed();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("ADError", adError.getMessage());
                interstitialAd = null;
            }
        });
    }

    /**
     * Skips loading when isPremium is true or an ad is already held; any exception from starting
     * the load is logged and the ad slot is cleared.
     */
    public void preloadAd() {
        try {
            if (!AdController.getInstance().isPremium()) {
                if (!isAdLoaded()) {
                    loadAd();
                }
            }
        } catch (Exception ex) {
            interstitialAd = null;
            Log.e("ADError", Log.getStackTraceString(ex));
        }
    }

    public void showAd(Activity activity,  final DismissListener listener) {
        // Stored before show so the content callback reaches this listener; with no ad loaded, the
        // listener runs immediately on the calling thread instead.
        this.dismissListener = listener;
        if (interstitialAd != null) {
            interstitialAd.show(activity);

        } else {
            if (listener != null) {
                listener.onInterstitialDismissed();
            }

        }
    }
}
