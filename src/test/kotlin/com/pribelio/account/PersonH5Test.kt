/*
 * Robolectric tests of two WebView screens: the agreement page and the member H5 host. The H5 host
 * reacts to MessageEvents posted through EventBusUtil, each code carrying an H5Data payload. The
 * test posts them and checks the toast, clipboard, WebChromeClient or finishing state that
 * follows. The last test calls the page's file chooser by hand and answers it with a cancelled
 * result.
 */
package com.pribelio.account

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.pribelio.account.account.PersonH5Activity
import com.pribelio.account.account.ProtocolActivity
import com.pribelio.common.bean.H5Data
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.RouterPath
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Base64

/** Jobs 19 and 23: the agreement pages and the member H5 host. */
@RunWith(RobolectricTestRunner::class)
class PersonH5Test : AccountTest() {

    @Test
    fun agreementPageLoadsBaseUrlPlusItsPath() {
        val page = start<ProtocolActivity>(RouterPath.AccountModule.PROTOCOL_ACTIVITY,
            "protocol_url" to "/wap/pages/help/registerAgreement")
        // The route extra holds only a path; the screen prefixes it with the server base URL
        // before loading.
        assertEquals("${server.baseUrl()}/wap/pages/help/registerAgreement", shadowOf(page.vBinding.webView).lastLoadedUrl)
    }

    @Test
    fun memberPageHandlesTheEventsOfItsPage() {
        val url = "${server.baseUrl()}/wap/packages/member/info?token=t"
        val h5 = start<PersonH5Activity>(RouterPath.AccountModule.PERSON_H5_ACTIVITY, "web_view_url" to url)
        val web = shadowOf(h5.vBinding.webView)
        assertEquals(url, web.lastLoadedUrl)

        // Code 209 copies the payload text to the clipboard and shows a toast.
        EventBusUtil.sendMessageEvent(MessageEvent(209, H5Data("PB8888")))
        assertEquals("复制成功", toast())
        val clip = h5.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("PB8888", clip.primaryClip!!.getItemAt(0).text.toString())

        val client = h5.vBinding.webView.webChromeClient
        EventBusUtil.sendMessageEvent(MessageEvent(4, H5Data("write_evaluate_success")))
        // Code 4 with write_evaluate_success installs a new WebChromeClient, and the loaded URL
        // stays the same.
        assertTrue(client !== h5.vBinding.webView.webChromeClient)
        assertEquals(url, web.lastLoadedUrl)

        val png = URL("${server.baseUrl()}/img/1.png").readBytes()
        // Code 208 takes the image as a data URL, built here from the server's PNG bytes, and
        // saves it; the toast comes after the save, which is why waitUntil is used.
        EventBusUtil.sendMessageEvent(MessageEvent(208, H5Data("data:image/png;base64," + Base64.getEncoder().encodeToString(png))))
        waitUntil { toast() == "图片保存成功" }

        EventBusUtil.sendMessageEvent(MessageEvent(211, H5Data("")))
        // Code 211 with an empty payload finishes the screen.
        assertTrue(h5.isFinishing)
    }

    @Test
    fun aCancelledFileChooserHandsThePageNull() {
        val h5 = start<PersonH5Activity>(RouterPath.AccountModule.PERSON_H5_ACTIVITY,
            "web_view_url" to "${server.baseUrl()}/wap/packages/member/info")
        val picked = mutableListOf<Array<Uri>?>()
        // Minimal params: an image GET_CONTENT intent in single-file open mode, with no title or
        // file name hint.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
        }
        h5.vBinding.webView.webChromeClient!!.onShowFileChooser(h5.vBinding.webView,
            ValueCallback<Array<Uri>> { picked.add(it) }, params)
        // The shadow returns a cancel with no data for the intent that the chooser started for a
        // result.
        shadowOf(h5).receiveResult(shadowOf(h5).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(1, picked.size)
        // The callback ran exactly once, with null.
        assertNull(picked[0])
    }
}
