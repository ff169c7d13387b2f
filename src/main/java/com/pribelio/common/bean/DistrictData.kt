/*
 * Pairs a Long id with a name, and pickers show only the name as row text.
 */
package com.pribelio.common.bean

import com.contrarywind.interfaces.IPickerViewData

data class DistrictData(
    val district_id: Long,
    val district_name: String
) : IPickerViewData {

    override fun getPickerViewText(): String = district_name
}
