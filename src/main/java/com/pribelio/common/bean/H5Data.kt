package com.pribelio.common.bean

/**
 * What an H5 page hands to the app with an event (see webview.WebViewBridge): the out_trade_no to
 * pay, the data URL of an image to save, or the text to copy.
 */
data class H5Data(val value: String)
