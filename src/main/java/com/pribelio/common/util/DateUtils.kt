package com.pribelio.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Milliseconds since the epoch as local "yyyy-MM-dd HH:mm:ss".
     */
    fun long2YmdHms(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }
}
