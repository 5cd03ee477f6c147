/*
 * Keeps one shared interstitial slot, created on the first getInstance call and reused afterwards;
 * loading and showing are inherited.
 */
package ads;

/**
 * Another interstitial slot for AdController; loads and shows like InterstitialAdManager.
 */
public class FourthAdManager extends InterstitialAdManager {
    public static FourthAdManager instance;

    public static FourthAdManager getInstance() {
        if (instance == null) {
            instance = new FourthAdManager();
        }
        return instance;
    }
}
