/*
 * An activity that closes itself as soon as it is created, showing nothing.
 */
package com.tortavio.fatburningworkout.activities;

import android.app.Activity;
import android.os.Bundle;

public class ActivityOfMyChoice extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
