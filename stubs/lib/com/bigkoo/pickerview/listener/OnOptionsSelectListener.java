// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which the registry does not serve:
// the listener an OptionsPickerView reports the chosen positions to.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
