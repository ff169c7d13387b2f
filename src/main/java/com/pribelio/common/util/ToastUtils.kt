package com.pribelio.common.util

import android.widget.Toast

object ToastUtils {

    /**
     * Shows msg for a short time; a null or blank message (a missing server text) shows nothing.
     */
    fun showShort(msg: CharSequence?) {
        if (msg.isNullOrBlank()) {
            return
        }
        Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT).show()
    }
}
