package com.tortavio.fatburningworkout.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortavio.fatburningworkout.utils.AppUtils;

/**
 * Registered by CrossPromoMainActivity for package installs. When the installed package is the
 * one last promoted by a push (pref "appPackageNameFromFCM"), it logs the install as the
 * counterpart of the banner's "clicked" event and forgets the package.
 */
public class AppInstalledReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String installedPackage = intent.getData().getSchemeSpecificPart();

        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(AppUtils.FCM_CROSS_PROMO_PREF, Context.MODE_PRIVATE);
        String promotedPackage = prefs.getString("appPackageNameFromFCM", null);

        if (promotedPackage != null && promotedPackage.equals(installedPackage)) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, installedPackage);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "installed");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            prefs.edit().remove("appPackageNameFromFCM").apply();
        }
    }
}
