package com.pribelio.dialog.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * One show or dismiss animation of a dialog: subclasses fill the set for the view it plays on.
 */
public abstract class BaseAnimatorSet {

    protected long duration = 500;

    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    /**
     * Plays the animation on the view from its untransformed state; listener (may be null) hears its end.
     */
    public void playOn(View view, Animator.AnimatorListener listener) {
        view.setAlpha(1);
        view.setTranslationY(0);
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
