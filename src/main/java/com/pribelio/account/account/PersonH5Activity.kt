/*
 * Shows a personal-information web page in a WebView and acts on bus events that the page
 * triggers. initData sets up the status bar, reads the URL from the web_view_url extra, shows the
 * back arrow and title, wires the back arrow and then calls initWebSettings. initWebSettings
 * applies the settings, installs a chrome client for file picking and page titles, and loads the
 * URL. The back arrow, the back key and the back press all step back through web history before
 * the screen closes. A file pick runs from onShowFileChooser through filePathCallback to
 * onActivityResult, and onDestroy tears the WebView down.
 */
package com.pribelio.account.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityPersonH5Binding
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.H5Data
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.RouterPath
import com.pribelio.common.rxJava.RxScheduler
import com.pribelio.common.util.ClipUtils
import com.pribelio.common.util.ImageUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.webview.WebViewSettings
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import timber.log.Timber

/**
 * @desc    : 个人信息
 */
@Route(path = RouterPath.AccountModule.PERSON_H5_ACTIVITY)
class PersonH5Activity : BaseMvvmActivity<ActivityPersonH5Binding, BaseViewModel>() {

    /**
     * Holds the settings object from the last initWebSettings call and is replaced on every
     * refresh.
     */
    private var webSettings: WebSettings? = null
    private lateinit var webViewUrl: String
    /**
     * Callback the WebView handed over for a pending file pick; onActivityResult answers it once
     * and then clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_person_h5
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_FFFFFF)
            .statusBarDarkFont(true)
            .init()

        // The template turns a missing extra into the text "null", which is not blank, so the
        // field is always set before onResume logs it.
        webViewUrl = "${intent.getStringExtra("web_view_url")}"
        Timber.d("webViewUrl = $webViewUrl")

        initView()

        initListener()

        // Must run after webViewUrl is assigned, because it loads that URL.
        initWebSettings()

    }

    override fun <T> receiveEvent(event: MessageEvent<T>) {
        Timber.d("receiveEvent : ${event.code}")
        when (event.code) {
            // 关闭页面
            EventCode.H5_UPDATE_PASSWORD -> {
                finish()
            }
            // 刷新H5
            EventCode.WRITE_EVALUATE_SUCCESS -> {
                // Refreshing reapplies the settings, reinstalls the chrome client and loads
                // webViewUrl again from scratch.
                initWebSettings()
            }
            // 复制信息
            EventCode.SAVE_H5_COPY_TEXT -> {
                // 复制到粘贴板
                val h5Data = event.data as H5Data
                Timber.d("h5Data = $h5Data")
                ClipUtils.copyTextToClipboard(baseContext, h5Data.value, "个人信息")
                ToastUtils.showShort("复制成功")
            }
            // 保存图片到本地
            EventCode.SAVE_H5_IMG_FILE -> {
                val h5Data = event.data as H5Data
                // Only the first 50 characters are logged, which keeps a long image payload out of
                // the log.
                val base64 = h5Data.value.substring(0, 50)
                Timber.d("h5Data = $base64")

                // The decode and save run on an IO thread and the toast runs in the second block
                // once the save is done.
                RxScheduler.doTaskOnIoThread(
                    {
                        val body = h5Data.value.substring(22)
                        ImageUtils.saveImageToGallery(baseContext, body)
                    },
                    {
                        ToastUtils.showShort("图片保存成功")
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume , webViewUrl = $webViewUrl")
    }

    private fun initWebSettings() {
        webSettings = WebViewSettings.getWebViewSettings(vBinding.webView, 1)

        vBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Request code 0 is the only code that onActivityResult handles, so the two must
                // stay equal; returning true tells the WebView that the callback will be answered
                // later.
                startActivityForResult(fileChooserParams?.createIntent()!!, 0)
                this@PersonH5Activity.filePathCallback = filePathCallback
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                Timber.d("PersonH5Activity , title = $title")
                if (title != null && !title.contains("https://")) {
                    vBinding.rlTitle.tvTitle.text = title
                }
            }

        }
        if (webViewUrl.isNotBlank()) {
            vBinding.webView.loadUrl(webViewUrl)
        }
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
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
        // The page is blanked and its history cleared, then the view is taken out of its parent
        // before destroy, because a WebView should be destroyed only after it leaves the view
        // hierarchy.
        if (vBinding.webView != null) {
            vBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            vBinding.webView.clearHistory()
            val parent: ViewGroup = vBinding.webView.parent as ViewGroup
            parent.removeView(vBinding.webView)
            vBinding.webView.destroy()
        }
        super.onDestroy()
    }

    //获取存储权限,保存图片
    private fun getPermission(h5Data: H5Data) {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When only part of the request is granted the image is not saved and a toast
                    // reports it.
                    if (!all) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        return
                    }

                    Timber.d("获取存储权限成功")
                    RxScheduler.doTaskOnIoThread(
                        {
                            val body = h5Data.value.substring(22)
                            ImageUtils.saveImageToGallery(baseContext, body)
                        },
                        {
                            ToastUtils.showShort("图片保存成功")
                        }
                    )
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial opens the app's permission settings page, because the
                    // prompt cannot be shown again.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(baseContext, permissions)
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }

            })
    }

    /**
     * 文件上传回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 0 the pick, or null when the chooser was cancelled, is delivered. The
        // callback is then cleared because it is used once.
        if (requestCode == 0) {
            filePathCallback?.onReceiveValue(
                if (resultCode == RESULT_OK) WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                ) else null
            )
            filePathCallback = null
        }
    }

    /**
     * Returning true opts this screen into event-bus registration, which receiveEvent depends on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
