/*
 * Shows a privacy or user agreement in a WebView by loading the base URL from GlobalConfig joined
 * to the path given in the protocol_url extra. initData sets up the status bar, shows only the
 * back arrow and wires it, then applies the settings and loads the page. A second path asks
 * AccountViewModel for the protocol with type, and on code 1 it wraps the returned HTML in a page
 * head and loads it as inline data. Back handling steps through web history first, and onDestroy
 * blanks, detaches and destroys the WebView.
 */
package com.pribelio.account.account

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityRegisterProtocolBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.GlobalConfig
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.router.RouterPath
import com.pribelio.common.webview.WebViewSettings
import com.gyf.immersionbar.ImmersionBar

import timber.log.Timber

/**
 * @desc    : 隐私协议, 用户协议
 */
@Route(path = RouterPath.AccountModule.PROTOCOL_ACTIVITY)
class ProtocolActivity : BaseMvvmActivity<ActivityRegisterProtocolBinding, AccountViewModel>() {

    private var webSettings: WebSettings? = null
    /**
     * Protocol type sent to registerProtocol; nothing in this class changes it from 1.
     */
    private var type = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_register_protocol
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_FFFFFF)
            .statusBarDarkFont(true)
            .init()

        val protocolData = intent.getStringExtra("protocol_url")
        initView()
        initListener()
        // Passes mode 0 to WebViewSettings, where the personal page passes 1.
        webSettings = WebViewSettings.getWebViewSettings(vBinding.webView, 0)
        // No separator is added, so with base URL B and extra "p" the request goes to Bp; a
        // missing extra appends the text "null".
        vBinding.webView.loadUrl("${GlobalConfig.getBaseUrl()}$protocolData")

    }

    private fun requestData() {
        // The answer comes back through registerProtocolResult, so observeApiResult must be
        // registered for the result to be seen.
        viewModel.registerProtocol(type)
    }

    private fun observeApiResult() {
        viewModel.registerProtocolResult.observe(this) {
            Timber.d("getRegisterProtocolResult = $it")
            // Only code 1 loads content, and any other code leaves the current page as it is.
            if (it.code == 1) {
                // The head sets UTF-8 and a device-width viewport so the returned fragment renders
                // at phone scale.
                val htmlContent = "<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "<meta charset=\"UTF-8\">\n" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                        "<title>Document</title>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        it.data!!.register_protocol
                Timber.d("htmlContent = $htmlContent")
                // The HTML is loaded as inline data, not from a URL.
                vBinding.webView.loadData(htmlContent, "text/html", "UTF-8")
            }
        }
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.GONE
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            // Leaves the screen only when there is no web history left to go back through.
            if (vBinding.webView.canGoBack()) {
                vBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * 按键点击事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key while there is history, so the activity does not
        // close.
        if (keyCode == KeyEvent.KEYCODE_BACK && vBinding.webView.canGoBack()) {
            // 返回上一页面
            vBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回事件
     */
    override fun onBackPressed() {
        if (vBinding.webView.canGoBack()) {
            vBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The view is emptied and detached from its parent before destroy, so that it is no longer
        // in the view hierarchy when it is destroyed.
        if (vBinding.webView != null) {
            vBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            vBinding.webView.clearHistory()
            val parent: ViewGroup = vBinding.webView.parent as ViewGroup
            parent.removeView(vBinding.webView)
            vBinding.webView.destroy()
        }
        super.onDestroy()
    }

}
