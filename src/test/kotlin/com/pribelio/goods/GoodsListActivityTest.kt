/*
 * Launches the goods list screen through its route with either a category_id or a search_word
 * extra, as other screens do. Each test then reads the request parameters the server last received
 * for goodsList, together with the rows of the list's GoodsAdapter. The tests cover retrying a
 * failed load-more, the sales and price sort toggles, the price filter popup, and the empty result
 * with its button back to the main screen. Because the list fills asynchronously, every check
 * waits on both the request parameters and the adapter contents before asserting.
 */
package com.pribelio.goods

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.dialog.custom.CustomPop
import com.pribelio.goods.activity.GoodsListActivity
import com.pribelio.goods.adapter.GoodsAdapter
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.settle
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Job 7: the goods list (/goods/GoodsListActivity), opened as the category and search screens open it. */
@RunWith(RobolectricTestRunner::class)
class GoodsListActivityTest : GoodsTest() {

    /**
     * Path the server logs goodsList calls under; lastParams is keyed by it.
     */
    private val goodsList = "/wapapi/goods/goodsList"

    /**
     * Reads the rows straight from the adapter, so counts reflect what was bound, not what is
     * visible on screen.
     */
    private fun goods(screen: GoodsListActivity) = (screen.vBinding.rvCommon.adapter as GoodsAdapter).items

    /** Taps [view] and waits for the request it makes and the list it brings back. */
    private fun tapAndWait(screen: GoodsListActivity, view: View, vararg expected: Pair<String, String>) {
        // The click only starts a request, so both waits below are needed before the caller can
        // inspect the rows.
        view.performClick()
        // Passes only once every expected key equals its value in the most recent request. A pair
        // whose key is absent from the request fails, because null never equals a string.
        waitUntil {
            val p = server.lastParams(goodsList)
            expected.all { (k, v) -> p[k] == v }
        }
        // A matching request can be logged before its answer reaches the adapter, so this second
        // wait keeps callers from reading the old rows.
        waitUntil { goods(screen).isNotEmpty() }
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        // Category 0 returns at least two pages of 20, so load-more has a second page to fetch.
        ARouterHelper.startActivity(RouterPath.GoodsModule.GOODS_LIST_ACTIVITY, "category_id", 0)
        val screen = launchStarted<GoodsListActivity>()
        waitUntil { goods(screen).size == 20 }
        // After this failed attempt, the next load-more below must ask for page 2 again instead of
        // skipping to page 3.
        loadMoreWhileServerIsDown(screen.vBinding.smartRefreshLayout)
        settle(1000)
        screen.vBinding.smartRefreshLayout.autoLoadMore()
        // Calling settle inside the condition lets main-looper work run between checks.
        waitUntil { settle(100); goods(screen).size > 20 }
        // Page 2 merged onto page 1 gives 20 + 20 = 40 rows, so the failure did not advance the
        // page counter.
        assertEquals("2", server.lastParams(goodsList)["page_index"])
        assertEquals(40, goods(screen).size)
    }

    @Test
    fun sortsBySalesAndPriceFlippingTheDirectionOnEachTap() {
        ARouterHelper.startActivity(RouterPath.GoodsModule.GOODS_LIST_ACTIVITY, "category_id", 2)
        val screen = launchStarted<GoodsListActivity>()
        waitUntil { goods(screen).size == 15 }
        // The category from the extra is sent on the first load. The default sort is sent as an
        // empty order.
        assertEquals("2", server.lastParams(goodsList)["category_id"])
        assertEquals("", server.lastParams(goodsList)["order"])
        val b = screen.vBinding

        // Sales start descending, so the first tap asks for ascending, the next for descending.
        tapAndWait(screen, b.llSales, "order" to "sales", "sort" to "ASC", "page_index" to "1")
        // Equal sales values can sit in any order, so the check compares sorted copies instead of
        // fixed ids.
        waitUntil { goods(screen).map { it.sales } == goods(screen).map { it.sales }.sorted() && goods(screen).size == 15 }
        tapAndWait(screen, b.llSales, "order" to "sales", "sort" to "DESC")
        waitUntil { goods(screen).map { it.sales } == goods(screen).map { it.sales }.sortedDescending() }
        assertEquals("2", server.lastParams(goodsList)["category_id"])

        // Price keeps its own direction.
        tapAndWait(screen, b.llPrice, "order" to "price", "sort" to "ASC")
        waitUntil { goods(screen).map { BigDecimal(it.price) } == goods(screen).map { BigDecimal(it.price) }.sorted() }
        tapAndWait(screen, b.llPrice, "order" to "price", "sort" to "DESC")
        // After a descending price sort the most expensive item of category 2 comes first.
        waitUntil { goods(screen).first().price == "7299.00" }
        // The active sort label is drawn in this color and the inactive ones are not; only one
        // label holds it at a time.
        val blue = screen.getColor(com.pribelio.common.R.color.color_4A90E2)
        assertEquals(blue, b.tvPrice.currentTextColor)
        assertTrue(b.tvSales.currentTextColor != blue)

        // The default tab clears both order and sort back to empty strings.
        tapAndWait(screen, b.tvDefault, "order" to "", "sort" to "")
        assertEquals(blue, b.tvDefault.currentTextColor)
    }

    @Test
    fun priceRangeFromThePopupFiltersTheSearch() {
        // A search_word extra turns the screen into a keyword search; the category is then sent as
        // 0.
        ARouterHelper.startActivity(RouterPath.GoodsModule.GOODS_LIST_ACTIVITY, "search_word", "苹果")
        val screen = launchStarted<GoodsListActivity>()
        waitUntil { goods(screen).size == 2 }
        assertEquals("苹果", server.lastParams(goodsList)["search_text"])
        assertEquals("0", server.lastParams(goodsList)["category_id"])

        screen.vBinding.llFilter.performClick()
        // The popup is shown through a posted call, so the looper must run before the latest
        // dialog can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val pop = ShadowDialog.getLatestDialog() as CustomPop
        assertTrue(pop.isShowing)
        pop.findViewById<EditText>(com.pribelio.dialog.R.id.et_min_price)!!.setText("30")
        pop.findViewById<EditText>(com.pribelio.dialog.R.id.et_max_price)!!.setText("80")
        pop.findViewById<View>(com.pribelio.dialog.R.id.stv_confirm)!!.performClick()
        // The popup may close with an animation, so time has to pass on the looper before
        // isShowing turns false.
        waitWithTime { !pop.isShowing }

        // Closing the popup asks again from page 1 with the range and the keyword.
        waitUntil { server.lastParams(goodsList)["min_price"] == "30" && goods(screen).size == 1 }
        // Snapshot of the request that carried the range, so the checks below all read the same
        // call.
        val p = server.lastParams(goodsList)
        assertEquals("80", p["max_price"])
        assertEquals("苹果", p["search_text"])
        // Changing the filter restarts paging, so page_index returns to 1.
        assertEquals("1", p["page_index"])
        // Of the two keyword results, only one falls inside 30–80.
        assertEquals("阿克苏冰糖心苹果 10斤", goods(screen).single().goods_name)
        // A set price range marks the filter label in the active color.
        assertEquals(screen.getColor(com.pribelio.common.R.color.color_4A90E2), screen.vBinding.tvFilter.currentTextColor)
    }

    @Test
    fun nothingFoundShowsTheEmptyViewWhoseButtonLeavesForTheMainScreen() {
        ARouterHelper.startActivity(RouterPath.GoodsModule.GOODS_LIST_ACTIVITY, "search_word", "不存在的东西")
        val screen = launchStarted<GoodsListActivity>()
        // Both conditions are needed, since the empty view may still be visible from before the
        // request returns.
        waitUntil { server.lastParams(goodsList)["search_text"] == "不存在的东西" && screen.vBinding.emptyView.llCommonEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.vBinding.rvCommon.visibility)
        assertEquals(View.VISIBLE, screen.vBinding.emptyView.stvGo.visibility)

        screen.vBinding.emptyView.stvGo.performClick()
        // The empty view's button opens the main screen and finishes this one.
        assertEquals("com.pribelio.xyd.MainActivity", nextStartedIntent().component!!.className)
        assertTrue(screen.isFinishing)
        assertFalse(screen.vBinding.rvCommon.isShown)
    }
}
