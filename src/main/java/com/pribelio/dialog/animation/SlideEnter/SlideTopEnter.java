/*
 * Fills the set with a slide from 250 dp above into place and a fade from 0.2 to full, both over
 * the base 500 ms.
 */
package com.pribelio.dialog.animation.SlideEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.pribelio.dialog.animation.BaseAnimatorSet;

/** Slides in from above while fading in. */
public class SlideTopEnter extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", -250 * density, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1));
    }
}
