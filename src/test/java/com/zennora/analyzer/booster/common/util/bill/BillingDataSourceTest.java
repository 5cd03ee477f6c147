/*
 * Checks that BillingDataSource, taken from its singleton getter with the application context,
 * reports no billing, no upgrade, an empty price and no purchase once the main looper has run. It
 * also checks that launchPurchase on a plain activity starts nothing.
 */
package com.zennora.analyzer.booster.common.util.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** There is no store on this machine: billing must answer unpaid, and a purchase cannot start. */
@RunWith(RobolectricTestRunner.class)
public class BillingDataSourceTest {
    @Test
    public void withoutAStoreNothingIsAvailablePricedOrPurchased() {
        BillingDataSource billing = BillingDataSource.getInstance(RuntimeEnvironment.getApplication());
        // Lets anything the setup posted to the main looper run before the getters are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(billing.isBillingAvailable());
        assertFalse(billing.isUpgradeAvailable());
        assertEquals("", billing.getPrice("premium"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        billing.launchPurchase(activity, "premium");
        // Runs anything launchPurchase posted, so a late start would still show up below.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(billing.isPurchased("premium"));
    }
}
