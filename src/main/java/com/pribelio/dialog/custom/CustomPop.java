/*
 * Shows a popup with minimum and maximum price fields plus reset and confirm buttons, and passes
 * the raw text of both fields to one registered listener. setCurrentPrice stores starting values,
 * which setUiBeforShow copies into the fields. Text watchers then keep minPrice and maxPrice in
 * step with the fields and report each edit through onPriceChange, while confirm reports the same
 * pair through onConfirm. Values are never parsed or compared, so empty, non-numeric or reversed
 * ranges are passed on exactly as typed.
 */
package com.pribelio.dialog.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.pribelio.common.view.ShapeTextView;
import com.pribelio.dialog.R;
import com.pribelio.dialog.widget.popup.base.BasePopup;

public class CustomPop extends BasePopup<CustomPop> {

    private static final String TAG = "CustomPop";

    /**
     * Last known text of the minimum field; null until setCurrentPrice is called or the field is
     * edited.
     */
    private String minPrice;

    private String maxPrice;

    private EditText etMinPrice;

    private EditText etMaxPrice;

    private ShapeTextView stvReset;

    private ShapeTextView stvConfirm;

    private OnPriceChangeListener onPriceChangeListener;

    public CustomPop(Context context) {
        super(context);
    }

    @Override
    public View onCreatePopupView() {
        View view = View.inflate(mContext, R.layout.popup_custom, null);
        // These view references are assigned only here, so setUiBeforShow depends on this method
        // having run first.
        etMinPrice = view.findViewById(R.id.et_min_price);
        etMaxPrice = view.findViewById(R.id.et_max_price);
        stvReset = view.findViewById(R.id.stv_reset);
        stvConfirm = view.findViewById(R.id.stv_confirm);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // The field is filled before this watcher is attached, so the starting value is not
        // reported as an edit by it.
        etMinPrice.setText(minPrice);
        etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is copied back so that confirm and the other watcher see the current
                // pair, whichever field changed last.
                minPrice = editable.toString();
                Log.d(TAG, "Min Changed , minPrice = " + minPrice + " ; maxPrice = " + maxPrice);
                if(onPriceChangeListener != null){
                    onPriceChangeListener.onPriceChange(minPrice, maxPrice);
                }
            }
        });
        etMaxPrice.setText(maxPrice);
        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                maxPrice = editable.toString();
                Log.d(TAG, "Max Changed , minPrice = " + minPrice + " ; maxPrice = " + maxPrice);
                if(onPriceChangeListener != null){
                    onPriceChangeListener.onPriceChange(minPrice, maxPrice);
                }
            }
        });
        stvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "stvConfirm, minPrice = " + minPrice + " ; maxPrice = " + maxPrice);
                if(onPriceChangeListener != null){
                    onPriceChangeListener.onConfirm(minPrice, maxPrice);
                }
            }
        });
        // Reset only clears the fields, and each setText fires its watcher. With 10 and 50
        // entered, the listener gets onPriceChange with an empty min and 50, then with both empty.
        // onConfirm is not called.
        stvReset.setOnClickListener(v -> {
            etMinPrice.setText("");
            etMaxPrice.setText("");
            Log.d(TAG, "Reset Price");
        });
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener){
        this.onPriceChangeListener = listener;
    }

    /**
     * Only stores the values; they reach the fields on the next setUiBeforShow call, so a call
     * made after that shows nothing until then.
     */
    public void setCurrentPrice(String minPrice, String maxPrice){
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public interface OnPriceChangeListener{
        /**
         * 最大最小价格变化回调
         */
        void onPriceChange(String minPrice, String maxPrice);

        /**
         * 提交确认价格范围
         */
        void onConfirm(String minPrice, String maxPrice);
    }
}
