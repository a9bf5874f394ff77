// Stand-in for Google Play Billing (not served here): no purchases; every purchase attempt is cancelled.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
