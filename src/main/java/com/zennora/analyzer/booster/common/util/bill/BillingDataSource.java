/*
 * One shared client per process. The constructor opens the store connection; a successful setup
 * then queries details for both products and the purchases already owned. Every purchase result,
 * old or new, passes through onPurchasesUpdated. State lives in three fields written from the
 * store's callbacks: billingAvailable, productDetails (filled by each query answer) and purchased
 * (filled as purchases complete). launchPurchase asks the store again each time and starts the
 * flow from that answer rather than from cached details.
 */
package com.zennora.analyzer.booster.common.util.bill;

import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's one-time products on Google Play Billing. Availability, purchases and prices all come
 * from the store: until it answers, and where there is no store, billing is unavailable, nothing is
 * purchased and no price is known.
 */
public class BillingDataSource implements BillingClientStateListener, PurchasesUpdatedListener {
    private static final String PREMIUM = "premium";
    /**
     * Both ids are queried at setup; only PREMIUM decides isUpgradeAvailable.
     */
    private static final List<String> PRODUCT_IDS = Arrays.asList(PREMIUM, "premium_pre");
    private static BillingDataSource instance;

    private final BillingClient billingClient;
    private boolean billingAvailable;
    private final Map<String, ProductDetails> productDetails = new HashMap<>();
    private final Set<String> purchased = new HashSet<>();

    /**
     * Synchronized so that concurrent first calls still build one client; later calls ignore their
     * application argument.
     */
    public static synchronized BillingDataSource getInstance(Application application) {
        if (instance == null) {
            instance = new BillingDataSource(application);
        }
        return instance;
    }

    private BillingDataSource(Application application) {
        // setListener routes new purchase results to onPurchasesUpdated. Pending one-time
        // purchases are allowed; they arrive in a state other than PURCHASED and are skipped there
        // until they complete.
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Asynchronous: the answer comes later through onBillingSetupFinished or
        // onBillingServiceDisconnected, so right after getInstance everything reads as
        // unavailable.
        billingClient.startConnection(this);
    }

    public boolean isBillingAvailable() {
        return billingAvailable;
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /** The store offers the upgrade and it is not bought yet. */
    public boolean isUpgradeAvailable() {
        // False before setup, after a disconnect, when the store gave no PREMIUM details, or once
        // PREMIUM is owned.
        return billingAvailable && productDetails.containsKey(PREMIUM) && !isPurchased(PREMIUM);
    }

    /** The store's formatted price, or "" while the store has given none. */
    public String getPrice(String productId) {
        ProductDetails details = productDetails.get(productId);
        // A product without a one-time offer also gives "", the same as one not yet queried.
        if (details == null || details.getOneTimePurchaseOfferDetails() == null) {
            return "";
        }
        return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
    }

    /** Asks the store for the product and starts its purchase flow once the store answers with it. */
    public void launchPurchase(Activity activity, String productId) {
        queryProductDetails(Collections.singletonList(productId), activity);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any other code, such as BILLING_UNAVAILABLE, leaves availability false and queries
        // nothing.
        billingAvailable = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (billingAvailable) {
            queryProductDetails(PRODUCT_IDS, null);
            // The owned-purchase query answers through the same method as new purchases, so
            // purchases made earlier are recorded at every setup.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    this::onPurchasesUpdated);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only the flag drops: known details and purchases stay, and isUpgradeAvailable reads
        // false until a later onBillingSetupFinished reports OK.
        billingAvailable = false;
    }

    /** Records completed purchases and acknowledges them, as the store requires. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancelled or failed flow has a non-OK code and changes nothing.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // One purchase can carry several product ids, and all of them are marked owned;
            // nothing here ever removes an entry.
            purchased.addAll(purchase.getProducts());
            if (!purchase.isAcknowledged()) {
                // The acknowledgement's result is ignored; a purchase still unacknowledged comes
                // back through the owned-purchase query at the next setup and is acknowledged
                // again then.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        ackResult -> { });
            }
        }
    }

    /** Keeps the details the store answers with; with an activity, starts the purchase of the first product. */
    private void queryProductDetails(List<String> productIds, final Activity purchaseFrom) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, detailsList) -> {
            // On a failed answer nothing is stored and no flow starts, so a failed launchPurchase
            // ends silently.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            for (ProductDetails details : detailsList) {
                // A later answer overwrites earlier details for the same id.
                productDetails.put(details.getProductId(), details);
            }
            // launchPurchase asks for one id, so the first details belong to that product; an id
            // the store doesn't know gives an empty list and no flow.
            if (purchaseFrom != null && !detailsList.isEmpty()) {
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(detailsList.get(0)).build();
                billingClient.launchBillingFlow(purchaseFrom, BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(params)).build());
            }
        });
    }
}
