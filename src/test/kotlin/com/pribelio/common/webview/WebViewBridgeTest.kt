/*
 * Registers a Screen subscriber with EventBusUtil, gives a WebView the type 1 settings, and takes
 * the object registered as WebViewBridge.NAME from the WebView's shadow. pageCalls finds a bridge
 * method by name, checks that it is annotated for JavaScript and invokes it on a separate thread.
 * It then returns the one event the subscriber received on the test's main thread. The first test
 * walks the no-argument methods, each of which must post its own code with no data; the second
 * checks that string arguments come through wrapped in H5Data.
 */
package com.pribelio.common.webview

import android.app.Application
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.bean.H5Data
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.testing.waitUntil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The page-to-app bridge that WebViewSettings installs for the H5 pages (type 1): what a page calls
 * on window.android arrives, on the main thread, as the MessageEvent the screens handle.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    /** Stands for a screen: receives the events as BaseActivity's subscriber does. */
    class Screen {
        /**
         * These are parallel lists: each delivered event and the thread it was delivered on.
         */
        val events = mutableListOf<MessageEvent<*>>()
        val threads = mutableListOf<Thread>()

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventBusCome(event: MessageEvent<Any>) {
            events.add(event)
            threads.add(Thread.currentThread())
        }
    }

    private val screen = Screen()
    /**
     * Held as Any because the bridge's methods are reached only through reflection.
     */
    private lateinit var bridge: Any

    @Before
    fun setUp() {
        EventBusUtil.register(screen)
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
        WebViewSettings.getWebViewSettings(webView, 1)
        bridge = shadowOf(webView).getJavascriptInterface(WebViewBridge.NAME)
    }

    @After
    fun tearDown() {
        // Each test makes a new Screen, so the old one is unregistered to stop it receiving the
        // next test's events.
        EventBusUtil.unregister(screen)
    }

    /** Calls the bridge as a page does: a @JavascriptInterface method, from the WebView's own thread. */
    private fun pageCalls(method: String, vararg args: String): MessageEvent<*> {
        // The parameter list is one String per argument, so only a method taking exactly that many
        // strings matches; getMethod throws otherwise.
        val m = bridge.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray())
        assertNotNull("$method is not exposed to the page", m.getAnnotation(JavascriptInterface::class.java))
        val caller = Thread { m.invoke(bridge, *args) }
        caller.start()
        // Joining ensures the call has returned. In MAIN mode, an event posted from another thread
        // is handed over to the main thread, so it may still be pending.
        caller.join()
        waitUntil { screen.events.isNotEmpty() }
        // single also proves there is exactly one event per call.
        assertSame(Thread.currentThread(), screen.threads.single())
        val event = screen.events.removeAt(0)
        // Cleared so the next call in the same test starts from empty lists.
        screen.threads.clear()
        return event
    }

    @Test
    fun pageEventsReachTheScreensWithTheirCodes() {
        val plain = mapOf(
            "addGoodsCar" to EventCode.ADD_GOODS_CAR,
            "orderCreate" to EventCode.ORDER_CREATE,
            "getPayResultInfo" to EventCode.GET_PAY_RESULT_INFO,
            "refundDetail" to EventCode.REFUND_DETAIL,
            "cancelOrderRefund" to EventCode.CANCEL_ORDER_REFUND,
            "orderClose" to EventCode.ORDER_CLOSE,
            "saveMemberBaseInfo" to EventCode.SAVE_MEMBER_BASE_INFO,
            "toShopCar" to EventCode.TO_SHOP_CAR,
            "h5UpdatePassword" to EventCode.H5_UPDATE_PASSWORD
        )
        for ((method, code) in plain) {
            val event = pageCalls(method)
            assertEquals(method, code, event.code)
            assertNull(method, event.data)
        }
    }

    @Test
    fun pageValuesArriveAsH5Data() {
        val pay = pageCalls("wechatPay", "T2024001")
        assertEquals(EventCode.WECHAT_PAY, pay.code)
        assertEquals(H5Data("T2024001"), pay.data)

        val dataUrl = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
        val image = pageCalls("saveH5ImgFile", dataUrl)
        assertEquals(EventCode.SAVE_H5_IMG_FILE, image.code)
        assertEquals(dataUrl, (image.data as H5Data).value)

        val copy = pageCalls("saveH5CopyText", "Green tea 250 g")
        assertEquals(EventCode.SAVE_H5_COPY_TEXT, copy.code)
        assertEquals(H5Data("Green tea 250 g"), copy.data)
    }
}
