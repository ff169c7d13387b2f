/*
 * Robolectric tests of the me tab fragment, hosted in its test activity and read through the
 * fragment's binding. When logged out, the header offers login and each entry tried starts the
 * login screen. When logged in with the seed user, the header, the four order-state counts and the
 * H5 links carrying the token are checked. Both helpers settle the looper before looking up the
 * fragment or a RecyclerView row.
 */
package com.pribelio.account

import androidx.recyclerview.widget.RecyclerView
import com.pribelio.account.account.LoginActivity
import com.pribelio.account.account.PersonH5Activity
import com.pribelio.account.databinding.FragmentPersonCenterBinding
import com.pribelio.account.databinding.ItemOrderStateBinding
import com.pribelio.account.test.PersonCenterTestActivity
import com.pribelio.common.eventbus.CommonMessage
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.testing.waitUntil
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribelio.testing.settle

/** Job 14: the me tab, hosted by its test activity (job 26). */
@RunWith(RobolectricTestRunner::class)
class PersonCenterTest : AccountTest() {

    private fun meTab(): FragmentPersonCenterBinding {
        val host = start<PersonCenterTestActivity>(RouterPath.AccountModule.PERSON_CANTER_TEST_ACTIVITY)
        settle()
        // The cast fails if the container holds another fragment, so the test stops here rather
        // than at a later binding read.
        val fragment = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as PersonCenterFragment
        return fragment.vBinding
    }

    private fun RecyclerView.clickItem(position: Int) {
        settle()
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, and !!
        // turns that into a failure at the click.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun loggedOutShowsLoginAndEntriesLeadToLogin() {
        val me = meTab()
        assertTrue(me.stvLoginOrRegister.isShown)
        assertFalse(me.llInfo.isShown)
        assertFalse(me.llSetting.isShown)

        // startedClass pops the next started intent, so each check reads only the intent of the
        // click above it.
        me.llAllOrder.performClick()
        assertEquals(LoginActivity::class.java.name, startedClass())
        me.rvPersonRecord.clickItem(0)
        assertEquals(LoginActivity::class.java.name, startedClass())
        me.stvLoginOrRegister.performClick()
        assertEquals(LoginActivity::class.java.name, startedClass())
    }

    @Test
    @Config(qualifiers = "h1000dp")  // the settle-in list is the fragment's last row
    fun loggedInShowsMemberAndOrderCountsAndOpensH5WithToken() {
        val token = loginSeedUser()
        val me = meTab()
        // The user info arrives from the server after the tab shows, so the name is awaited before
        // any header check.
        waitUntil { me.tvUserName.text.isNotEmpty() }
        assertEquals("品博会员", me.tvUserName.text.toString())
        // The member id label is the string resource followed by the user's id, here 10001.
        assertEquals(string(com.pribelio.common.R.string.member_id) + "10001", me.tvUserId.text.toString())
        assertFalse(me.stvLoginOrRegister.isShown)
        assertTrue(me.llSetting.isShown)

        // the seed user has one order in each of the four states
        settle()
        for (i in 0 until 4) {
            val item = DataBindingUtil.getBinding<ItemOrderStateBinding>(me.rvOrderState.findViewHolderForAdapterPosition(i)!!.itemView)!!
            assertEquals("1", item.stvOrderCount.text.toString())
            assertTrue(item.stvOrderCount.isShown)
        }

        me.rvOrderState.clickItem(1)
        val order = nextStarted()!!
        assertEquals(PersonH5Activity::class.java.name, order.component!!.className)
        // Position 1 of the order-state list becomes status=1, with the token and isapp=2
        // appended.
        assertEquals("${server.baseUrl()}/wap/pages/order/list?status=1&token=$token&isapp=2", order.getStringExtra("web_view_url"))

        me.rvPersonRecord.clickItem(0)
        assertEquals("${server.baseUrl()}/wap/packages/coupon/list?token=$token&isapp=2", nextStarted()!!.getStringExtra("web_view_url"))

        // Position 2 of the settle-in list opens the register page under the base URL's hash
        // route.
        me.rvSettleIn.clickItem(2)
        assertEquals("${server.baseUrl()}/#/pages/register/index?token=$token&isapp=2", nextStarted()!!.getStringExtra("web_view_url"))

        // customer service: the URL from wxkfInfo goes to the WeChat SDK, which answers false without WeChat
        waitUntil { KVUtils.getWxKeFuUrl() == "https://work.weixin.qq.com/kfid/kfc_stub_platform" }
        me.llMessage.performClick()
        assertNull(nextStarted())

        // a logout elsewhere (event 1) turns the header back
        EventBusUtil.sendMessageEvent(MessageEvent(1, CommonMessage("logout")))
        // Checked with no wait, so the header must change while the event is being sent.
        assertTrue(me.stvLoginOrRegister.isShown)
        assertFalse(me.llInfo.isShown)
    }
}
