/*
 * Drives AdController's throttled and direct interstitial calls with premium forced off, recording
 * every callback result in order and reading the controller's counters. Each test puts its objects
 * in static instance fields: the controller, and in the second test also a FourthAdManager whose
 * ad is always loaded and is dismissed at once. tearDown clears these fields so no test sees
 * another's objects.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import impl.AdInitializerImpl;

/**
 * The interstitial cadence. AdController.isPremium() is always true in the app, which turns every
 * ad off; these tests take a controller that answers false to reach the rules behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private AdController controller;
    private Activity activity;
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Each callback's boolean is appended, so results lists the answer of every call in call
     * order.
     */
    private final AdCallback callback = results::add;

    @Before
    public void setUp() {
        controller = new AdController() {
            @Override
            public boolean isPremium() {
                return false;
            }
        };
        AdController.instance = controller;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdInitializerImpl().attach(activity);
    }

    @After
    public void tearDown() {
        AdController.instance = null;
        FourthAdManager.instance = null;
    }

    @Test
    public void everyThirdThrottledCallTriesToLoadAndTheStandInAnswersNoAd() {
        for (int i = 0; i < 6; i++) {
            controller.showAdThrottled(activity, callback);
            // only calls 3 and 6 get as far as refilling FourthAdManager, whose load fails
            assertEquals((i + 1) / 3, ShadowLog.getLogsForTag("ADError").size());
        }
        assertEquals(Arrays.asList(false, false, false, false, false, false), results);
        // The count grows on every throttled call, whether or not an ad was shown.
        assertEquals(6, controller.getInterstitialCount());
        assertEquals(0, controller.getShownCount());
    }

    @Test
    public void dismissalRaisesShownCountAndShowAdAlsoShiftsTheCadence() {
        FourthAdManager.instance = new FourthAdManager() {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public void showAd(Activity activity, DismissListener listener) {
                // Dismissing synchronously lets the shown count and the true callback be checked
                // right after the call returns.
                listener.onInterstitialDismissed();
            }
        };
        for (int i = 0; i < 3; i++) {
            controller.showAdThrottled(activity, callback);
        }
        assertEquals(Arrays.asList(false, false, true), results);
        assertEquals(3, controller.getInterstitialCount());
        assertEquals(1, controller.getShownCount());

        // showAd shows on the fourth call without throttling, and raising the count to 4 moves the
        // next multiple of three.
        controller.showAd(activity, callback);
        assertEquals(4, controller.getInterstitialCount());
        assertEquals(2, controller.getShownCount());

        // count 5 is not a multiple of three, count 6 is
        controller.showAdThrottled(activity, callback);
        controller.showAdThrottled(activity, callback);
        assertEquals(Arrays.asList(false, false, true, true, false, true), results);
    }
}
