/*
 * Builds the drop-in as two animators played together over 700 ms instead of the base 500 ms.
 */
package com.pribelio.dialog.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.pribelio.dialog.animation.BaseAnimatorSet;

/** Drops in from above, overshoots a little and settles. */
public class BounceTopEnter extends BaseAnimatorSet {

    public BounceTopEnter() {
        duration = 700;
    }

    @Override
    public void setAnimation(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        // Only the start scales with density; 30 and -10 are raw pixels, with about 233 ms between
        // keyframes.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", -250 * density, 30, -10, 0));
    }
}
