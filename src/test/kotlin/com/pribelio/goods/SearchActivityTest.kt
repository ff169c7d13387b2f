/*
 * Opens the search screen through its route with no extras and drives it by setting the keyword
 * field and clicking the search button. The history is read from the SearchAdapter inside the
 * list's ConcatAdapter. The tests check blank-input rejection, navigation to the goods list with
 * the trimmed keyword, and that the history persists across new screens and recreation. They also
 * check the history's limit of ten, its move-to-top on repeats, and the footer row that clears it.
 * Each new open replaces the screen field, so history() always reads the screen opened last.
 */
package com.pribelio.goods

import android.view.View
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.goods.activity.GoodsListActivity
import com.pribelio.goods.activity.SearchActivity
import com.pribelio.goods.adapter.SearchAdapter
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 8: search with its history (/goods/SearchActivity, opened with no extras as the home tab does). */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : GoodsTest() {

    /**
     * Reassigned by open and after recreation; history() and search() act on whichever screen it
     * holds.
     */
    private lateinit var screen: SearchActivity

    /**
     * The list's adapter combines several adapters; only the SearchAdapter holds the history rows,
     * and single() fails if there is not exactly one.
     */
    private fun history() =
        (screen.vBinding.rvCommon.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
            .filterIsInstance<SearchAdapter>().single().items.map { it.search_content }

    /**
     * Setting text and clicking the button is the same path a user takes; no keyboard action is
     * involved.
     */
    private fun search(words: String) {
        screen.vBinding.llSearch.etSearch.setText(words)
        screen.vBinding.llSearch.stvSearch.performClick()
    }

    /**
     * Routing first and then launching the started intent gives a fresh screen that has to load
     * the stored history itself.
     */
    private fun open() {
        ARouterHelper.startActivity(RouterPath.GoodsModule.SEARCH_ACTIVITY)
        screen = launchStarted()
    }

    @Test
    fun blankKeywordToastsAndAKeywordOpensTheListAndEntersTheHistory() {
        open()
        // With no stored history, the "no records" label is shown once loading ends.
        waitUntil { screen.vBinding.tvNoSearchRecords.visibility == View.VISIBLE }

        // A keyword of spaces only is rejected with a toast, and no activity is started.
        search("   ")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // Surrounding spaces are trimmed, so both the extra and the history entry read "苹果".
        search(" 苹果 ")
        val intent = nextStartedIntent()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertEquals("苹果", intent.getStringExtra("search_word"))
        // The field is cleared after a successful search.
        assertEquals("", screen.vBinding.llSearch.etSearch.text.toString())
        waitUntil { history() == listOf("苹果") }
        assertEquals(View.GONE, screen.vBinding.tvNoSearchRecords.visibility)

        // A later screen shows what was kept.
        open()
        // The entry was stored outside the screen, since a newly opened screen shows it too.
        waitUntil { history() == listOf("苹果") }
    }

    @Test
    fun aScreenRecreatedAfterASearchShowsTheHistory() {
        ARouterHelper.startActivity(RouterPath.GoodsModule.SEARCH_ACTIVITY)
        // A controller is used instead of launchStarted so the same activity can be recreated
        // below.
        val controller = Robolectric.buildActivity(SearchActivity::class.java, nextStartedIntent()).setup()
        screen = controller.get()
        search("苹果")
        waitUntil { history() == listOf("苹果") }
        // Recreating builds a new activity, so screen must be fetched again before history is
        // read.
        controller.recreate()
        screen = controller.get()
        waitUntil { history() == listOf("苹果") }
        // Tears the controller down so the recreated activity does not outlive the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun historyKeepsTheNewestTenOnceEachAndClearEmptiesIt() {
        open()
        // Eleven searches into a ten-entry history: 词1 is pushed out, leaving 词11 down to 词2.
        for (i in 1..11) {
            search("词$i")
            // Each search is awaited before the next, so the order of entries is fixed.
            waitUntil { history().firstOrNull() == "词$i" }
        }
        assertEquals((11 downTo 2).map { "词$it" }, history())

        // A repeated search moves to the top instead of appearing twice.
        search("词5")
        waitUntil { history().first() == "词5" }
        // Searching 词5 again moves it to the top and removes its old row, leaving 词5, 词11, 词10 and
        // the rest down to 词2 except 词5.
        assertEquals(listOf("词5") + (11 downTo 2).filter { it != 5 }.map { "词$it" }, history())

        // Tapping a kept search searches again.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // Drains the intents started so far, so nextStartedIntent returns the one this tap starts.
        // Row 2 is 词10, per the order above.
        screen.vBinding.rvCommon.tapRow(2)
        assertEquals("词10", nextStartedIntent().getStringExtra("search_word"))

        // The footer after the rows clears the history.
        screen.vBinding.rvCommon.tapRow(10)
        // Rows 0–9 are the ten entries, so position 10 is the footer after them. Tapping it clears
        // the history and brings back the empty label.
        waitUntil { history().isEmpty() && screen.vBinding.tvNoSearchRecords.visibility == View.VISIBLE }
        // The footer goes too, so the combined adapter is left with no items.
        assertEquals(0, screen.vBinding.rvCommon.adapter!!.itemCount)
        // A new screen confirms the clear was stored and not only shown.
        open()
        waitUntil { screen.vBinding.tvNoSearchRecords.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), history())
    }
}
