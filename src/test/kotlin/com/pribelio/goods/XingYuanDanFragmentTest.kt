/*
 * Hosts the home tab in the goods test activity, opened by its route, and checks it under
 * Robolectric. The tests cover the tab titles built from the server's categories after a fixed
 * recommend tab, the tab styling, and the search and category entry points. They also cover
 * rebuilding after view or activity recreation, an error reply that carries no reason, and the
 * privacy dialog. Every test except the privacy one first sets isAgreePrivacy, and openHomeTab
 * runs the looper before looking for the single XingYuanDanFragment in the host.
 */
package com.pribelio.goods

import android.graphics.Typeface
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import com.pribelio.common.GlobalConfig
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.dialog.custom.PrivacyDialog
import com.pribelio.goods.adapter.GoodsAdapter
import com.pribelio.goods.test.XingYuanDanTestActivity
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.settle
import com.pribelio.testing.waitUntil
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: the home tab (XingYuanDanFragment) in its host, the goods test activity, opened by its route. */
@RunWith(RobolectricTestRunner::class)
class XingYuanDanFragmentTest : GoodsTest() {

    /**
     * The route must be started before launchStarted, which opens the intent that the route
     * produced.
     */
    private fun openHomeTab(): XingYuanDanFragment {
        ARouterHelper.startActivity(RouterPath.GoodsModule.XING_YUAN_DAN_TEST_ACTIVITY)
        val host = launchStarted<XingYuanDanTestActivity>()
        // Runs pending main-thread work so the fragment is attached before the fragment manager is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.filterIsInstance<XingYuanDanFragment>().single()
    }

    /**
     * Reads each title view's text in tab order, so the list shows both the names and their order.
     */
    private fun tabTitles(home: XingYuanDanFragment): List<String> {
        val tabs = home.vBinding.slidTabLayout
        return (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() }
    }

    @Test
    fun showsRecommendThenTheServersCategoriesAndOpensSearchAndCategories() {
        KVUtils.isAgreePrivacy = true
        val home = openHomeTab()

        waitUntil { home.vBinding.slidTabLayout.tabCount == 4 }
        // The first tab is fixed; the other three follow in the order the server's categories
        // give.
        assertEquals(listOf("推荐", "食品", "数码", "家居"), tabTitles(home))
        assertEquals(4, home.vBinding.viewPager.adapter!!.count)
        assertEquals(0, home.vBinding.viewPager.currentItem)
        // Privacy was agreed beforehand, so no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog())

        // A tapped tab turns its page and is the one drawn bold and larger.
        (home.vBinding.slidTabLayout.getTitleView(2).parent as View).performClick()
        // Clicking the tab's container, the title view's parent, turns the pager to that page.
        assertEquals(2, home.vBinding.viewPager.currentItem)
        val dm = home.resources.displayMetrics
        (0 until 4).forEach {
            val title = home.vBinding.slidTabLayout.getTitleView(it)
            // Only the selected tab is bold; all others are normal.
            assertEquals("tab $it style", if (it == 2) Typeface.BOLD else Typeface.NORMAL, title.typeface.style)
            // Selected text is 18sp and the others 16sp. Both are converted with the same display
            // metrics so the sizes compare in pixels.
            val sp = if (it == 2) 18f else 16f
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm), title.textSize, 0.01f)
        }

        // The search button and the search field each open the search screen; both category
        // controls below open the category screen.
        home.vBinding.llSearch.stvSearch.performClick()
        assertEquals(
            "com.pribelio.goods.activity.SearchActivity", nextStartedIntent().component!!.className)
        home.vBinding.llSearch.etSearch.performClick()
        assertEquals(
            "com.pribelio.goods.activity.SearchActivity", nextStartedIntent().component!!.className)
        home.vBinding.tvClassify.performClick()
        assertEquals(
            "com.pribelio.goods.activity.CategoryActivity", nextStartedIntent().component!!.className)
        home.vBinding.ivClassifyMenu.performClick()
        assertEquals(
            "com.pribelio.goods.activity.CategoryActivity", nextStartedIntent().component!!.className)
    }

    @Test
    fun aRecreatedViewShowsEachTabOnce() {
        KVUtils.isAgreePrivacy = true
        val home = openHomeTab()
        waitUntil { home.vBinding.slidTabLayout.tabCount == 4 }
        // Detaching and reattaching destroys and rebuilds the fragment's view while keeping the
        // fragment instance.
        home.parentFragmentManager.beginTransaction().detach(home).commitNow()
        home.parentFragmentManager.beginTransaction().attach(home).commitNow()
        // Waiting for more than one tab, then comparing the whole list, catches tabs that were
        // added twice.
        waitUntil { settle(50); home.vBinding.slidTabLayout.tabCount > 1 }
        // Exactly four titles after the rebuild means each category appears once.
        assertEquals(listOf("推荐", "食品", "数码", "家居"), tabTitles(home))
    }

    @Test
    fun aRecreatedScreenLoadsEachRestoredPageAgain() {
        KVUtils.isAgreePrivacy = true
        ARouterHelper.startActivity(RouterPath.GoodsModule.XING_YUAN_DAN_TEST_ACTIVITY)
        // A controller lets the same activity be recreated in place.
        val controller = Robolectric.buildActivity(XingYuanDanTestActivity::class.java, nextStartedIntent()).setup()
        waitUntil { settle(50); controller.get().supportFragmentManager.fragments.isNotEmpty() }
        // Recreation restores fragments from saved state instead of creating new ones.
        controller.recreate()
        val homes = controller.get().supportFragmentManager.fragments.filterIsInstance<XingYuanDanFragment>()
        // Only one home fragment after restore, so no second copy was added next to the restored
        // one.
        assertEquals(1, homes.size)
        val pages = homes[0].childFragmentManager.fragments.filterIsInstance<GoodsFragment>()
        assertTrue(pages.isNotEmpty())
        // Each restored page must load its goods again; an empty adapter on any page fails the
        // wait.
        waitUntil { settle(50); pages.all { (it.vBinding.rvCommon.adapter as GoodsAdapter).items.isNotEmpty() } }
        // Tears the activity down so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun anErrorWithoutAReasonLeavesTheRecommendTab() {
        KVUtils.isAgreePrivacy = true
        // a server whose every answer is a 404 with a body that carries no reason
        val asked = AtomicInteger()
        // Port 0 lets the system pick a free port, read back below to build the base URL.
        val bare = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                asked.incrementAndGet()
                // With a length of 0, HttpServer sends the body chunked, so it can be written
                // after the headers.
                ex.sendResponseHeaders(404, 0)
                ex.responseBody.use { it.write("{\"code\":-1}".toByteArray()) }
            }
            start()
        }
        // The app's requests go to the base URL in this property, so it is set before the tab
        // opens.
        System.setProperty(GlobalConfig.BASE_URL_PROPERTY, "http://127.0.0.1:${bare.address.port}")
        val errors = mutableListOf<Throwable>()
        // Errors that reach RxJava's global handler are collected; the assertion below requires
        // none.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            val home = openHomeTab()
            // Two requests are expected: the categories and the recommend page.
            waitUntil { asked.get() == 2 }  // the categories and the recommend page
            settle(500)
            // Without categories only the fixed recommend tab remains.
            assertEquals(listOf("推荐"), tabTitles(home))
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // Restores the global handler so later tests do not collect into this list.
            RxJavaPlugins.reset()
            bare.stop(0)
        }
    }

    @Test
    fun privacyDialogShowsUntilAgreedAndIgnoresBack() {
        // Privacy is not set here, so opening the tab shows the dialog.
        openHomeTab()
        val first = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(first.isShowing)
        // BACK does not close it; only its buttons do.
        first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(first.isShowing)

        // Disagreeing closes the dialog and leaves privacy not agreed.
        first.findViewById<View>(com.pribelio.dialog.R.id.tv_disagree)!!.performClick()
        assertFalse(first.isShowing)
        assertFalse(KVUtils.isAgreePrivacy)

        // Not agreed: the next time the tab opens, it asks again.
        openHomeTab()
        val second = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(second !== first && second.isShowing)
        // Agreeing closes the dialog and stores the agreement.
        second.findViewById<View>(com.pribelio.dialog.R.id.tv_agree)!!.performClick()
        assertFalse(second.isShowing)
        assertTrue(KVUtils.isAgreePrivacy)

        openHomeTab()
        // The latest dialog is still the one dismissed above, so opening after agreement shows no
        // new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === second)
    }
}
