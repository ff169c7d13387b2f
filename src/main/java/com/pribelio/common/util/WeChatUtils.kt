/*
 * Hands control to WeChat through its Open SDK, either to open a mini program for an order or to
 * open a WeCom customer-service chat. Each call builds a fresh API object for the same app id and
 * sends one request. launchMiniProgram first saves the order id in KVUtils, so it can still be
 * read through getOutTradeNo after the request is sent.
 */
package com.pribelio.common.util

import com.pribelio.common.BaseApp
import com.pribelio.common.bean.WeChatPayResponse
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import timber.log.Timber

object WeChatUtils {

    /**
     * 跳转小程序
     */
    fun launchMiniProgram(weChatPay: WeChatPayResponse) {
        Timber.d("WeChatUtils , launchMiniProgram , weChatPay : ${weChatPay}")
        KVUtils.setOutTradeNo(weChatPay.orderId)
        val api = WXAPIFactory.createWXAPI(BaseApp.instance, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = weChatPay.miniProgramOrgId
        // prePayTn is used as the page path opened inside the mini program.
        req.path = weChatPay.prePayTn
        // 小程序类型：正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    /**
     * 启动微信客服
     */
    fun startKeFu(keFuUrl: String) {
        Timber.d("WeChatUtils , startKeFu , keFuUrl : ${keFuUrl}")
        val api = WXAPIFactory.createWXAPI(BaseApp.instance, "YOUR_WECHAT_APP_ID")
        val supportApi: Int = api.wxAppSupportAPI
        // If the installed WeChat reports a lower supported API level, nothing is sent and no
        // error is reported.
        if (supportApi >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_WECOM_CORP_ID"
            req.url = keFuUrl
            api.sendReq(req)
        }
    }
}
