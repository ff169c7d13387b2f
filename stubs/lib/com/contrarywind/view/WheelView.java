// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served by Maven Central): the
// column view of the options picker layout (pickerview_custom_options_view). The picker that drives
// it adds what it calls: a scrolling column of the adapter's entries, itemsVisibleCount rows high; a
// tap on a row selects it, the selected row is drawn in the center colour.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends ScrollView {
    private final LinearLayout column;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private float textSize = 18;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(-1, -2));
    }

    private int rowHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight() * itemsVisibleCount, MeasureSpec.EXACTLY));
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        column.removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setGravity(Gravity.CENTER);
            final int index = i;
            row.setOnClickListener(v -> {
                if (index == currentItem) return;
                setCurrentItem(index);
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
            });
            column.addView(row, new LinearLayout.LayoutParams(-1, rowHeight()));
        }
        setCurrentItem(currentItem);
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCurrentItem(int currentItem) {
        int count = column.getChildCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        for (int i = 0; i < count; i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == this.currentItem ? textColorCenter : textColorOut);
        }
        scrollTo(0, Math.max(0, this.currentItem - itemsVisibleCount / 2) * rowHeight());
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Text size and both colours are only stored here: existing rows take the size at the next
     * setAdapter and the colours at the next setCurrentItem, unlike the library's wheel, which
     * applies them on its next redraw.
     */
    public final void setTextSize(float size) {
        textSize = size;
    }

    public void setItemsVisibleCount(int visibleCount) {
        itemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }
}
