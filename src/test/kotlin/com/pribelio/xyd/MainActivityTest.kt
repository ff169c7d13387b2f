/*
 * Robolectric tests that drive the app's start-up and main screen against the test server that
 * ServerTest provides. The launcher splash hands over to MainActivity, and the tests check its
 * four bottom tabs, the cart badge, the switch to the cart tab, the pay request, the back-key exit
 * and the WeChat entry screen. Each test launches activities from the intents it reads back with
 * nextStartedIntent, then waits on conditions, because the tabs, the order config and the pay
 * answer only arrive after launch. The tests post MessageEvents by code through EventBusUtil, then
 * check the shared KVUtils store and the parameters the server last received.
 */
package com.pribelio.xyd

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pribelio.common.R as CommonR
import com.pribelio.common.bean.ConfigOrderData
import com.pribelio.common.bean.H5Data
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.util.KVUtils
import com.pribelio.goods.XingYuanDanFragment
import com.pribelio.testing.ServerTest
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.settle
import com.pribelio.testing.waitUntil
import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's own start and main screen, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {

    /** Main as the splash and the other screens start it, once its tabs are built. */
    private fun startMain(): MainActivity {
        // Starting by route lets the router build the intent, and nextStartedIntent hands that
        // same intent to launch, so Main is created from it rather than from an intent made here.
        com.pribelio.common.router.ARouterHelper.startActivity("/main/MainActivity")
        val main = launch<MainActivity>(nextStartedIntent())
        // The tab bar fills after the activity is created, so callers may only index tabs 0 to 3
        // once it holds four children.
        waitUntil { main.vBinding.bottomTabNavigation.childCount == 4 }
        return main
    }

    /**
     * Children follow the bar's order: 0 is the first tab, and 2 is the cart tab that the badge
     * and event 210 use.
     */
    private fun MainActivity.tab(index: Int): View = vBinding.bottomTabNavigation.getChildAt(index)

    @Test
    fun launcherRunsThroughTheSplashToMainWithItsFourTabsAndStoresTheOrderConfig() {
        val splash = launch<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each check first calls settle(100), and the loop ends once the splash has started some
        // activity.
        waitUntil { settle(100); app.peekNextStartedActivity() != null }
        // The splash finishes itself as it hands over, so Back from Main does not return to it.
        assertTrue(splash.isFinishing)
        val main = launch<MainActivity>(nextStartedIntent())
        waitUntil { main.vBinding.bottomTabNavigation.childCount == 4 }

        // Titles are read from each tab's tv_tab_name and compared with strings resolved through
        // main, so the check does not depend on the locale.
        val titles = (0 until 4).map { main.tab(it).findViewById<TextView>(CommonR.id.tv_tab_name)!!.text.toString() }
        assertEquals(listOf(CommonR.string.tab_xing_yuan_dan, CommonR.string.tab_a_xing_plan,
            CommonR.string.tab_shop_car, CommonR.string.tab_person_center).map { main.getString(it) }, titles)
        assertEquals(0, main.vBinding.viewPager.currentItem)
        // The first page must be a resumed and shown XingYuanDanFragment, not one that is only
        // added to the manager.
        waitUntil { main.supportFragmentManager.fragments.any { it is XingYuanDanFragment && it.isResumed && it.view?.isShown == true } }

        // The config is fetched from /wapapi/config/newconfig at start-up and stored in KVUtils;
        // the six tags checked next are what the test server answers.
        waitUntil { KVUtils.getConfigOrderData() != null }
        assertTrue(server.lastParams("/wapapi/config/newconfig") != null)
        assertEquals(listOf("商品与描述不符", "质量问题", "物流太慢", "包装破损", "客服态度差", "其他"),
            KVUtils.getConfigOrderData()!!.evaluate_tags!!.toList())
    }

    @Test
    fun eventsSetTheCartBadgeAndSelectTheCartTab() {
        val main = startMain()
        val badge = main.tab(2).findViewById<RoundMessageView>(CommonR.id.round_messages_view)!!

        // Code 2 carries the cart count: 3 shows the badge with the text "3", and 0 hides it as
        // GONE.
        EventBusUtil.sendMessageEvent(MessageEvent(2, 3))
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("3", ((badge as FrameLayout).getChildAt(0) as TextView).text.toString())
        EventBusUtil.sendMessageEvent(MessageEvent(2, 0))
        assertEquals(View.GONE, badge.visibility)
        // 1 (logged in or out) clears the badge and asks for the config again
        EventBusUtil.sendMessageEvent(MessageEvent(2, 3))
        // Waiting for the start-up fetch to land before overwriting it keeps that late answer from
        // replacing the marker set on the next line.
        waitUntil { KVUtils.getConfigOrderData() != null }
        // A one-tag marker makes the refetch visible: the wait below passes only once six tags
        // replace it.
        KVUtils.setConfigOrderData(ConfigOrderData(arrayOf("old")))
        EventBusUtil.sendMessageEvent(MessageEvent(1, 0))
        assertEquals(View.GONE, badge.visibility)
        waitUntil { KVUtils.getConfigOrderData()!!.evaluate_tags!!.size == 6 }

        // Code 210 moves the pager to the cart tab, index 2.
        EventBusUtil.sendMessageEvent(MessageEvent(210, 0))
        assertEquals(2, main.vBinding.viewPager.currentItem)
    }

    @Test
    fun payEventAsksTheServerForThePayOrderAndHandsItToWeChat() {
        // A seeded user is logged in, and the stored trade number is cleared so that the wait
        // below cannot pass on a value left by an earlier test.
        loginSeedUser()
        KVUtils.setOutTradeNo("")
        startMain()

        // Code 207 carries the order number in an H5Data. The server's pay order has its own
        // out_trade_no, PB202405010001 followed by 001, and that is the value stored.
        EventBusUtil.sendMessageEvent(MessageEvent(207, H5Data("PB202405010001")))
        // the pay order's id is stored before WeChat (not installed here: sendReq answers false) is asked
        waitUntil { KVUtils.getOutTradeNo() == "PB202405010001001" }
        assertEquals("PB202405010001", server.lastParams("/wapapi/member/wchatPay")!!["out_trade_no"])
    }

    @Test
    fun backOnceToastsAndTwiceFinishes() {
        val main = startMain()
        // The first Back press only shows the exit_app toast and keeps Main open; a second press
        // right after finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(CommonR.string.exit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun weChatEntryPostsThePayResultEventAndOpensMain() {
        // Launching the entry screen with a bare intent posts exactly one event, code 202, starts
        // Main and finishes the entry screen.
        val entry = launch<com.pribelio.xyd.wxapi.WXEntryActivity>(
            Intent(RuntimeEnvironment.getApplication(), com.pribelio.xyd.wxapi.WXEntryActivity::class.java))
        assertEquals(listOf(202), events.map { it.code })
        assertEquals(MainActivity::class.java.name, nextStartedIntent().component!!.className)
        assertTrue(entry.isFinishing)
    }
}
