/*
 * Keeps one shared interstitial slot, created on the first getInstance call and reused afterwards;
 * loading and showing are inherited.
 */
package ads;

/**
 * Another interstitial slot for AdController; loads and shows like InterstitialAdManager.
 */
public class ThirdAdManager extends InterstitialAdManager {
    public static ThirdAdManager instance;

    public static ThirdAdManager getInstance() {
        if (instance == null) {
            instance = new ThirdAdManager();
        }
        return instance;
    }
}
