/*
 * Starts the category screen through ARouterHelper, launches it with GoodsTest's launchStarted,
 * and walks the three category levels by tapping rows. names reads the short names shown by either
 * list's adapter. Each tap that opens a category is checked through the intent it starts, and the
 * last intent is launched to check the goods list request and rows.
 */
package com.pribelio.goods

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.goods.activity.CategoryActivity
import com.pribelio.goods.activity.GoodsListActivity
import com.pribelio.goods.adapter.CategoryFirstAdapter
import com.pribelio.goods.adapter.CategoryMultiAdapter
import com.pribelio.goods.adapter.GoodsAdapter
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: category browsing (/goods/CategoryActivity, opened with no extras as the home tab does). */
@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest : GoodsTest() {

    /**
     * Only the two category adapters are expected here; any other adapter fails the test through
     * error.
     */
    private fun names(list: RecyclerView): List<String> = when (val a = list.adapter) {
        is CategoryFirstAdapter -> a.items.map { it.short_name }
        is CategoryMultiAdapter -> a.items.map { it.short_name }
        else -> error("unexpected adapter $a")
    }

    @Test
    fun browsesThreeLevelsAndOpensTheGoodsListOfTheChosenCategory() {
        ARouterHelper.startActivity(RouterPath.GoodsModule.CATEGORY_ACTIVITY)
        val screen = launchStarted<CategoryActivity>()
        val first = screen.vBinding.rvFirstCategory
        val multi = screen.vBinding.rvMultiCategory

        // The first level is listed and its first entry chosen, with that entry's second level beside it.
        waitUntil { names(first) == listOf("食品", "数码", "家居") }
        assertEquals(listOf(true, false, false), (first.adapter as CategoryFirstAdapter).items.map { it.isSelect })
        assertEquals(listOf("水果", "零食"), names(multi))

        // Choosing another first-level entry moves the selection flag and replaces the
        // second-level names with that entry's children.
        first.tapRow(1)
        assertEquals(listOf(false, true, false), (first.adapter as CategoryFirstAdapter).items.map { it.isSelect })
        assertEquals(listOf("手机", "电脑"), names(multi))
        assertEquals(View.VISIBLE, multi.visibility)

        // A second-level title opens the goods list of that category ...
        multi.tapRow(1, R.id.ll_multi_title)
        var intent = nextStartedIntent()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertEquals(22, intent.getIntExtra("category_id", 0))

        // ... and a third-level tile that of its own; the list asks the server for that category.
        waitUntil { multi.findViewHolderForAdapterPosition(0) != null }
        // The third level is a RecyclerView nested in each second-level row, so it can only be
        // reached once row 0 has a bound view holder.
        val tiles = multi.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_third_category)!!
        tiles.tapRow(1)
        intent = nextStartedIntent()
        assertEquals(212, intent.getIntExtra("category_id", 0))

        val list = launch<GoodsListActivity>(intent)
        waitUntil { (list.vBinding.rvCommon.adapter as GoodsAdapter).itemCount == 4 }
        // The goods list sends the category from its intent as a string parameter.
        assertEquals("212", server.lastParams("/wapapi/goods/goodsList")["category_id"])
        assertEquals(
            listOf("21", "22", "23", "24"),
            (list.vBinding.rvCommon.adapter as GoodsAdapter).items.map { it.goods_id })
    }
}
