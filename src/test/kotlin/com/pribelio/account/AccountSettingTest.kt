/*
 * Robolectric tests of the account settings, cancel-account and avatar screens against the test
 * server, with each screen started through its route by AccountTest.start. Each click is followed
 * by reading the next started intent, so each assertion takes the intent of the click just before
 * it. Logout is checked on the device through the stored user fields and the posted events, and on
 * the server, which refuses the old token. The avatar test hands a picked file straight to the
 * compress engine that the screen registers with PictureSelector.
 */
package com.pribelio.account

import android.app.Dialog
import android.net.Uri
import android.widget.ListView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.pribelio.account.account.AccountSettingActivity
import com.pribelio.account.account.CancelAccountActivity
import com.pribelio.account.account.ModifyAvatarActivity
import com.pribelio.account.account.PersonH5Activity
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.pribelio.testing.settle

/** Jobs 20, 21 and 22: account settings with logout, cancel account, modify avatar. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingTest : AccountTest() {

    /**
     * Throws a null-pointer error when no dialog has been shown, so a missing dialog stops the
     * test here.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /** PictureSelector keeps its configs and the time of its last start in statics: leave none to later tests. */
    @After
    fun forgetPictureSelector() {
        SelectorProviders.getInstance().reset()
        // The field is static, so the receiver is null; it is not public, so reflection opens it
        // first.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun settingsRowsOpenTheirPagesAndLogoutClearsTheUser() {
        val token = loginSeedUser()
        KVUtils.setNickName("someone")
        val settings = start<AccountSettingActivity>(RouterPath.AccountModule.ACCOUNT_SETTING_ACTIVITY)
        val b = settings.vBinding

        b.clHeader.performClick()
        assertEquals(ModifyAvatarActivity::class.java.name, startedClass())
        b.clChangeLoginPassword.performClick()
        val page = nextStarted()!!
        assertEquals(PersonH5Activity::class.java.name, page.component!!.className)
        // The change-password row opens the member H5 page with pagetype=1 and the current token
        // appended.
        assertEquals("${server.baseUrl()}/wap/packages/member/post?pagetype=1&token=$token", page.getStringExtra("web_view_url"))

        b.stvLogout.performClick()
        val confirm = findText(latestDialog().window!!.decorView, "确定")!!
        confirm.performClick()
        waitUntil { settings.isFinishing }
        assertEquals("", KVUtils.getUserToken())
        assertEquals("", KVUtils.getNickName())
        assertTrue(events.any { it.code == 1 })
        // the server ended the token too
        assertEquals(-2, loginCheck(token))
    }

    /**
     * Calls the member index API directly with the given token and an empty second argument;
     * blockingFirst waits for the first reply and returns its code.
     */
    private fun loginCheck(token: String): Int =
        com.pribelio.net.retrofit.RetrofitHelper.getInstance().create(com.pribelio.common.api.GlobalAPI::class.java)
            .memberIndex(token, "", com.pribelio.common.util.StringUtils.getSign()).blockingFirst().code

    @Test
    fun cancelAccountLoggedOutToasts() {
        val b = start<CancelAccountActivity>(RouterPath.AccountModule.CANCEL_ACCOUNT_ACTIVITY).vBinding
        b.stvCancelAccount.performClick()
        // The toast is read right after the click with no wait, so it must be shown during the
        // click itself while cleanState has left no token.
        assertEquals("暂未登录", toast())
    }

    @Test
    fun avatarFromAPickedFileIsUploadedAndStored() {
        loginSeedUser()
        val avatar = start<ModifyAvatarActivity>(RouterPath.AccountModule.MODIFY_AVATAR_ACTIVITY)
        settle(1000)
        avatar.vBinding.stvUploadAvatar.performClick()

        // the action sheet: album
        val list = findView(latestDialog().window!!.decorView, ListView::class.java)!!
        // Lets the list lay out its rows; before that, getChildAt(0) returns null.
        settle()
        list.performItemClick(list.getChildAt(0), 0, 0)
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", startedClass())

        // the picker hands the picked file to the screen's compress engine, as PictureSelector does
        val picked = File(avatar.cacheDir, "picked.png")
        // A 64 by 64 RGB image drawn with the JVM's ImageIO and written as a PNG into the screen's
        // cache directory.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked)
        SelectorProviders.getInstance().selectorConfig.compressFileEngine
            .onStartCompress(avatar, arrayListOf(Uri.fromFile(picked)), null)
        waitUntil { KVUtils.getUserHeadImg()!!.startsWith("${server.baseUrl()}/upload/") }
        assertEquals("avatar", server.lastParams("/wapapi/upload/uploadImage")["type"])
        assertTrue(events.any { it.code == 3 })
    }
}
