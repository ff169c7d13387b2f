package com.pribelio.dialog.widget.popup.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pribelio.dialog.R;
import com.pribelio.dialog.widget.base.BaseDialog;

/**
 * Popup shown below (or above) an anchor view: a full-screen transparent dialog (popup_base) whose
 * ll_content holds the view from onCreatePopupView, placed at the anchor. A tap beside the content
 * dismisses it while canceled-on-touch-outside is on.
 */
public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {

    private final View mWrappedView;

    private LinearLayout mLlContent;

    private View mAnchorView;

    private int mGravity = Gravity.BOTTOM;

    private float mOffsetX;

    private float mOffsetY;

    private boolean mDimEnabled = true;

    private boolean mCancelOutside = true;

    public BasePopup(Context context) {
        super(context);
        // Built here, as the subclass's views are looked up in it before its own fields are set.
        mWrappedView = onCreatePopupView();
    }

    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.popup_base, null);
        mLlContent = inflate.findViewById(R.id.ll_content);
        mLlContent.addView(mWrappedView);
        inflate.setOnClickListener(v -> {
            if (mCancelOutside) {
                dismiss();
            }
        });
        inflate.getViewTreeObserver().addOnGlobalLayoutListener(this::placeContent);
        return inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDimEnabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mCancelOutside = cancel;
    }

    /** Centres the content on the anchor (kept on screen), just below it or, for Gravity.TOP, above it. */
    private void placeContent() {
        if (mAnchorView == null) {
            return;
        }
        View root = (View) mLlContent.getParent();
        int[] anchor = new int[2];
        int[] origin = new int[2];
        mAnchorView.getLocationOnScreen(anchor);
        // measured from root's parent: root itself moves while the show animation plays
        ((View) root.getParent()).getLocationOnScreen(origin);
        float x = anchor[0] - origin[0] + (mAnchorView.getWidth() - mLlContent.getWidth()) / 2f + mOffsetX;
        x = Math.max(0, Math.min(x, root.getWidth() - mLlContent.getWidth()));
        float y = mGravity == Gravity.TOP ? anchor[1] - origin[1] - mLlContent.getHeight() + mOffsetY
                : anchor[1] - origin[1] + mAnchorView.getHeight() + mOffsetY;
        mLlContent.setX(x);
        mLlContent.setY(y);
    }

    @SuppressWarnings("unchecked")
    public T anchorView(View anchorView) {
        mAnchorView = anchorView;
        return (T) this;
    }

    /** Gravity.BOTTOM (the default) or Gravity.TOP of the anchor. */
    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        mGravity = gravity;
        return (T) this;
    }

    /** Shift of the content from its place at the anchor, in pixels. */
    @SuppressWarnings("unchecked")
    public T offset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        mDimEnabled = dimEnabled;
        return (T) this;
    }
}
