/*
 * Drives Play Billing for subscriptions and records the result as the boolean "dialog_flag_custom"
 * in default SharedPreferences. create builds the client and connects; when setup succeeds,
 * onBillingSetupFinished asks for product details of SubIDs.skuList and for owned subscriptions.
 * Product details land in productDetailsList_Copy and skusWithSkuDetails, and buy launches a
 * purchase flow from that cached list. Purchase results come back through onPurchasesUpdated and
 * handlePurchase, which acknowledge and set the flag. Setup and the product response must both
 * have arrived before buy can start a flow; otherwise buy shows a toast and calls create again.
 */
package com.evnonex.subscription.BillingLifecyle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.evnonex.subscription.Subscription.SubIDs;
import com.evnonex.subscription.Subscription.Subscription;
import com.tortavio.fatburningworkout.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One object serves as the purchase-update listener, the connection listener and the
 * product-details listener, so every billing callback arrives on this instance.
 */
public class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener, PurchasesResponseListener,
        ProductDetailsResponseListener{

    private String TAG = "CollagemakerSub";
    private Application app;
    /**
     * Replaced on each create call, so after create it points at the newest client rather than the
     * first.
     */
    public BillingClient billingClient;
    public Activity activity;
    /**
     * Maps product id to details for the ids found in the last successful product query; observers
     * get it through postValue.
     */
    public MutableLiveData<Map<String, ProductDetails>> skusWithSkuDetails = new MutableLiveData<>();
    /**
     * Posted only from processPurchases.
     */
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();
    /**
     * Static and shared by every instance; onBillingSetupFinished sets it to the first product id
     * of the first purchased subscription it finds.
     */
    public static String productID;


    public BillingClientLifecycle(Application app) {
        this.app = app;
    }

    public static volatile BillingClientLifecycle INSTANCE;

    /**
     * Returns INSTANCE, creating it while it is still null; the app argument matters only for the
     * call that creates it.
     */
    public static BillingClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                INSTANCE = new BillingClientLifecycle(app);
            }
        }
        return INSTANCE;
    }


    public void buy(AppCompatActivity activity, int skuIndex) {
        this.activity = activity;
        Log.e("TAG", "buy");
        // Position of the product in productDetailsList_Copy for the requested SKU index
        int index = -1;
        // productDetailsList_Copy is read in a fixed order that differs from SubIDs.skuList:
        // skuIndex 0 uses position 0, 1 uses position 2 and 2 uses position 1. For example,
        // skuIndex 1 takes skuList[1] as the sku but productDetailsList_Copy[2] as the product,
        // and the two ids must match further down.
        switch (skuIndex) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 2;
                break;
            case 2:
                index = 1;
                break;
            default:
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                return;
        }

        String sku;

        if (index != -1) {
            if (SubIDs.skuList != null && !SubIDs.skuList.isEmpty()) {
                // SKU list is already initialized
                sku = SubIDs.skuList.get(skuIndex);
            } else {
                // SKU list is not initialized, initialize it now
                SubIDs.initSubsIds(
                        "com.tortavio.fatburningworkout.month",
                        "com.tortavio.fatburningworkout.yearly",
                        "com.tortavio.fatburningworkout.weekly"
                );
                Subscription subscription = new Subscription(activity);
                sku = SubIDs.skuList.get(skuIndex);
            }
            // Null means no successful product response has arrived yet, and an empty list means
            // one arrived with no products; in both cases a new client is created so setup and the
            // query run again.
            if (productDetailsList_Copy != null) {
                if (productDetailsList_Copy.isEmpty()) {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    Subscription subscription = new Subscription(activity);
                    BillingClientLifecycle billingClientLifecycle = subscription.getBillingClientLifecycle();
                    billingClientLifecycle.create();
                    return;
                }
                // The list must hold at least index + 1 entries, or get throws
                // IndexOutOfBoundsException.
                ProductDetails productDetails = productDetailsList_Copy.get(index);
                // Guards against the returned product order differing from the expected one: the
                // product at the mapped position must carry exactly the sku for this index.
                if (productDetails == null || !productDetails.getProductId().equals(sku)) {
                    Toast.makeText(activity, R.string.product_details_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                    // Only the first offer of the subscription is offered; its token is needed to
                    // build the flow params.
                    String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                    if (offerToken != null) {
                        ImmutableList productDetailsParamsList = ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerToken)
                                        .build());
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                        // Needs billingClient from an earlier create; the outcome is delivered
                        // later to onPurchasesUpdated, not returned here.
                        billingClient.launchBillingFlow(activity, billingFlowParams);
                    } else {
                        Toast.makeText(activity, R.string.offer_token_null, Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "offer token is null");
                    }
                } else {
                    Toast.makeText(activity, R.string.product_sku_mismatch, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(activity, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
                Subscription subscription = new Subscription(activity);
                BillingClientLifecycle billingClientLifecycle = subscription.getBillingClientLifecycle();
                billingClientLifecycle.create();
            }
        } else {
            Toast.makeText(activity, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acknowledges a purchased but unacknowledged subscription and sets the flag when the
     * acknowledgement reply comes back. A purchased one already acknowledged leaves the flag
     * untouched, and any other state, such as pending, clears it.
     */
    public void handlePurchase(Purchase purchase) {
        Log.e("BillingClient", "handlePurchase");
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        // Runs for every reply, whatever its response code, so a failed
                        // acknowledgement still sets the flag to true.
                        saveBoolean("dialog_flag_custom", true, app);
                    }
                };
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
            }
        } else {
            saveBoolean("dialog_flag_custom", false, app);
        }
    }


    /*
     * Create BillingClient object.
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Each call builds a new client with this object as the purchase listener, and the
        // connection result arrives in onBillingSetupFinished.
        billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
            Log.e("BillingClient", "BillingClient: Start connection...");
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Both queries run only when setup succeeds; other response codes leave the cached
        // products and the flag as they were.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.e("BillingClient", "Billing setUp finished");
            querySkuDetails();
            BillingClientLifecycle lifecycle=this;
            // Picks the first purchased subscription from the owned list: if one exists, productID
            // takes its first product id and the flag is set; if none does, the flag is cleared. A
            // failed query changes nothing.
            PurchasesResponseListener listener = (billingResult12, list) -> {
                if (billingResult12.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    Purchase purchase = null;
                    for (Purchase candidate : list) {
                        if (candidate.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            purchase = candidate;
                            break;
                        }
                    }
                    if (purchase != null){
                        productID = purchase.getSkus().get(0);
                        saveBoolean("dialog_flag_custom",true,app);
                    }else {
                        saveBoolean("dialog_flag_custom",false,app);
                    }
                }
            };
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    listener);
        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.e("TAG", "onDestroy billing...");
    }


    @Override
    public void onBillingServiceDisconnected() {

    }

    /**
     * Last product list from a successful query, kept in the order the billing service returned
     * it, because buy selects products by position. It stays null until the first OK response and
     * can be an empty list.
     */
    public List<ProductDetails> productDetailsList_Copy;

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        Log.e("BillingClient", "onProductDetailsResponse");
        if (billingResult == null) {
            Log.e("BillingClient", "onSkuDetailsResponse: null BillingResult");
            return;
        }
        System.out.println("productdetails" + productDetailsList);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                // Stored before the emptiness check, so an empty result makes buy take its
                // recovery branch instead of its null branch.
                productDetailsList_Copy = productDetailsList;
                if (productDetailsList == null || productDetailsList.isEmpty()) {
                    skusWithSkuDetails.postValue(Collections.emptyMap());
                } else {
                    // One map gets filled and posted again after each match, so observers may
                    // first see a partial map; for example, three matching products post the same
                    // map three times, growing from one entry to three.
                    Map<String, ProductDetails> newSkusDetailList = new HashMap<>();
                    for (ProductDetails productDetails : productDetailsList) {
                        // Reads skuList positions 0 to 2, so any non-empty product list needs
                        // skuList to hold at least three ids; products matching none of them are
                        // left out of the map.
                        if (productDetails.getProductId().equals(SubIDs.skuList.get(0))) {
                            newSkusDetailList.put(productDetails.getProductId(), productDetails);
                            skusWithSkuDetails.postValue(newSkusDetailList);
                        }

                        if (productDetails.getProductId().equals(SubIDs.skuList.get(1))) {
                            newSkusDetailList.put(productDetails.getProductId(), productDetails);
                            skusWithSkuDetails.postValue(newSkusDetailList);
                        }
                        if (productDetails.getProductId().equals(SubIDs.skuList.get(2))) {
                            newSkusDetailList.put(productDetails.getProductId(), productDetails);
                            skusWithSkuDetails.postValue(newSkusDetailList);
                        }
                    }

                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.e("BillingClient", "onSkuDetailsResponse USER_CANCELED: " + responseCode + " " + debugMessage);
                break;
            // These response codes are not expected.
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                Log.e("BillingClient", "onSkuDetailsResponse error: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.e("BillingClient", "onSkuDetailsResponse default: " + responseCode + " " + debugMessage);
                break;
        }
    }


    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult == null) {
            Log.e("BillingClient", "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (list == null) {
                    Log.e("BillingClient", "onPurchasesUpdated: null purchase list");
                } else {
                    // Each purchased item sets both flags, and handlePurchase then runs for every
                    // item; it clears the flag for items that are not purchased, so in a mixed
                    // list the last item decides the final value.
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            Log.e("BillingClient", "onPurchasesUpdated purchase done");
                            saveBoolean("purchaseonResume", true, app);
                            saveBoolean("dialog_flag_custom",true,app);
                            Log.e("BillingClient", "onPurchasesUpdated purchase done");
                        }
                        handlePurchase(purchase);
                    }
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.e("BillingClient", "USER_CANCELED");
                break;
            // An already owned subscription counts as entitled, so the flag is set even though no
            // new purchase took place.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.e("BillingClient", "ITEM_ALREADY_OWNED");
                saveBoolean("dialog_flag_custom",true,app);
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Log.e("BillingClient", "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The SKU product ID must match and the APK you " + "are using must be signed with release keys.");
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                Log.e("BillingClient", "Service Disconnected.");
                // Uses the application context, since no activity is needed to show the toast.
                Toast.makeText(app,R.string.service_disconnected,Toast.LENGTH_SHORT).show();
                break;

        }

    }

    /**
     * Writes through the default SharedPreferences with apply, so the write finishes in the
     * background and this returns at once.
     */
    public void saveString(String key, String value, Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Same pattern as saveString; every flag write in this class goes through here.
     */
    public void saveBoolean(String key, boolean value, Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private boolean isUnchangedPurchaseList(List<Purchase> purchasesList) {
        return false;
    }

    /**
     * Posts the list to purchaseUpdateEvent and purchases, then recounts acknowledgement, which
     * rewrites the flag; with a null list the flag is not touched.
     */
    private void processPurchases(List<Purchase> purchasesList) {
        if (purchasesList != null) {
            Log.e("BillingClient", "processPurchases: " + purchasesList.size() + " purchase(s)");
        } else {
            Log.e("BillingClient", "processPurchases: with no purchases");
        }
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.e("BillingClient", "processPurchases: Purchase list has not changed");
            return;
        }
        purchaseUpdateEvent.postValue(purchasesList);
        purchases.postValue(purchasesList);
        if (purchasesList != null) {
            logAcknowledgementStatus(purchasesList);
        }
    }

    /**
     * Counts each purchase twice. The first loop splits by acknowledgement alone, and the second
     * counts as acknowledged any purchase that is acknowledged or purchased. For example, one
     * purchased but unacknowledged subscription gives ack_no 1, then ack_yes 1, so the flag is set
     * and the log shows acknowledged=1 unacknowledged=1.
     */
    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }

        for (Purchase purchase : purchasesList) {
            if (!purchase.isAcknowledged() && purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                ack_no++;
            } else {
                Log.e("TAG", "purchase.isAcknowledged(): " + purchase.isAcknowledged());
                Log.e("TAG", "purchase.getPurchaseState(): " + purchase.getPurchaseState());
                ack_yes++;
            }
        }

        // The flag is true when at least one purchase is acknowledged or purchased, and false only
        // when every purchase is neither, or when the list is empty.
        if (ack_yes == 0) {
            saveBoolean("dialog_flag_custom", false, app);
            Log.e("TAG", "ack_yes dialog_flag: " + ack_yes);
        } else {
            saveBoolean("dialog_flag_custom", true, app);
            Log.e("TAG", "ack_yes dialog_flag: " + ack_yes);
        }

        Log.e("BillingClient", "logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no);
    }


    /**
     * Asks for one subscription product per id in SubIDs.skuList; the list must already be filled,
     * because iterating a null list throws. The answer is delivered to onProductDetailsResponse.
     */
    public void querySkuDetails() {
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : SubIDs.skuList) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        params.setProductList(products);
        billingClient.queryProductDetailsAsync(
                params.build(), this);
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        Log.e("BillingClient", "onQueryPurchasesResponse");

        if (!billingClient.isReady()) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready");
        }

        Log.e("BillingClient", "queryPurchases: SUBS");
    }


}
