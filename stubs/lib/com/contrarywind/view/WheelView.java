// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served by Maven Central): the
// column view of the options picker layout (pickerview_custom_options_view). The picker that drives
// it adds what it calls.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
