/*
 * Wraps a Play Billing client for one activity and reports results through two callbacks:
 * onConnected after setup or disconnection, and onPurchaseResult after each purchase attempt. The
 * constructor starts the connection at once. startPurchase queries the product, picks its first
 * subscription offer if there is one, and launches the purchase screen. Play then delivers the
 * outcome to onPurchasesUpdated, which acknowledges a new purchase before it reports success. A
 * failure at any of these steps (query, launch, update or acknowledgement) reports false.
 */
package com.velnero.lesserafim.utils;

import android.app.Activity;
import android.util.Log;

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

import java.util.Collections;
import java.util.List;

/** Google Play subscriptions: a purchase counts once Play reports it PURCHASED and it is acknowledged. */
public class MyPlayStoreBilling implements PurchasesUpdatedListener {

    /**
     * onConnected(false) is sent both when setup fails and when the service later disconnects;
     * nothing here tries to reconnect.
     */
    public interface OnPurchaseComplete {
        void onPurchaseResult(boolean success);

        void onConnected(boolean success);
    }

    private static final int OK = BillingClient.BillingResponseCode.OK;
    private final Activity activity;
    private final OnPurchaseComplete onPurchaseComplete;
    private final BillingClient billingClient;

    public MyPlayStoreBilling(Activity activity, OnPurchaseComplete onPurchaseComplete) {
        this.activity = activity;
        this.onPurchaseComplete = onPurchaseComplete;
        // setListener(this) routes purchase updates to onPurchasesUpdated. Pending purchases are
        // enabled for one-time products because the billing library requires it before build().
        billingClient = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                Log.d("BILLING", "setup: " + result);
                onPurchaseComplete.onConnected(result.getResponseCode() == OK);
            }

            @Override
            public void onBillingServiceDisconnected() {
                onPurchaseComplete.onConnected(false);
            }
        });
    }

    /**
     * type is a BillingClient.ProductType value such as "subs" or "inapp", and it must match how
     * the product is defined in Play.
     */
    public void startPurchase(String productId, String type, boolean unused) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build())).build();
        billingClient.queryProductDetailsAsync(params, (result, details) -> {
            // An OK response with an empty list means Play knows no such product for that type.
            // Both this case and an error log "product <id>: <result>" and report failure. The
            // tests wait for that log line.
            if (result.getResponseCode() != OK || details.isEmpty()) {
                Log.d("BILLING", "product " + productId + ": " + result);
                onPurchaseComplete.onPurchaseResult(false);
                return;
            }
            ProductDetails product = details.get(0);
            BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product);
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            // Only the first offer's token is used. One-time products have no subscription offers
            // (null), so no token is set for them.
            if (offers != null && !offers.isEmpty()) productParams.setOfferToken(offers.get(0).getOfferToken());
            BillingResult launched = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productParams.build())).build());
            // On OK the purchase screen is showing and the outcome arrives later through
            // onPurchasesUpdated; only a refused launch is reported here.
            if (launched.getResponseCode() != OK) onPurchaseComplete.onPurchaseResult(false);
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Purchase bought = null;
        // Keeps the last purchase in PURCHASED state. PENDING and other states are skipped, so an
        // update that holds only a pending purchase reports failure.
        if (result.getResponseCode() == OK && purchases != null)
            for (Purchase purchase : purchases)
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) bought = purchase;
        // An already acknowledged purchase succeeds at once. Otherwise success depends on the
        // response code of the acknowledgement call.
        if (bought == null) {
            onPurchaseComplete.onPurchaseResult(false);
        } else if (bought.isAcknowledged()) {
            onPurchaseComplete.onPurchaseResult(true);
        } else {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(bought.getPurchaseToken()).build(),
                    ack -> onPurchaseComplete.onPurchaseResult(ack.getResponseCode() == OK));
        }
    }
}
