package com.pribelio.common.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

object WebViewSettings {

    /**
     * Sets up webView for one of the app's kinds of page and returns its settings:
     * 0 the agreement pages, 1 the H5 shop and member pages, which also get the page-to-app bridge
     * (WebViewBridge, window.android in the page), 2 HTML text loaded into the view, fitted to its
     * width. Links stay in the view; other schemes (weixin://...) go to the app that handles them.
     */
    fun getWebViewSettings(webView: WebView, type: Int): WebSettings {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        when (type) {
            1 -> {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webView.addJavascriptInterface(WebViewBridge(), WebViewBridge.NAME)
            }
            2 -> {
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                if (scheme == "http" || scheme == "https") {
                    return false
                }
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    Timber.d("no app for ${request.url}")
                }
                return true
            }
        }
        return webSettings
    }
}
