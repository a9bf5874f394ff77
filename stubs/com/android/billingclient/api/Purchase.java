// Stand-in for Google Play Billing (not served here): no purchases; every purchase attempt is cancelled.
package com.android.billingclient.api;

import java.util.List;

/** Never created here: the stand-in has no purchases. */
public class Purchase {
    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;
    private final List<String> skus;

    private Purchase(int purchaseState, boolean acknowledged, String purchaseToken, List<String> skus) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
        this.skus = skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getSkus() {
        return skus;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
