/*
 * Central singleton that decides whether and which interstitial to show, and requests banners
 * through AdLoader. Each show method first asks isPremium: when it reports true, the callback gets
 * false at once and showBanner returns without loading. Otherwise the method walks a fixed order
 * of interstitial managers and shows the first one already loaded. It reports true later, from
 * that manager's dismiss callback, updating shownCount and interstitialCount along the way. init
 * must run before other classes need the stored context, because InterstitialAdManager and
 * PrefsHelper read it from here.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.zennora.adsdk.consts.WiFiADModel;

import java.util.ArrayList;
import java.util.List;

import adlistener.AdEventListener;
import loader.AdLoader;
import loader.AdViewRequest;

public class AdController {
    public boolean isPremium() {
        // The stored flag is read, but ads are always treated as disabled
        PrefsHelper.getInstance().getDefaultBoolean(
                "premium", false);
        return true;
    }

    // ====== Core state ======
    public static AdController instance;
    /**
     * Set by init and exposed through isTestMode.
     */
    public boolean testMode =  false;
    public Context context;
    /**
     * Shared counter. showAdThrottled raises it on every call to pick every third call, and the
     * other show paths raise it again after each dismissal, so both affect the throttle.
     */
    public int interstitialCount = 0;
    /**
     * Number of dismissed interstitials across all show paths; setShownCount can restore or reset
     * it.
     */
    public int shownCount = 0;
    /**
     * One-shot gate for the do_scan banner: when false, the next matching showBanner call skips
     * loading and sets it back to true.
     */
    public boolean scanAllowed =true;

    // ====== Singleton ======
    public static synchronized AdController getInstance() {
        // The synchronized method lock lets only one thread create the instance on first use.
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    // ====== Helpers ======
    public final AdLoader.AdRequestConfig createConfig(String placement, String adUnitId) {
        // Builds one placement entry for AdLoader; a null or empty adUnitId leaves the config's
        // unit unset rather than setting an empty value.
        AdLoader.AdRequestConfig config = new AdLoader.AdRequestConfig();
        config.setPlacement(placement);
        if (!TextUtils.isEmpty(adUnitId)) {
            config.setAdUnitId(adUnitId);
        }
        return config;
    }
    /**
     * Priority order is InterstitialAdManager, FourthAdManager, ThirdAdManager, FifthAdManager,
     * then InterstitialAdHelper. Each branch returns after showing, so at most one ad is shown per
     * call, and the true result arrives later from the dismiss listener, not when this method
     * returns.
     */
    public void showAd(final Activity activity, final AdCallback callback) {
        if (isPremium()) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // 1) Try first interstitial
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            // For this manager a failed show also ends in the dismiss listener, so both counters
            // rise and true is reported in that case too.
            InterstitialAdManager.getInstance().showAd(activity, new InterstitialAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 2) Then interstitial 4
        if (FourthAdManager.getInstance().isAdLoaded()) {
            FourthAdManager.getInstance().showAd(activity, new FourthAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 3) Then interstitial 3
        if (ThirdAdManager.getInstance().isAdLoaded()) {
            ThirdAdManager.getInstance().showAd(activity, new ThirdAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 4) Then interstitial 5
        if (FifthAdManager.getInstance().isAdLoaded()) {
            FifthAdManager.getInstance().showAd(activity, new FifthAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 5) Then base interstitial helper
        if (InterstitialAdHelper.getInstance().isAdLoaded()) {
            InterstitialAdHelper.getInstance().showAd(activity, new InterstitialAdHelper.DismissCallback() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 6) Nothing loaded
        if (callback != null) callback.onResult(false);
    }

    // Shows an interstitial only on every third call
    public void showAdThrottled(final Activity activity, final AdCallback callback) {
        if (isPremium()) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // Counted before the modulo check and before any ad check, so calls that are skipped or
        // find nothing loaded still advance the cadence.
        interstitialCount++;

        // Example: starting from 0, the first two calls leave 1 and 2 and report false, and the
        // third reaches 3 and tries to show. A prior showAd dismissal adds one, so the second call
        // is the one that tries.
        if (interstitialCount % 3 != 0) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // 1) Try base interstitial
        if (InterstitialAdHelper.getInstance().isAdLoaded()) {
            // The order here differs from showAd: InterstitialAdHelper first, then
            // FourthAdManager, InterstitialAdManager and ThirdAdManager; FifthAdManager is not
            // tried.
            InterstitialAdHelper.getInstance().showAd(activity, new InterstitialAdHelper.DismissCallback() {
                @Override
                public void onInterstitialDismissed() {
                    // Only shownCount rises here because this call already advanced
                    // interstitialCount; FourthAdManager is then asked to preload for later calls.
                    incrementShownCount();
                    FourthAdManager.getInstance().preloadAd();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 2) Then interstitial 4
        if (FourthAdManager.getInstance().isAdLoaded()) {
            FourthAdManager.getInstance().showAd(activity, new FourthAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    FourthAdManager.getInstance().preloadAd();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 3) Then interstitial 1
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(activity, new InterstitialAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    FourthAdManager.getInstance().preloadAd();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 4) Then interstitial 3
        if (ThirdAdManager.getInstance().isAdLoaded()) {
            ThirdAdManager.getInstance().showAd(activity, new ThirdAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    FourthAdManager.getInstance().preloadAd();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 5) Nothing loaded -> preload next and fail
        FourthAdManager.getInstance().preloadAd();
        if (callback != null) callback.onResult(false);
    }

    /**
     * Shorter cascade than showAd: InterstitialAdManager, FifthAdManager, then
     * InterstitialAdHelper. Dismissals update the counters the same way, and the callback gets
     * false at once when none is loaded.
     */
    public void showAdFallback(final Activity activity, final AdCallback callback) {
        if (isPremium()) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // 1) Try interstitial variant 1
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(activity, new InterstitialAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 2) Then interstitial variant 5
        if (FifthAdManager.getInstance().isAdLoaded()) {
            FifthAdManager.getInstance().showAd(activity, new FifthAdManager.DismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 3) Then base InterstitialAdHelper
        if (InterstitialAdHelper.getInstance().isAdLoaded()) {
            InterstitialAdHelper.getInstance().showAd(activity, new InterstitialAdHelper.DismissCallback() {
                @Override
                public void onInterstitialDismissed() {
                    incrementShownCount();
                    incrementInterstitialCount();
                    if (callback != null) callback.onResult(true);
                }
            });
            return;
        }

        // 4) Nothing loaded -> immediate failure
        if (callback != null) callback.onResult(false);
    }

    public int getInterstitialCount() {
        return interstitialCount;
    }


    public int getShownCount() {
        return shownCount;
    }


    /**
     * Null until init runs; InterstitialAdManager.loadAd and PrefsHelper.ensurePrefs take their
     * context from here.
     */
    public Context getContext() {
        return context;
    }



    // ====== Initialization ======
    public void init(Context context, boolean testMode) {
        this.context = context;
        this.testMode = testMode;

        // One config per placement, handed to AdLoader in this order; do_scan is the name
        // showBanner checks against scanAllowed.
        List<AdLoader.AdRequestConfig> configs = new ArrayList<>();
        configs.add(createConfig("wifi_info", "ca-app-pub-0000000000000000/0000000001"));
        configs.add(createConfig("speed_result", "ca-app-pub-0000000000000000/0000000002"));
        configs.add(createConfig("signal_info", "ca-app-pub-0000000000000000/0000000001"));
        configs.add(createConfig("do_scan", "ca-app-pub-0000000000000000/0000000003"));
        configs.add(createConfig("base_fill", "ca-app-pub-0000000000000000/0000000004"));

        // AdLoader receives the context and all placement configs together, so this must happen
        // before showBanner requests any load.
        AdLoader.getInstance().init(context, configs);
    }

    public boolean isTestMode() {
        return testMode;
    }



    /**
     * Checks three sources: FifthAdManager, InterstitialAdManager and InterstitialAdHelper.
     * ThirdAdManager and FourthAdManager are not consulted, so showAdThrottled can still show an
     * ad when this returns false.
     */
    public boolean isAnyAdReady() {
        return FifthAdManager.getInstance().isAdLoaded()
                || InterstitialAdManager.getInstance().isAdLoaded()
                || InterstitialAdHelper.getInstance().isAdLoaded();
    }
    /**
     * Builds an AdViewRequest from the arguments and hands it to AdLoader; the context argument,
     * not the stored one, goes into the request.
     */
    public void showBanner(Context context, FrameLayout container, String placement, WiFiADModel model, boolean closeable, AdEventListener listener) {


        // Bỏ qua nếu container null hoặc premium
        if (container == null || AdController.getInstance().isPremium()) {
            return;
        }

        // Matches when placement is a substring of do_scan, such as do_scan itself or scan; a null
        // placement makes contains throw here.
        if ("do_scan".contains(placement)) {
            if (!scanAllowed) {
                // Resetting here makes the suppression one-shot: after setScanAllowed(false), the
                // first matching call that gets this far is skipped and the next one loads.
                scanAllowed = true;
                return;
            }


        }



        AdViewRequest request = new AdViewRequest(context);
        request.setContainer(container);
        request.setModel(model);
        request.setPlacement(placement);
        request.setCloseable(closeable);
        request.setEventListener(listener);

        AdLoader.getInstance().load(request);
    }

    /**
     * Overwrites the throttle counter directly; setting it to 2 makes the next showAdThrottled
     * call reach 3 and try an ad.
     */
    public void setInterstitialCount(int interstitialCount) {
        this.interstitialCount = interstitialCount;
    }

    public void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }



    private void incrementShownCount() {
        shownCount += 1;
    }
    private void incrementInterstitialCount() { interstitialCount += 1; }

    public void setScanAllowed(boolean scanAllowed) {
        this.scanAllowed = scanAllowed;
    }


}
