// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which the registry does not serve:
// handed the inflated custom layout of a picker built with setLayoutRes.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
