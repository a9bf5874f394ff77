package com.evnonex.subscription.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three subscription product ids, in the order initSubsIds gets them: month, yearly, weekly.
 * BillingClientLifecycle queries them in this order and buy(activity, i) buys skuList.get(i).
 * The list is empty until initSubsIds runs.
 */
public class SubIDs {

    public static List<String> skuList = new ArrayList<>();

    public static void initSubsIds(String month, String yearly, String weekly) {
        skuList = new ArrayList<>(Arrays.asList(month, yearly, weekly));
    }
}
