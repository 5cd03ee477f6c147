/*
 * Keeps one shared instance of an interstitial slot, made on the first getInstance call; preload
 * starts loading its ad through the inherited preloadAd.
 */
package ads;

/**
 * Another interstitial slot for AdController; loads and shows like InterstitialAdManager. The
 * splash screen preloads it.
 */
public class FifthAdManager extends InterstitialAdManager {
    public static FifthAdManager instance;

    public static FifthAdManager getInstance() {
        if (instance == null) {
            instance = new FifthAdManager();
        }
        return instance;
    }

    public void preload() {
        preloadAd();
    }
}
