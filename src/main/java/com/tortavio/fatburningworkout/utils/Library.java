/*
 * Stores a string under the given key in the default shared preferences; apply() queues the disk
 * write without blocking the caller.
 */
package com.tortavio.fatburningworkout.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Library {
    public void saveString(String name, String value, Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(name, value);
        editor.apply();
    }

}
