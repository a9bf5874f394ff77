/*
 * Fades ViewPager2 pages with alpha 1 - |position|, so a centred page is opaque and one at 0.25
 * gets 0.75.
 */
package com.tortavio.fatburningworkout.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class FadePageTransformer1 implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float normalizedposition = 1-Math.abs(position);
        page.setAlpha(normalizedposition);
    }
}
