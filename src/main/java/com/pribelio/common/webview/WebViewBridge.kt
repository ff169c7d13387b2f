package com.pribelio.common.webview

import android.webkit.JavascriptInterface
import com.pribelio.common.bean.H5Data
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.rxJava.RxScheduler

/**
 * The page-to-app bridge of the H5 pages (WebViewSettings type 1), in the page as window.android:
 * each call posts the event (EventCode) that the screens handle, with the page's value as H5Data
 * where one is read. Pages call on the WebView's bridge thread; the events are posted on the main
 * thread, where the screens handle them.
 */
class WebViewBridge {

    companion object {
        const val NAME = "android"
    }

    @JavascriptInterface
    fun addGoodsCar() = post(EventCode.ADD_GOODS_CAR)

    @JavascriptInterface
    fun orderCreate() = post(EventCode.ORDER_CREATE)

    @JavascriptInterface
    fun getPayResultInfo() = post(EventCode.GET_PAY_RESULT_INFO)

    @JavascriptInterface
    fun refundDetail() = post(EventCode.REFUND_DETAIL)

    @JavascriptInterface
    fun cancelOrderRefund() = post(EventCode.CANCEL_ORDER_REFUND)

    @JavascriptInterface
    fun orderClose() = post(EventCode.ORDER_CLOSE)

    @JavascriptInterface
    fun saveMemberBaseInfo() = post(EventCode.SAVE_MEMBER_BASE_INFO)

    /** outTradeNo: the order to pay through the WeChat mini program. */
    @JavascriptInterface
    fun wechatPay(outTradeNo: String) = post(EventCode.WECHAT_PAY, H5Data(outTradeNo))

    /** dataUrl: the image as "data:image/png;base64,...". */
    @JavascriptInterface
    fun saveH5ImgFile(dataUrl: String) = post(EventCode.SAVE_H5_IMG_FILE, H5Data(dataUrl))

    @JavascriptInterface
    fun saveH5CopyText(text: String) = post(EventCode.SAVE_H5_COPY_TEXT, H5Data(text))

    @JavascriptInterface
    fun toShopCar() = post(EventCode.TO_SHOP_CAR)

    @JavascriptInterface
    fun h5UpdatePassword() = post(EventCode.H5_UPDATE_PASSWORD)

    private fun post(code: Int, data: H5Data? = null) {
        RxScheduler.doTaskOnMainThread { EventBusUtil.sendMessageEvent(MessageEvent(code, data)) }
    }
}
