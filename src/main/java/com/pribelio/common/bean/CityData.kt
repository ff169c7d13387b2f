/*
 * City entry for a picker, carrying its district list.
 */
package com.pribelio.common.bean

import com.contrarywind.interfaces.IPickerViewData

data class CityData(
    val city_id: Long,
    val city_name: String,
    val district_list: List<DistrictData>
):IPickerViewData {
    /**
     * The picker row text is the city name alone.
     */
    override fun getPickerViewText(): String {
        return city_name
    }
}
