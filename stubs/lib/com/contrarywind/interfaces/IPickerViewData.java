// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind, not served by Maven Central):
// the text a picker wheel shows for an entry.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
