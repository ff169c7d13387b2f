/*
 * Moves the view 250 dp upward, scaled by display density, while fading it fully out over the base
 * 500 ms.
 */
package com.pribelio.dialog.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.pribelio.dialog.animation.BaseAnimatorSet;

/** Slides out upwards while fading out. */
public class SlideTopExit extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, -250 * density),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
