/*
 * Hosts a WebView for a goods page whose URL comes from the launching intent's web_view_url extra.
 * initData reads that URL and sets up the title bar and its back button. onResume then applies the
 * WebView settings, attaches a chrome client and loads the stored URL, and it does this every time
 * the screen resumes. The chrome client copies each page title into the title bar and records the
 * page's URL, so a later resume reloads the page last reached. Page actions arrive on the event
 * bus as codes with H5Data payloads, covering saving an image, copying a title or closing the
 * screen. Back presses step through the WebView history before closing.
 */
package com.pribelio.goods.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.pribelio.goods.R
import com.pribelio.goods.databinding.ActivityGoodsDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import timber.log.Timber

/**
 * 商品H5界面
 */
@Route(path = RouterPath.GoodsModule.GOODS_H5_ACTIVITY)
class GoodsH5Activity : BaseMvvmActivity<ActivityGoodsDetailBinding, BaseViewModel>() {

    /**
     * Reassigned in initWebSettings on every resume, not once at creation.
     */
    private lateinit var webSettings: WebSettings
    /**
     * Starts as the intent URL and is overwritten with the page URL whenever a title is received;
     * initWebSettings reads it on each resume.
     */
    private lateinit var webViewUrl: String

    override fun getLayoutId(): Int = R.layout.activity_goods_detail

    override fun isRegisterEventBus(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_FFFFFF)
            .statusBarDarkFont(true)
            .init()
        // A missing extra becomes an empty string.
        webViewUrl = intent.getStringExtra("web_view_url") ?: ""
        Timber.d("webViewUrl = $webViewUrl")
        initView()
        initListener()
    }

    /**
     * Events are dispatched on event.code. The two H5 codes cast their payload to H5Data,
     * TO_SHOP_CAR closes the screen, and any other code is ignored.
     */
    override fun <T : Any?> receiveEvent(event: MessageEvent<T>) {
        Timber.d("receiveEvent : ${event.code}")
        when(event.code) {
            //保存图片
            EventCode.SAVE_H5_IMG_FILE -> {
                val data = (event.data as H5Data)
                val s = data.value.substring(0, 50)
                Timber.d("h5Data = $s")
                // Trimming and saving run in the first block through RxScheduler.doTaskOnIoThread;
                // the success toast is passed as the second block.
                RxScheduler.doTaskOnIoThread({
                    // The same offset of 22 is applied in getPermission, so both save paths must
                    // change together.
                    val imageData = data.value.substring(22)
                    ImageUtils.saveImageToGallery(baseContext, imageData)
                }, {
                    ToastUtils.showShort("图片保存成功")
                })
            }
            //复制商品标题
            EventCode.SAVE_H5_COPY_TEXT -> {
                val data = (event.data as H5Data)
                Timber.d("h5Data = $data")
                // Places the value on the system clipboard under the label 商品.
                ClipUtils.copyTextToClipboard(baseContext, data.value, "商品")
                ToastUtils.showShort("复制成功")
            }
            //关闭当前界面
            EventCode.TO_SHOP_CAR -> {
                finish()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume , webViewUrl = $webViewUrl")
        // Settings, the chrome client and loading are repeated on every resume, so returning to
        // the screen reloads whatever webViewUrl holds at that moment.
        initWebSettings()
    }

    private fun initWebSettings() {
        webSettings = WebViewSettings.getWebViewSettings(vBinding.webView, 1)
        vBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                Timber.d("GoodsH5Activity , onReceivedTitle , title = $title")
                title?.let {
                    vBinding.rlTitle.tvTitle.text = it
                }
                // Keeps webViewUrl in step with navigation inside the page, so the next onResume
                // loads the page the user is on rather than the first URL.
                webViewUrl = view.url.toString()
                Timber.d("GoodsH5Activity , onReceivedTitle , url = $webViewUrl")
            }
        }
        // A blank URL, including the empty string from a missing extra, loads nothing.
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
            // The title-bar back button mirrors the hardware back key: it steps back in page
            // history when possible and otherwise closes the screen.
            if (vBinding.webView.canGoBack()) {
                vBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed only when the WebView has history; otherwise default handling
        // runs, which leads to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && vBinding.webView.canGoBack()) {
            vBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (vBinding.webView.canGoBack()) {
            vBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (vBinding.webView != null) {
            // The page is blanked and its history cleared, then the WebView is detached from its
            // parent before destroy, since WebView.destroy expects a view that is no longer
            // attached to a window.
            vBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            vBinding.webView.clearHistory()
            (vBinding.webView.parent as ViewGroup).removeView(vBinding.webView)
            vBinding.webView.destroy()
        }
        super.onDestroy()
    }

    //申请存储权限，获取成功后保存图片
    private fun getPermission(h5Data: H5Data) {
        // Asks for MANAGE_EXTERNAL_STORAGE through XXPermissions. The image is saved only when
        // every requested permission is granted, using the same offset-22 path as
        // SAVE_H5_IMG_FILE; a partial grant only shows a toast.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    Timber.d("获取存储权限成功")
                    RxScheduler.doTaskOnIoThread({
                        val imageData = h5Data.value.substring(22)
                        ImageUtils.saveImageToGallery(baseContext, imageData)
                    }, {
                        ToastUtils.showShort("图片保存成功")
                    })
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A permanent denial shows a toast and opens the app's permission settings
                    // page; an ordinary denial only shows a toast.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(baseContext, permissions)
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }
            })
    }

}
