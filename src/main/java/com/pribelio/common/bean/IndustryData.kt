/*
 * Value-text pair whose text is what the picker shows for each entry, via getPickerViewText.
 */
package com.pribelio.common.bean

import com.contrarywind.interfaces.IPickerViewData

data class IndustryData(
    val value: Int,
    val text: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return text
    }
}
