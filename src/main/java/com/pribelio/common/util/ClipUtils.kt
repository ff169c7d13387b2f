package com.pribelio.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipUtils {

    /**
     * Puts text on the clipboard as plain text under label.
     */
    fun copyTextToClipboard(context: Context, text: String, label: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
