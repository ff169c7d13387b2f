/*
 * Builds a two-button alert in code. The constructor turns default dp and sp sizes into pixels.
 * onCreateView assembles a vertical LinearLayout of title, message, a divider and a button row.
 * setUiBeforShow copies the current field values onto those views each time the dialog is
 * attached. The chained setters only change fields, so a change made after showing appears at the
 * next attach. Button taps read the two listener fields at the moment of the tap and fall back to
 * dismiss.
 */
package com.pribelio.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribelio.dialog.listener.OnBtnClickL;
import com.pribelio.dialog.widget.base.BaseDialog;

/**
 * Alert with a title, a message and two buttons (cancel on the left, confirm on the right). Sizes are
 * in pixels. A button with no listener dismisses the dialog; with one, only the listener runs.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {

    /** 0: title and message at the start; 1: both centred. */
    private int mStyle;

    /**
     * Radius of the white rounded background, in pixels; it starts at 3 dp, for example 9 px at
     * density 3.
     */
    private int mCornerRadius;

    /**
     * Default title text, shown unless title() replaces it.
     */
    private String mTitle = "温馨提示";

    /**
     * Title size in pixels; setUiBeforShow applies it with COMPLEX_UNIT_PX, so a caller holding sp
     * or dp must convert it first.
     */
    private int mTitleTextSize;

    private int mTitleTextColor = Color.parseColor("#333333");

    /**
     * Message text; it stays null until content() is called.
     */
    private String mContent;

    private int mContentTextSize;

    private int mContentTextColor = Color.parseColor("#666666");

    private int mLeftBtnTextColor = Color.parseColor("#222222");

    private int mRightBtnTextColor = Color.parseColor("#222222");

    private int mLeftBtnTextSize;

    private int mRightBtnTextSize;

    private OnBtnClickL mOnBtnClickL1;

    private OnBtnClickL mOnBtnClickL2;

    private LinearLayout mLlContainer;

    private TextView mTvTitle;

    private TextView mTvContent;

    private TextView mTvBtnLeft;

    private TextView mTvBtnRight;

    public NormalDialog(Context context) {
        super(context);
        // BaseDialog.onCreate turns this into a window width of 88% of the screen width, for
        // example 950 px on a screen 1080 px wide.
        widthScale(0.88f);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // applyDimension returns a float that the cast truncates, so 3 dp at density 2.75 is 8.25
        // and becomes 8 px.
        mCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        mTitleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, dm);
        mContentTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm);
        // This must come after the content size line, because both button sizes copy the content
        // size already converted from 15 sp.
        mLeftBtnTextSize = mRightBtnTextSize = mContentTextSize;
    }

    @Override
    public View onCreateView() {
        // The density is cast to int, so a density of 2.75 gives 2, and every padding and height
        // below is multiplied by that whole factor.
        int dp = (int) mContext.getResources().getDisplayMetrics().density;
        mLlContainer = new LinearLayout(mContext);
        mLlContainer.setOrientation(LinearLayout.VERTICAL);

        mTvTitle = new TextView(mContext);
        mTvTitle.setPadding(20 * dp, 15 * dp, 20 * dp, 0);
        mLlContainer.addView(mTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(mContext);
        mTvContent.setPadding(20 * dp, 10 * dp, 20 * dp, 15 * dp);
        mLlContainer.addView(mTvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Horizontal divider that is exactly 1 px tall at any density.
        mLlContainer.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout llBtns = new LinearLayout(mContext);
        mTvBtnLeft = createBtn("取消");
        mTvBtnRight = createBtn("确定");
        // Width 0 with weight 1 on both buttons splits the row's width equally around the 1 px
        // vertical divider; each button is 45 times the whole density factor tall.
        llBtns.addView(mTvBtnLeft, new LinearLayout.LayoutParams(0, 45 * dp, 1));
        View vLine = new View(mContext);
        vLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        llBtns.addView(vLine, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        llBtns.addView(mTvBtnRight, new LinearLayout.LayoutParams(0, 45 * dp, 1));
        mLlContainer.addView(llBtns, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // With a listener set, a tap runs only that listener and the dialog stays open, so the
        // listener must call dismiss itself if the dialog should close.
        mTvBtnLeft.setOnClickListener(v -> {
            if (mOnBtnClickL1 != null) {
                mOnBtnClickL1.onBtnClick();
            } else {
                dismiss();
            }
        });
        mTvBtnRight.setOnClickListener(v -> {
            if (mOnBtnClickL2 != null) {
                mOnBtnClickL2.onBtnClick();
            } else {
                dismiss();
            }
        });
        // The container is also kept in mLlContainer so that setUiBeforShow can give it its
        // background later.
        return mLlContainer;
    }

    /**
     * Buttons get only gravity and text here; their size and colour come from setUiBeforShow.
     */
    private TextView createBtn(String text) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    /**
     * BaseDialog calls this on every attach, after onCreate has built the views, so the view
     * fields are set by the time it runs.
     */
    @Override
    public void setUiBeforShow() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(mCornerRadius);
        mLlContainer.setBackground(bg);

        // Only style 1 centres the text; any other value, including the default 0, aligns it to
        // the start and centres it vertically.
        int gravity = mStyle == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        mTvTitle.setGravity(gravity);
        mTvTitle.setText(mTitle);
        // The sizes are already stored in pixels, so COMPLEX_UNIT_PX keeps them from being scaled
        // a second time.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSize);
        mTvTitle.setTextColor(mTitleTextColor);

        mTvContent.setGravity(gravity);
        mTvContent.setText(mContent);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);
        mTvContent.setTextColor(mContentTextColor);

        mTvBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftBtnTextSize);
        mTvBtnLeft.setTextColor(mLeftBtnTextColor);
        mTvBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightBtnTextSize);
        mTvBtnRight.setTextColor(mRightBtnTextColor);
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /**
     * Takes a value in pixels, used the next time setUiBeforShow runs.
     */
    public NormalDialog cornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        return this;
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Takes pixels, not sp.
     */
    public NormalDialog titleTextSize(int titleTextSize) {
        mTitleTextSize = titleTextSize;
        return this;
    }

    public NormalDialog titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        mContentTextColor = contentTextColor;
        return this;
    }

    /**
     * Takes ARGB colour ints such as Color.parseColor returns, not resource ids.
     */
    public NormalDialog btnTextColor(int leftBtnTextColor, int rightBtnTextColor) {
        mLeftBtnTextColor = leftBtnTextColor;
        mRightBtnTextColor = rightBtnTextColor;
        return this;
    }

    /**
     * Both sizes are in pixels and replace the content-size default set in the constructor.
     */
    public NormalDialog btnTextSize(int leftBtnTextSize, int rightBtnTextSize) {
        mLeftBtnTextSize = leftBtnTextSize;
        mRightBtnTextSize = rightBtnTextSize;
        return this;
    }

    /** Listeners of the left and the right button; they run when it is tapped, even if set after show(). */
    public void setOnBtnClickL(OnBtnClickL onBtnClickL1, OnBtnClickL onBtnClickL2) {
        mOnBtnClickL1 = onBtnClickL1;
        mOnBtnClickL2 = onBtnClickL2;
    }
}
