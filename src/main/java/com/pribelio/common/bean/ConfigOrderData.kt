/*
 * Carries the order evaluation tags and lets them pass through an Android Parcel: writeToParcel
 * writes the array, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.pribelio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ConfigOrderData(
    val evaluate_tags: Array<String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfigOrderData> {
        override fun createFromParcel(parcel: Parcel): ConfigOrderData {
            return ConfigOrderData(parcel)
        }

        override fun newArray(size: Int): Array<ConfigOrderData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back the single string array that writeToParcel writes, so these two must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArray()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(evaluate_tags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
