/*
 * Drives ShopCarFragment inside ShopCarTestActivity against the StubServer that ServerTest starts
 * for each test, covering the logged-out prompt, the per-shop listing, paging, selection totals,
 * quantity edits, deletion and settlement. Helpers lay the window out at a fixed size so
 * RecyclerView binds its holders, then reach shop rows and the goods rows nested in them by
 * adapter position. Server replies reach the screen through the main looper, so assertions on them
 * poll with waitUntil. Logged-in tests log in before starting the host, so the first cart request
 * already carries the token.
 */
package com.pribelio.shopcar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribelio.common.R as CommonR
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.shopcar.adapter.CarGoodsMultiAdapter
import com.pribelio.shopcar.databinding.ItemMuiltShopCarGoodsBinding
import com.pribelio.shopcar.test.ShopCarTestActivity
import com.pribelio.testing.ServerTest
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.settle
import com.pribelio.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 12, the cart tab: ShopCarFragment in its test host (ShopCarTestActivity, started by its route)
 * against stubs/server. Seed cart of 13800000000: shop 2 holds cart 1 (29.90 x2), 2 (18.80 x3, at its
 * stock of 3) and 3 (24.90 x1); shop 3 holds cart 4 (89.00 x1) and 5 (2999.00 x1).
 */
@RunWith(RobolectricTestRunner::class)
class ShopCarFragmentTest : ServerTest() {

    /** The counts of the badge events (code 2) the cart posted. */
    private fun badgeCounts() = events.filter { it.code == 2 }.map { it.data as Int }

    /**
     * Sticky events stay in the default EventBus for the whole JVM, and a sticky subscriber
     * receives the last one as it registers, so each test starts and ends with none.
     */
    @Before
    fun setUp() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Navigation without a context uses ARouter's stored context, which ServerTest's setup points
     * at this test's application, so the started intent is recorded there and launched as the
     * system would.
     */
    private fun startHost(): ShopCarFragment {
        ARouter.getInstance().build(RouterPath.ShopCarModule.SHOP_CAR_TEST_ACTIVITY).navigation()
        val intent = nextStartedIntent()
        assertEquals(ShopCarTestActivity::class.java.name, intent.component!!.className)
        val host = launch<ShopCarTestActivity>(intent)
        waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        return host.supportFragmentManager.fragments[0] as ShopCarFragment
    }

    private fun loggedInCart(): ShopCarFragment {
        loginSeedUser()
        val fragment = startHost()
        // Two shop rows in the model are not enough: the second shop's holder must also be bound,
        // because the tests click into it straight away.
        waitUntil { adapter(fragment).items.size == 2 && shopHolder(fragment, 1) != null }
        return fragment
    }

    private fun adapter(f: ShopCarFragment) = f.vBinding.rvShopCar.adapter as CarGoodsMultiAdapter

    /**
     * RecyclerView binds holders only in a layout pass, and findViewHolderForAdapterPosition
     * returns null for rows not laid out, so the decor view is measured and laid out at exactly
     * 1080 by 4000 px to bind both shops and their goods rows.
     */
    private fun layout(f: ShopCarFragment) {
        val root = f.requireActivity().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    @Suppress("UNCHECKED_CAST")
    private fun shopHolder(f: ShopCarFragment, shop: Int): ItemMuiltShopCarGoodsBinding? {
        layout(f)
        val holder = f.vBinding.rvShopCar.findViewHolderForAdapterPosition(shop) ?: return null
        return (holder as DataBindingHolder<ItemMuiltShopCarGoodsBinding>).binding
    }

    /** The view [id] in goods row [goods] of shop row [shop]. */
    private fun goodsView(f: ShopCarFragment, shop: Int, goods: Int, id: Int): View {
        // Each shop row holds its own goods RecyclerView, so the goods position counts within that
        // shop; the !! make a missing row or view fail at once.
        val list: RecyclerView = shopHolder(f, shop)!!.rvShopGoodsList
        return list.findViewHolderForAdapterPosition(goods)!!.itemView.findViewById<View>(id)!!
    }

    /**
     * Reads the adapter's model rather than the row's text field, so it does not depend on the row
     * being rebound.
     */
    private fun num(f: ShopCarFragment, shop: Int, goods: Int) = adapter(f).items[shop].goods_list[goods].num

    /**
     * Asks the server itself, with the stored token and page 1 of size 100 so the whole seed cart
     * fits one page, and flattens the ids shop by shop; after deleting cart 4 this gives 1, 2, 3,
     * 5.
     */
    private fun cartIds(): List<Int> {
        val data = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .shopCar(KVUtils.getUserToken()!!, StringUtils.getSign(), com.pribelio.common.bean.PageRequest(1, 100))
            .blockingFirst().data!!
        return data.shop_info.flatMap { s -> s.goods_list.map { it.cart_id } }
    }

    /** The activity the app started for [path]; the route's module must be in the build. */
    private fun started(path: String) = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("nothing started for $path: is its module in the build?")

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Depth-first search for the first TextView whose text equals the given string, used to find a
     * dialog button by its label.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun loggedOutShowsLoginPromptAndGoOpensLogin() {
        // No user is logged in here, so the cart shows the empty view with a login-or-register
        // button instead of the list.
        val f = startHost()
        val empty = f.vBinding.emptyView
        assertEquals(View.VISIBLE, empty.llCommonEmpty.visibility)
        assertEquals(View.GONE, f.vBinding.smartRefreshLayout.visibility)
        assertEquals(View.VISIBLE, empty.stvGo.visibility)
        assertEquals(text(CommonR.string.login_or_register), empty.stvGo.text.toString())

        empty.stvGo.performClick()
        val started = started("/person/LoginActivity")
        assertEquals("com.pribelio.account.account.LoginActivity", started.component!!.className)
        assertEquals(0, KVUtils.loginType)
    }

    @Test
    fun loggedInListsTheCartByShopAndPostsTheBadgeCount() {
        val f = loggedInCart()
        val shops = adapter(f).items
        assertEquals(listOf(2, 3), shops.map { it.shop_id })
        assertEquals(listOf(listOf(1, 2, 3), listOf(4, 5)), shops.map { s -> s.goods_list.map { it.cart_id } })
        assertEquals(View.VISIBLE, f.vBinding.smartRefreshLayout.visibility)
        assertEquals(View.GONE, f.vBinding.emptyView.llCommonEmpty.visibility)
        assertEquals("鲜果生活馆", shopHolder(f, 0)!!.tvShopName.text.toString())
        assertEquals("2", (goodsView(f, 0, 0, R.id.et_amount) as TextView).text.toString())
        assertEquals("¥0", f.vBinding.tvAmountMoney.text.toString())
        // the request carried the stored token
        assertEquals(KVUtils.getUserToken(), server.lastHeaders("/wapapi/goods/cart")["user-token"])
        waitUntil { badgeCounts().isNotEmpty() }
        // The badge count is the number of cart rows, five, not the sum of quantities, which for
        // the seed cart is 2+3+1+1+1 = 8.
        assertEquals(5, badgeCounts().last())
    }

    @Test
    fun loadMoreAppendsTheLastPageAndKeepsTheRowsPastIt() {
        val f = loggedInCart()
        // one shop a page, so the two shops take two pages
        ShopCarFragment::class.java.getDeclaredField("pageSize").apply { isAccessible = true }.setInt(f, 1)
        settle(1000)
        // The refresh reloads page 1 under the new size of 1, which holds only shop 2; the settle
        // pauses give the refresh layout clock time to finish before each pull.
        f.vBinding.smartRefreshLayout.autoRefresh()
        waitUntil { settle(100); adapter(f).items.size == 1 }
        settle(1000)
        f.vBinding.smartRefreshLayout.autoLoadMore()
        waitUntil { settle(100); server.lastParams("/wapapi/goods/cart")["page"] == "2" }
        settle(500)
        assertEquals(listOf(2, 3), adapter(f).items.map { it.shop_id })
        settle(1000)
        f.vBinding.smartRefreshLayout.autoLoadMore()
        // A third pull asks for page 3, which holds nothing; the screen toasts and keeps both
        // loaded shops visible.
        waitUntil { settle(100); ShadowToast.getTextOfLatestToast() == "没有更多数据" }
        assertEquals(2, adapter(f).items.size)
        assertEquals(View.VISIBLE, f.vBinding.smartRefreshLayout.visibility)
    }

    @Test
    fun selectingGoodsShopAndAllUpdatesTheTotal() {
        val f = loggedInCart()
        val total = f.vBinding.tvAmountMoney

        goodsView(f, 0, 0, R.id.iv_check_goods).performClick()          // cart 1: 29.90 x 2
        var expected = 0f
        // The expected text uses Float arithmetic and Float's string form, so it matches only when
        // the screen formats its total the same way; cart 1 alone gives ¥59.8.
        expected += 29.9f * 2
        val one = "¥$expected"
        waitUntil { total.text.toString() == one }
        assertTrue(adapter(f).items[0].goods_list[0].is_checked)

        shopHolder(f, 1)!!.ivCheckShop.performClick()                   // shop 3: cart 4 and 5
        expected += 89f * 1
        expected += 2999f * 1
        val two = "¥$expected"
        waitUntil { total.text.toString() == two }
        assertTrue(adapter(f).items[1].goods_list.all { it.is_checked })

        f.vBinding.tvAllSelect.performClick()                           // everything
        var all = 0f
        // Sums price times quantity over every row in adapter order; for the seed cart about 59.8
        // + 56.4 + 24.9 + 89 + 2999 = 3229.1.
        for (s in adapter(f).items) for (g in s.goods_list) all += g.price * g.num
        val three = "¥$all"
        waitUntil { total.text.toString() == three }
        assertTrue(adapter(f).items.all { s -> s.is_checked && s.goods_list.all { it.is_checked } })

        f.vBinding.ivCheckAllSelect.performClick()                      // and nothing
        waitUntil { total.text.toString() == "¥0" }
        assertTrue(adapter(f).items.none { s -> s.is_checked || s.goods_list.any { it.is_checked } })
    }

    @Test
    fun plusAndMinusChangeTheQuantityThroughTheServerAndStopAtOneAndAtTheStock() {
        val f = loggedInCart()
        val path = "/wapapi/goods/cartEditSkuOrNum"

        // The click sends cart_id and the new num to the edit endpoint; the model and the row's
        // text are awaited separately because both change only after the reply.
        goodsView(f, 0, 0, R.id.btn_increase).performClick()            // cart 1: 2 -> 3
        waitUntil { num(f, 0, 0) == 3 }
        assertEquals("1", server.lastParams(path)["cart_id"])
        assertEquals("3", server.lastParams(path)["num"])
        waitUntil { (goodsView(f, 0, 0, R.id.et_amount) as TextView).text.toString() == "3" }

        goodsView(f, 0, 0, R.id.btn_decrease).performClick()            // cart 1: 3 -> 2
        waitUntil { num(f, 0, 0) == 2 }
        assertEquals("2", server.lastParams(path)["num"])

        goodsView(f, 0, 2, R.id.btn_decrease).performClick()            // cart 3 is at 1
        // Both boundary checks toast from the click itself, so the toast is read without waiting.
        assertEquals("至少选购1件商品", ShadowToast.getTextOfLatestToast())
        goodsView(f, 0, 1, R.id.btn_increase).performClick()            // cart 2 is at its stock, 3
        assertEquals(text(CommonR.string.no_stock), ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After idling, the last edit request still names cart 1 from the decrease above, so
        // neither boundary click reached the server.
        assertEquals("1", server.lastParams(path)["cart_id"])           // neither reached the server
        assertEquals(1, num(f, 0, 2))
        assertEquals(3, num(f, 0, 1))
    }

    private fun confirmDelete(f: ShopCarFragment, shop: Int, goods: Int) {
        goodsView(f, shop, goods, R.id.iv_delete_goods).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        findText(dialog.window!!.decorView, "确定")!!.performClick()
    }

    @Test
    fun deleteAfterConfirmingRemovesTheGoodsAndAnEmptiedShop() {
        val f = loggedInCart()

        // Shop row 1, goods 0 is cart 4; once it goes, cart 5 moves to goods 0, so the same call
        // then deletes cart 5, and the badge follows from 5 to 4 to 3.
        confirmDelete(f, 1, 0)                                           // cart 4
        waitUntil { adapter(f).items[1].goods_list.size == 1 }
        assertEquals(listOf(1, 2, 3, 5), cartIds())
        waitUntil { badgeCounts().last() == 4 }

        confirmDelete(f, 1, 0)                                           // cart 5: shop 3 empties
        // With its last goods deleted, shop 3's row is removed, leaving only shop 2.
        waitUntil { adapter(f).items.size == 1 }
        assertEquals(listOf(2), adapter(f).items.map { it.shop_id })
        assertEquals(listOf(1, 2, 3), cartIds())
        waitUntil { badgeCounts().last() == 3 }
    }

    @Test
    fun settleToastsWithNothingSelectedAndOpensTheOrderConfirmPageWithTheSelectedCartIds() {
        val f = loggedInCart()
        // With nothing ticked, settling only toasts, and the null read below shows no screen was
        // started.
        f.vBinding.stvSettlement.performClick()
        assertEquals("请选择您要购买的商品", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        goodsView(f, 0, 0, R.id.iv_check_goods).performClick()          // cart 1
        goodsView(f, 1, 0, R.id.iv_check_goods).performClick()          // cart 4
        waitUntil { adapter(f).items[1].goods_list[0].is_checked }
        f.vBinding.stvSettlement.performClick()

        val started = started("/goods/GoodsH5Activity")
        assertEquals("com.pribelio.goods.activity.GoodsH5Activity", started.component!!.className)
        val url = started.getStringExtra("web_view_url")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "/wap/packages/order/confirm?sign="))
        assertTrue(url, url.contains("&token=" + KVUtils.getUserToken()))
        // The params JSON is cut from the URL text between &params= and &isapp= and parsed without
        // decoding.
        val params = url.substringAfter("&params=").substringBefore("&isapp=")
        val info = Gson().fromJson(params, JsonObject::class.java)
        assertEquals("cart", info.get("order_tag").asString)
        assertEquals(1, info.get("cart_from").asInt)
        // The selection carries cart ids 1 and 4, and one sku entry per selected row in shop
        // order, shops 2 and 3, each with coupon 0.
        assertEquals(listOf(1, 4), info.getAsJsonArray("cart_id_list").map { it.asInt })
        val skus = info.getAsJsonArray("sku_list").map { it.asJsonObject }
        assertEquals(listOf(2, 3), skus.map { it.get("shop_id").asInt })
        assertEquals(listOf(0, 0), skus.map { it.get("coupon_id").asInt })
        val items = adapter(f).items
        assertEquals(listOf(items[0].goods_list[0].sku_id, items[1].goods_list[0].sku_id), skus.map { it.get("sku_id").asInt })
        assertEquals("提交订单", started.getStringExtra("web_view_title"))
    }
}
