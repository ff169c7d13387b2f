// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served by Maven Central):
// told when a WheelView moves to another entry.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
