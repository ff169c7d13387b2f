// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which the registry does not serve:
// an options picker of one to three linked wheels (province / city / district) over the activity, with cancel
// and submit; submit reports the chosen positions to the OnOptionsSelectListener. Each wheel here is a
// scrolling column of rows, a tap selects a row.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final Context context;
    private final FrameLayout rootView;
    private final Wheel[] wheels = new Wheel[3];
    private Dialog dialog;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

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
        for (int i = 0; i < 3; i++) {
            wheels[i] = new Wheel(this, i);
        }
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            placeWheelsInto(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            content.addView(titleBar());
            LinearLayout row = new LinearLayout(context);
            for (Wheel w : wheels) row.addView(w, new LinearLayout.LayoutParams(0, -2, 1f));
            content.addView(row);
        }
    }

    /** A custom layout names its wheels options1..3 (as the library's layouts do): the wheels take their places. */
    private void placeWheelsInto(View custom) {
        for (int i = 0; i < 3; i++) {
            int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
            View slot = id == 0 ? null : custom.findViewById(id);
            if (slot == null || !(slot.getParent() instanceof ViewGroup)) continue;
            ViewGroup parent = (ViewGroup) slot.getParent();
            int index = parent.indexOfChild(slot);
            parent.removeViewAt(index);
            wheels[i].setId(id);
            parent.addView(wheels[i], index, slot.getLayoutParams());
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
        int pad = dp(12);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private int dp(float dp) {
        return dp(context, dp);
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheels[0].setItems(items1, options.option1);
        fillFrom(1, options.option2, options.option3);
    }

    /** Refills the wheels after wheel [from - 1]: each shows the children of the items chosen before it. */
    private void fillFrom(int from, int option2, int option3) {
        int o1 = wheels[0].current;
        if (from <= 1 && items2 != null) {
            wheels[1].setItems(o1 < items2.size() ? items2.get(o1) : null, option2);
        }
        int o2 = wheels[1].current;
        if (items3 != null) {
            List<List<T>> cities = o1 < items3.size() ? items3.get(o1) : null;
            wheels[2].setItems(cities != null && o2 < cities.size() ? cities.get(o2) : null, option3);
        }
    }

    private void onWheelChanged(int index) {
        if (index < 2) {
            int keep2 = options.isRestoreItem ? 0 : wheels[1].current;
            int keep3 = options.isRestoreItem ? 0 : wheels[2].current;
            fillFrom(index + 1, keep2, keep3);
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(wheels[0].current, wheels[1].current, wheels[2].current);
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

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Reports the positions the wheels show to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].current, wheels[1].current, wheels[2].current, null);
        }
    }

    /** One wheel: a column of rows, itemsVisibleCount high; the chosen row is drawn in the center colour. */
    private static class Wheel extends ScrollView {
        private final OptionsPickerView<?> picker;
        private final PickerOptions options;
        private final int index;
        private final LinearLayout column;
        private final List<TextView> rows = new ArrayList<>();
        int current;

        Wheel(OptionsPickerView<?> picker, int index) {
            super(picker.context);
            this.picker = picker;
            this.options = picker.options;
            this.index = index;
            column = new LinearLayout(picker.context);
            column.setOrientation(LinearLayout.VERTICAL);
            addView(column, new ScrollView.LayoutParams(-1, -2));
            setLayoutParams(new LinearLayout.LayoutParams(0, dp(getContext(), 40) * options.itemsVisibleCount, 1f));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(getContext(), 40) * options.itemsVisibleCount, MeasureSpec.EXACTLY));
        }

        void setItems(List<?> items, int selected) {
            column.removeAllViews();
            rows.clear();
            int count = items == null ? 0 : items.size();
            current = count == 0 ? 0 : Math.max(0, Math.min(selected, count - 1));
            for (int i = 0; i < count; i++) {
                Object item = items.get(i);
                TextView row = new TextView(getContext());
                row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(dp(getContext(), 40));
                final int position = i;
                row.setOnClickListener(v -> select(position));
                column.addView(row, new LinearLayout.LayoutParams(-1, dp(getContext(), 40)));
                rows.add(row);
            }
            paint();
        }

        void select(int position) {
            if (position == current) return;
            current = position;
            paint();
            picker.onWheelChanged(index);
        }

        private void paint() {
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).setTextColor(i == current ? options.textColorCenter : options.textColorOut);
            }
            int top = Math.max(0, (current - options.itemsVisibleCount / 2) * dp(getContext(), 40));
            scrollTo(0, top);
        }
    }
}
