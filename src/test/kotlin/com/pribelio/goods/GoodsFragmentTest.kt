package com.pribelio.goods

import android.os.Looper
import com.pribelio.common.bean.GoodsItem
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.goods.adapter.GoodsAdapter
import com.pribelio.goods.adapter.GoodsFragmentAdapter
import com.pribelio.goods.test.XingYuanDanTestActivity
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 5: the goods list of a home tab (GoodsFragment), as the home tab in its host shows it. */
@RunWith(RobolectricTestRunner::class)
class GoodsFragmentTest : GoodsTest() {

    private val goodsList = "/wapapi/goods/goodsList"

    @Before
    fun agreed() {
        KVUtils.isAgreePrivacy = true
    }

    private lateinit var home: XingYuanDanFragment

    /** Opens the home tab and turns to the page at [position]; its neighbours load too. */
    private fun openTab(position: Int): GoodsFragment {
        ARouterHelper.startActivity(RouterPath.GoodsModule.XING_YUAN_DAN_TEST_ACTIVITY)
        val host = launchStarted<XingYuanDanTestActivity>()
        home = host.supportFragmentManager.fragments.filterIsInstance<XingYuanDanFragment>().single()
        waitUntil { home.vBinding.slidTabLayout.tabCount == 4 }
        home.vBinding.viewPager.currentItem = position
        return page(position)
    }

    private fun page(position: Int) = (home.vBinding.viewPager.adapter as GoodsFragmentAdapter).getItem(position) as GoodsFragment

    private fun adapter(page: GoodsFragment) = page.vBinding.rvCommon.adapter as GoodsAdapter

    /** How many goods the page lists; -1 while its view does not exist yet. */
    private fun shown(page: GoodsFragment) = if (page.view == null) -1 else adapter(page).itemCount

    @Test
    fun recommendLoadsPagesOfTwentyAndStepsBackOnAnEmptyPage() {
        val page = openTab(0)
        // 20 of the 45 goods; the neighbouring tab (食品, 16 goods) has loaded as well.
        waitUntil { shown(page) == 20 && shown(page(1)) == 16 }

        pullUp(page)
        waitWithTime { adapter(page).itemCount == 40 }
        val second = server.lastParams(goodsList)
        assertEquals("2", second["page_index"])
        assertEquals("20", second["page_size"])
        assertEquals("goods_score", second["order"])
        assertEquals("DESC", second["sort"])
        pullUp(page)
        waitWithTime { adapter(page).itemCount == 45 }

        // Page 4 is empty: "no more data", the list stays, and the next pull asks for page 4 again.
        pullUp(page)
        waitWithTime { ShadowToast.getTextOfLatestToast() == "没有更多数据" }
        assertEquals("4", server.lastParams(goodsList)["page_index"])
        assertEquals(45, adapter(page).itemCount)
        ShadowToast.reset()
        pullUp(page)
        waitWithTime { ShadowToast.getTextOfLatestToast() == "没有更多数据" }
        assertEquals("4", server.lastParams(goodsList)["page_index"])

        // Pulling down starts again at page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page.vBinding.smartRefreshLayout.autoRefresh())
        waitWithTime { server.lastParams(goodsList)["page_index"] == "1" && adapter(page).itemCount == 20 }
    }

    /** Pulls the list up past its end, once the indicator of the last answer has closed. */
    private fun pullUp(page: GoodsFragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page.vBinding.smartRefreshLayout.autoLoadMore())
    }

    @Test
    fun categoryTabAsksForItsCategoryAndOpensTheGoodsDetail() {
        val page = openTab(2)
        // 数码 (category 2 and the categories below it) holds goods 17 to 31.
        waitUntil { shown(page) == 15 }
        val items = adapter(page).items
        assertEquals((17..31).toSet(), items.map { it.goods_id.toInt() }.toSet())
        assertFalse(page.vBinding.emptyView.llCommonEmpty.isShown)

        // Logged out, the detail page's URL carries no token.
        val tapped: GoodsItem = items[0]
        page.vBinding.rvCommon.tapRow(0)
        val intent = nextStartedIntent()
        assertEquals("com.pribelio.goods.activity.GoodsH5Activity", intent.component!!.className)
        val url = intent.getStringExtra("web_view_url")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "/wap/packages/goods/detail?sign="))
        assertTrue(url, url.contains("&goods_id=${tapped.goods_id}&isapp=2"))
        assertFalse(url, url.contains("token="))
        assertEquals(tapped.goods_name, intent.getStringExtra("web_view_title"))

        KVUtils.setUserToken("tk123")
        page.vBinding.rvCommon.tapRow(0)
        assertTrue(nextStartedIntent().getStringExtra("web_view_url")!!.endsWith("&token=tk123"))
    }
}
