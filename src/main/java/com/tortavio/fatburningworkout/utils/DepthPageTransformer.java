/*
 * Scales each ViewPager page linearly from full size when centred down to 0.8 at one page away or
 * farther.
 */
package com.tortavio.fatburningworkout.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    public final static float MIN_SCALE = 0.8f;
    public final static float MAX_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            position = -1;
        }
        if (position > 1) {
            position = 1;
        }
        float scale;
        if (position < 0) scale = 1 + position;
        else scale = 1 - position;
        // With scale equal to 1 - |position|, a position of 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
        float transformScale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * scale;
        page.setScaleX(transformScale);
        page.setScaleY(transformScale);
    }
}
