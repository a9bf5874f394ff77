package com.evnonex.subscription.Subscription;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;
import com.tortavio.fatburningworkout.R;

/**
 * The paywall. getView and getView1 inflate two layouts of the same three plans, each topped by
 * the toolbar_sub toolbar, which closes the paywall. The plan buttons are listed in the order of
 * SubIDs.skuList (month, yearly, weekly), so button i buys skuList.get(i) through
 * BillingClientLifecycle.buy(activity, i), which maps i to the product details itself.
 */
public class Subscription {

    /**
     * When true (and the caller's mode allows it) the caller shows getView1 instead of getView.
     */
    public static boolean showSecondLayOnboardg = false;

    private static final int[] planButtons = {R.id.subscription_plan_month,
            R.id.subscription_plan_yearly, R.id.subscription_plan_weekly};

    private Activity activity;
    private View view;
    private boolean purchasedDialogShown = false;

    /**
     * The activity must be an AppCompatActivity by the time a plan is chosen, as buy needs one.
     */
    public Subscription(Activity activity) {
        this.activity = activity;
    }

    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.getInstance(activity.getApplication());
    }

    public View getView() {
        return inflate(R.layout.subscription_view);
    }

    public View getView1() {
        return inflate(R.layout.subscription_view1);
    }

    /**
     * Each call inflates a new view, so it can be shown again after closePurchase.
     */
    private View inflate(int layout) {
        view = LayoutInflater.from(activity).inflate(layout, null);
        for (int i = 0; i < planButtons.length; i++) {
            final int skuIndex = i;
            view.findViewById(planButtons[i]).setOnClickListener(v ->
                    getBillingClientLifecycle().buy((AppCompatActivity) activity, skuIndex));
        }
        return view;
    }

    /**
     * Takes the last view out of its parent and marks the paywall as no longer shown.
     */
    public void closePurchase() {
        purchasedDialogShown = false;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setPurchasedDialog(boolean shown) {
        purchasedDialogShown = shown;
    }

    public boolean isPurchasedDialogShown() {
        return purchasedDialogShown;
    }
}
