/*
 * Shows the detail of one item whose id comes from the launching intent. initData sets up the
 * status bar, title bar and back listener, then configures the web view, subscribes to the view
 * model's detail LiveData and only then asks it to load. A result whose code is not negative fills
 * the title and date views and loads its content, wrapped in a minimal HTML page, into the web
 * view. The title-bar button, the hardware back key and onBackPressed all step back through the
 * web view's history before leaving the screen. onDestroy blanks, detaches and destroys the web
 * view before the activity is torn down.
 */
package com.pribelio.astarplan.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route

import com.pribelio.astarpan.R
import com.pribelio.astarpan.databinding.ActivityAStarSaidBinding
import com.pribelio.astarplan.vm.AStarViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.AStarItem
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.UIUtils
import com.pribelio.common.webview.WebViewSettings
import com.gyf.immersionbar.ImmersionBar

import timber.log.Timber

/**
 *     desc   : A星说
 */
@Route(path = RouterPath.AStarPlanModule.A_STAR_SAID_ACTIVITY)
class AStarSaidActivity : BaseMvvmActivity<ActivityAStarSaidBinding, AStarViewModel>() {

    /**
     * Stays 0 when the intent has no "a_star_id" extra, and that 0 is sent as the request id
     * unchanged.
     */
    private var aStarId = 0
    private lateinit var webSettings: WebSettings

    override fun getLayoutId(): Int {
        return R.layout.activity_a_star_said
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_FFFFFF)
            .statusBarDarkFont(true)
            .init()

        aStarId = intent.getIntExtra("a_star_id", 0)
        Timber.d("aStarId = $aStarId")

        initView()
        initListener()

        // Settings are applied here, before the observer can load any content into the view.
        webSettings =
            WebViewSettings.getWebViewSettings(vBinding.webView, 2)

        observeApiResult()

        requestData()
    }

    private fun requestData() {
        viewModel.requestAStarDetail(aStarId)
    }

    private fun observeApiResult() {
        viewModel.aStarDetail.observe(this, object : Observer<ResponseResult<AStarItem>> {
            override fun onChanged(result: ResponseResult<AStarItem>) {
                Timber.d("getAStarDetail = $result")
                // Only a negative code counts as failure and leaves the screen as it was: code 0
                // or 1 renders, code -1 shows nothing.
                if (result.code>=0) {
                    vBinding.tvStarTitle.text = result.data!!.title
                    vBinding.tvUpdateTime.text = result.data.publish_date
                    // The server content goes between the body tags unescaped, so its markup is
                    // rendered as-is; the viewport meta fits the page to the device width.
                    val htmlContent = "<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "<meta charset=\"UTF-8\">\n" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                        "<title>Document</title>\n" +
                        "</head>\n" +
                        "<body>\n" + result.data.content +
                        "</body>\n" +
                        "</html>"
                    Timber.d("htmlContent = $htmlContent")
                    // With a null base URL, any relative links in the content have no base to
                    // resolve against.
                    vBinding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                }
            }
        })
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.a_star_said)
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            if (vBinding.webView.canGoBack()) {
                vBinding.webView.goBack() //返回上一页面
            } else {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key so the activity is not finished; with no history left,
        // the default handling closes the screen.
        if (KeyEvent.KEYCODE_BACK == keyCode && vBinding.webView.canGoBack()) {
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
            // The page is emptied and the history cleared before the view is removed from its
            // parent and destroyed, and super.onDestroy runs last.
            vBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            vBinding.webView.clearHistory()
            val parent = vBinding.webView.parent
            (parent as ViewGroup).removeView(vBinding.webView)
            vBinding.webView.destroy()
        }
        super.onDestroy()
    }

}
