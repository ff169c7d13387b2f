/*
 * Province entry with its city list, shown in an option picker by province_name alone.
 */
package com.pribelio.common.bean

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceData(
    val province_id: Long,
    val province_name: String,
    val city_list: List<CityData>
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return province_name
    }
}
