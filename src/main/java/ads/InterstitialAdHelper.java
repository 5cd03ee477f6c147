/*
 * Keeps one shared interstitial slot, created on the first getInstance call and reused afterwards;
 * preload starts its ad loading early.
 */
package ads;

/**
 * The base interstitial slot for AdController; loads and shows like InterstitialAdManager. The
 * splash screen preloads it.
 */
public class InterstitialAdHelper extends InterstitialAdManager {
    public static InterstitialAdHelper instance;

    /**
     * Adds no members to DismissListener; it only gives that listener type a name under this
     * class.
     */
    public interface DismissCallback extends DismissListener {
    }

    public static InterstitialAdHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialAdHelper();
        }
        return instance;
    }

    public void preload() {
        preloadAd();
    }
}
