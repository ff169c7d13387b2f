/*
 * Opens the goods web screen through its router route with the URL and title extras that the goods
 * lists pass. It then checks the screen through Robolectric's WebView shadow. One test covers
 * loading the URL, taking the page title, and how the back arrow first walks the web history and
 * then closes the screen. The other calls the object registered on the web view as "android"
 * directly, as page events would, and checks the clipboard, a MediaStore image insert and the
 * screen finishing. Each test goes through open, which routes first and then launches the intent
 * that the route started.
 */
package com.pribelio.goods

import android.content.ClipboardManager
import android.content.Context
import android.provider.MediaStore
import android.util.Base64
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.webview.WebViewBridge
import com.pribelio.goods.activity.GoodsH5Activity
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Job 9: the goods H5 page (/goods/GoodsH5Activity), opened with the extras the goods lists pass. */
@RunWith(RobolectricTestRunner::class)
class GoodsH5ActivityTest : GoodsTest() {

    private fun open(url: String): GoodsH5Activity {
        // Extras are given as alternating key and value arguments; the screen reads them back as
        // "web_view_url" and "web_view_title".
        ARouterHelper.startActivity(
            RouterPath.GoodsModule.GOODS_H5_ACTIVITY, "web_view_url", url, "web_view_title", "好物")
        return launchStarted()
    }

    @Test
    fun loadsItsUrlTakesThePageTitleAndBackWalksTheWebHistory() {
        val url = server.baseUrl() + "/wap/packages/goods/detail?sign=s&goods_id=1&isapp=2"
        val screen = open(url)
        val web = shadowOf(screen.vBinding.webView)
        // The shadow records the last URL handed to loadUrl, so equality shows the extra is loaded
        // unchanged.
        assertEquals(url, web.lastLoadedUrl)

        // The page's title becomes the screen's.
        web.webChromeClient.onReceivedTitle(screen.vBinding.webView, "烟台红富士苹果")
        assertEquals("烟台红富士苹果", screen.vBinding.rlTitle.tvTitle.text.toString())

        // The page, then a link followed from it, in the engine's history.
        web.pushEntryToHistory(url)
        web.pushEntryToHistory(server.baseUrl() + "/wap/packages/shop/home?shop_id=1")
        // The history holds two entries, so this first tap counts as one goBack and leaves the
        // screen open. Once that entry is used up, the second tap finishes the screen.
        screen.vBinding.rlTitle.ivBack.performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(screen.isFinishing)
        screen.vBinding.rlTitle.ivBack.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pageEventsSaveTheImageCopyTheTextAndClose() {
        val screen = open(server.baseUrl() + "/wap/packages/goods/detail?sign=s&goods_id=1&isapp=2")
        // The bridge is looked up by the name the page scripts use, so each call below behaves
        // like the matching page event.
        val bridge = shadowOf(screen.vBinding.webView).getJavascriptInterface("android") as WebViewBridge

        // 209: the page's text goes to the clipboard.
        bridge.saveH5CopyText("烟台红富士苹果 5斤装 ¥29.90")
        // The toast may be posted after the call returns, so the check waits for it instead of
        // asserting at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("烟台红富士苹果 5斤装 ¥29.90", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // 208: the page's picture (a data URL) is saved to the gallery.
        val png = URL(server.baseUrl() + "/img/1.png").readBytes()
        // A real PNG is fetched from the server so the decoded bytes form a valid image. NO_WRAP
        // keeps line breaks out of the data URL.
        bridge.saveH5ImgFile("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        waitUntil { ShadowToast.getTextOfLatestToast() == "图片保存成功" }
        // single() fails on zero or on several inserts into external images, so exactly one
        // picture must be saved.
        val saved = shadowOf(screen.contentResolver).insertStatements
            .single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Saving an image keeps the screen open; only the close event below finishes it.
        assertFalse(screen.isFinishing)

        // 210: the page closes the screen.
        bridge.toShopCar()
        waitUntil { screen.isFinishing }
    }
}
