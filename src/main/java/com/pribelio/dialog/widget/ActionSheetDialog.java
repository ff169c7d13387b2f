/*
 * Builds the whole sheet in code in onCreateView: a white rounded card holding the title and a
 * ListView of the items, with a separate rounded cancel button below it. The constructor pins the
 * window to the bottom; the title flag and the item listener are kept in fields and read later,
 * the flag in setUiBeforShow and the listener on each tap.
 */
package com.pribelio.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pribelio.dialog.listener.OnOperItemClickL;
import com.pribelio.dialog.widget.base.BaseDialog;

/**
 * Sheet at the bottom of the screen: an optional title, the items as a list and a cancel button.
 * A tap on an item goes to the listener with the item's index; the sheet stays open (cancel closes it).
 */
public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {

    private final String[] mItems;

    private boolean mIsTitleShow = true;

    private OnOperItemClickL mOnOperItemClickL;

    /**
     * Created in onCreateView; setUiBeforShow reads it, so it must run after the view is built.
     */
    private TextView mTvTitle;

    /**
     * animateView is the view a sheet may zoom behind itself; this one leaves it as it is.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        widthScale(1);
        // Gravity.BOTTOM pins the window to the screen's bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView() {
        // The density is cut to an int: at 2.75 dp becomes 2, so 10 * dp gives 20 px rather than
        // 27.5.
        int dp = (int) mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(10 * dp, 0, 10 * dp, 10 * dp);

        LinearLayout llSheet = new LinearLayout(mContext);
        llSheet.setOrientation(LinearLayout.VERTICAL);
        llSheet.setBackground(roundRect(5 * dp));
        mTvTitle = new TextView(mContext);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(0, 10 * dp, 0, 10 * dp);
        mTvTitle.setTextColor(Color.parseColor("#8F8F8F"));
        // The title text is fixed here; callers can only hide it through isTitleShow.
        mTvTitle.setText("提示");
        llSheet.addView(mTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView lv = new ListView(mContext);
        lv.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItems));
        // A null listener makes taps do nothing; the sheet is never dismissed here.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnOperItemClickL != null) {
                mOnOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        llSheet.addView(lv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(llSheet, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tvCancel = new TextView(mContext);
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setText("取消");
        tvCancel.setTextColor(Color.parseColor("#44A2FF"));
        tvCancel.setBackground(roundRect(5 * dp));
        tvCancel.setOnClickListener(v -> dismiss());
        // The cancel button is 48 dp high with an 8 dp gap above the card.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48 * dp);
        lp.topMargin = 8 * dp;
        root.addView(tvCancel, lp);
        return root;
    }

    private GradientDrawable roundRect(float radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(radius);
        return bg;
    }

    @Override
    public void setUiBeforShow() {
        // GONE rather than INVISIBLE, so a hidden title leaves no empty space above the items.
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    /**
     * Can be set or replaced after show, as the list reads the field at each tap.
     */
    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }
}
