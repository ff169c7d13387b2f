// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which the registry does not serve:
// an options picker of one to three linked WheelViews (province / city / district) over the activity, with
// cancel and submit; submit reports the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final Context context;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[3];
    private Dialog dialog;

    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            // a custom layout holds the wheels as options1..3, as the library's own layout does
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                wheels[i] = custom.findViewById(id);
            }
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            content.addView(titleBar());
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1f));
            }
            content.addView(row);
        }
        for (int i = 0; i < 3; i++) {
            final int index = i;
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setItemsVisibleCount(options.itemsVisibleCount);
            wheels[i].setTextColorCenter(options.textColorCenter);
            wheels[i].setTextColorOut(options.textColorOut);
            wheels[i].setOnItemSelectedListener(position -> onWheelChanged(index));
        }
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = text(options.textContentCancel, options.textSizeSubmitCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(options.textContentTitle, options.textSizeTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textContentConfirm, options.textSizeSubmitCancel, options.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(submit);
        return bar;
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Each level lists the entries under every entry of the level before it (the caller's lists, any element type). */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fill(wheels[0], items1, options.option1);
        fillFrom(1, options.option2, options.option3);
    }

    private static void fill(WheelView wheel, List<?> items, int selected) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<>() : items));
        wheel.setCurrentItem(selected);
    }

    /** Refills the wheels from [from] on: each shows the children of the entries chosen before it. */
    private void fillFrom(int from, int option2, int option3) {
        int o1 = wheels[0].getCurrentItem();
        if (from <= 1 && items2 != null) {
            fill(wheels[1], o1 < items2.size() ? items2.get(o1) : null, option2);
        }
        int o2 = wheels[1].getCurrentItem();
        if (items3 != null) {
            List<? extends List<? extends T>> second = o1 < items3.size() ? items3.get(o1) : null;
            fill(wheels[2], second != null && o2 < second.size() ? second.get(o2) : null, option3);
        }
    }

    private void onWheelChanged(int index) {
        if (index < 2) {
            int keep2 = options.isRestoreItem ? 0 : wheels[1].getCurrentItem();
            int keep3 = options.isRestoreItem ? 0 : wheels[2].getCurrentItem();
            fillFrom(index + 1, keep2, keep3);
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    public void show() {
        if (isShowing()) return;
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.cancelable);
            dialog.show();
        } else {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    public boolean isShowing() {
        return options.isDialog ? dialog != null && dialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * The view or dialog is removed at once, unlike the library, whose non-dialog picker first
     * plays an exit animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Reports the entries the wheels show to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The View argument is always null in this stub, unlike the library, which passes the
            // view that was clicked to submit.
            options.optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
