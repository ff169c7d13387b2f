/*
 * Base for the dialogs. The constructor removes the title bar and makes the window background
 * transparent. onCreate asks the subclass for its view and sizes the window from mWidthScale.
 * onAttachedToWindow runs setUiBeforShow and then any show animation. dismiss can delay closing
 * until a dismiss animation ends, and the self type T lets the setters return the subclass.
 */
package com.pribelio.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pribelio.dialog.animation.BaseAnimatorSet;

/**
 * Dialog whose view comes from onCreateView (during onCreate) and is filled by setUiBeforShow each time
 * it is attached. Setters return the subclass so calls chain. A dismiss animation, when set, plays
 * before the dialog actually closes.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;

    /** Share of the screen width the dialog takes; 0 wraps its content. */
    private float mWidthScale;

    private BaseAnimatorSet mShowAnim;

    private BaseAnimatorSet mDismissAnim;

    private View mContentView;

    private boolean mIsDismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        // A window feature must be requested before content is set, so the request is made here,
        // ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only the content view's own background, such as a
        // rounded shape, visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        setContentView(mContentView);
        // With 0.88 on a screen 1080 px wide the width is (int) 950.4 = 950 px; the height always
        // wraps the content.
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthScale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        if (mShowAnim != null) {
            mShowAnim.playOn(mContentView, null);
        }
    }

    @Override
    public void dismiss() {
        // Falls through to a plain dismiss when there is no animation, the view was never created,
        // or the dialog is not showing.
        if (mDismissAnim == null || mContentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        // A second call while the animation is running is ignored, so the animation is not
        // restarted.
        if (mIsDismissing) {
            return;
        }
        mIsDismissing = true;
        mDismissAnim.playOn(mContentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsDismissing = false;
                // Calls Dialog.dismiss directly, skipping this override, so the animation does not
                // start again.
                BaseDialog.super.dismiss();
            }
        });
    }

    /**
     * The unchecked cast holds only when T is the subclass itself, as in NormalDialog extends
     * BaseDialog<NormalDialog>.
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }
}
