/*
 * Screen that the WeChat SDK opens back into, used here as a hop after payment. On creation it
 * sets a white status bar with dark icons and shows the back icon without a title. It then posts a
 * pay-result event, opens the main screen by route and finishes at once. The WebView back handling
 * and teardown run around that short life, and the SDK callbacks only log.
 */
package com.pribelio.xyd.wxapi

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.pribelio.common.GlobalConfig
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.eventbus.CommonMessage
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.webview.WebViewSettings
import com.pribelio.xyd.R
import com.pribelio.xyd.databinding.ActivityWeChatBinding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import timber.log.Timber

class WXEntryActivity : BaseMvvmActivity<ActivityWeChatBinding, BaseViewModel>(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_we_chat
    }

    override fun initData(savedInstanceState: Bundle?) {
        Timber.d("WXEntryActivity - intent : $intent")

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_FFFFFF)
            .statusBarDarkFont(true)
            .init()
        initView()

        // Posted before routing and finishing; the message text is fixed, so receivers can only
        // tell it apart by its event code.
        EventBusUtil.sendMessageEvent(MessageEvent(EventCode.GET_PAY_RESULT_INFO, CommonMessage("get_pay_result_info")))

        ARouterHelper.startActivity("/main/MainActivity")
        // Finishing right after routing keeps this screen off the back stack, and onDestroy then
        // tears down the WebView.
        finish()
    }

    private lateinit var webSettings: WebSettings

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.GONE
    }

    private fun initWebSettings() {
        webSettings = WebViewSettings.getWebViewSettings(vBinding.webView, 1)
        //使用H5接口：获取平台支付结果页数据
        val token = KVUtils.getUserToken()
        // The mobile type value is appended straight after out_trade_no with no separator added
        // here.
        var h5Url = "${GlobalConfig.getBaseUrl()}/wap/packages/pay/result?sign=${StringUtils.getSign()}&out_trade_no=${KVUtils.getOutTradeNo()}${KVUtils.getMobileType()}"
        // A null token throws here; a blank token just leaves the token parameter off.
        if (token!!.isNotBlank()) {
            h5Url += "&token=$token"
        }
        // Token is appended last, so cutting at "&token=" keeps it out of the log and leaves the
        // rest of the URL intact.
        Timber.d("WXEntryActivity - h5Url : ${h5Url.substringBefore("&token=")}")
        vBinding.webView.loadUrl(h5Url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView history and only falls through to the default handling when
        // there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && vBinding.webView.canGoBack()) {
            vBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (this.vBinding.webView.canGoBack()) {
            this.vBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        //释放资源
        vBinding.webView?.let {
            // The page is blanked and history cleared before the view is detached and destroyed;
            // the cast assumes the parent is a ViewGroup.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()

            (it.parent as ViewGroup).removeView(it)
            it.destroy()
        }

        super.onDestroy()
    }

    /**
     * Incoming WeChat requests are only logged.
     */
    override fun onReq(req: BaseReq) {
        Timber.d("WXEntryActivity - onReq : $req")
    }

    /**
     * WeChat responses are only logged.
     */
    override fun onResp(resp: BaseResp) {
        Timber.d("WXEntryActivity - onResp : $resp")
    }
}
