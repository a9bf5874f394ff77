// Stand-in for Google Play Billing (not served here): no purchases; every purchase attempt is cancelled.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
