/*
 * Drives the plan list fragment in its test host and the detail screen it opens, checking what the
 * screens show against the request parameters the test server last recorded. openList routes to
 * the host, launches the intent that routing started and waits for the fragment; each test then
 * reads rows through its AStarAdapter and drives paging with autoLoadMore and autoRefresh.
 */
package com.pribelio.astarplan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pribelio.astarpan.R
import com.pribelio.astarplan.activity.AStarSaidActivity
import com.pribelio.astarplan.adapter.AStarAdapter
import com.pribelio.astarplan.test.AStarPlanTestActivity
import com.pribelio.common.router.RouterPath
import com.pribelio.testing.ServerTest
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.settle
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 10 and 11: the A-star plan list tab (in its test host, started by route) and the article
 * detail it opens, against stubs/server (25 seeded articles).
 */
@RunWith(RobolectricTestRunner::class)
class AStarPlanTest : ServerTest() {

    /**
     * Under Robolectric the start that navigation asks for is only recorded, so nextStartedIntent
     * takes that intent and launch creates the activity the test can hold.
     */
    private fun openList(): AStarPlanFragment {
        ARouter.getInstance().build(RouterPath.AStarPlanModule.A_STAR_PLAN_TEST_ACTIVITY).navigation()
        val activity = launch<AStarPlanTestActivity>(nextStartedIntent())
        // The container may still be empty when launch returns, so the lookup is retried; the cast
        // fails if another fragment type is there.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as AStarPlanFragment
    }

    private fun AStarPlanFragment.adapter() = vBinding.rvCommon.adapter as AStarAdapter

    @Test
    fun listLoadsTwentyAPageMoreAndRefreshes() {
        val fragment = openList()
        val adapter = fragment.adapter()
        waitUntil { adapter.itemCount > 0 }
        assertEquals(20, adapter.itemCount)
        val first = server.lastParams("/wapapi/articles/index")
        assertEquals("1", first["page"])
        assertEquals("20", first["page_size"])
        assertEquals(View.VISIBLE, fragment.vBinding.rvCommon.visibility)
        assertEquals(View.GONE, fragment.vBinding.emptyView.llCommonEmpty.visibility)

        // load more: page 2 holds the last 5 of the 25 articles
        settle(1000)
        fragment.vBinding.smartRefreshLayout.autoLoadMore()
        waitUntil { settle(100); adapter.itemCount > 20 }
        assertEquals(25, adapter.itemCount)
        assertEquals("2", server.lastParams("/wapapi/articles/index")["page"])
        // Distinct ids show page 2 was appended, not page 1 repeated: 20 + 5 = 25 different ids.
        assertEquals(25, adapter.items.map { it.id }.toSet().size)

        // a further page is empty: the list stays, "no more data" is toasted and the page steps back
        settle(1000)
        fragment.vBinding.smartRefreshLayout.autoLoadMore()
        waitUntil { settle(100); ShadowToast.getTextOfLatestToast() == "没有更多数据" }
        assertEquals("3", server.lastParams("/wapapi/articles/index")["page"])
        assertEquals(25, adapter.itemCount)
        settle(1000)
        // Trace: empty page 3 stepped the counter back to 2, so this load more asks for page 3
        // again and toasts a second time.
        fragment.vBinding.smartRefreshLayout.autoLoadMore()
        waitUntil { settle(100); ShadowToast.shownToastCount() == 2 }
        assertEquals("3", server.lastParams("/wapapi/articles/index")["page"])

        // refresh starts over at page 1
        settle(1000)
        fragment.vBinding.smartRefreshLayout.autoRefresh()
        // Refresh replaces the 25 rows with page 1's 20 instead of appending.
        waitUntil { settle(100); adapter.itemCount == 20 }
        assertEquals("1", server.lastParams("/wapapi/articles/index")["page"])
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        val fragment = openList()
        val adapter = fragment.adapter()
        waitUntil { adapter.itemCount > 0 }
        // After this failed attempt the next load more still asks for page 2, so a failure neither
        // advances the page nor adds rows.
        loadMoreWhileServerIsDown(fragment.vBinding.smartRefreshLayout)
        settle(1000)
        fragment.vBinding.smartRefreshLayout.autoLoadMore()
        waitUntil { settle(100); adapter.itemCount > 20 }
        assertEquals("2", server.lastParams("/wapapi/articles/index")["page"])
        assertEquals(25, adapter.itemCount)
    }

    @Test
    fun listShowsEmptyViewWhenServerHasNone() {
        // Emptied before opening, so the first page request returns nothing.
        server.clearArticles()
        val fragment = openList()
        waitUntil { fragment.vBinding.emptyView.llCommonEmpty.visibility == View.VISIBLE }
        assertEquals(0, fragment.adapter().itemCount)
        assertEquals(View.GONE, fragment.vBinding.rvCommon.visibility)
        assertEquals(View.GONE, fragment.vBinding.emptyView.stvGo.visibility)
    }

    @Test
    fun tappingAnArticleOpensItsDetail() {
        val fragment = openList()
        val adapter = fragment.adapter()
        waitUntil { adapter.itemCount > 0 }
        val rv: RecyclerView = fragment.vBinding.rvCommon
        // A view holder exists only after the rows are laid out, so the click waits for position 0
        // to be bound.
        waitUntil { settle(16); rv.findViewHolderForAdapterPosition(0) != null }
        val article = adapter.getItem(0)!!

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = launch<AStarSaidActivity>(nextStartedIntent())
        assertEquals(article.id, detail.intent.getIntExtra("a_star_id", 0))
        // The title appears only after the detail request returns, so the checks wait for it.
        waitUntil { detail.vBinding.tvStarTitle.text.isNotEmpty() }
        assertEquals(article.id.toString(), server.lastParams("/wapapi/articles/detail")["id"])
        assertEquals(article.title, detail.vBinding.tvStarTitle.text.toString())
        assertEquals(article.publish_date, detail.vBinding.tvUpdateTime.text.toString())
        val page = shadowOf(detail.vBinding.webView).lastLoadDataWithBaseURL
        // The article content follows the body tag, so it is loaded wrapped in an HTML page rather
        // than on its own.
        assertTrue(page.data.contains("<body>\n" + article.content))
    }
}
