/*
 * Robolectric tests of the login screen in its two modes, password and SMS code, run against the
 * test server. Each click of the login button is checked against the next toast, which fixes the
 * order in which the screen validates its fields; server replies are awaited with waitUntil. A
 * successful login is checked through what it leaves behind: stored user fields, a sticky event
 * and the started main activity.
 */
package com.pribelio.account

import com.pribelio.account.account.LoginActivity
import com.pribelio.common.R
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pribelio.testing.SEED_PASSWORD
import com.pribelio.testing.SEED_MOBILE

/** Jobs 15 and 16: log in with phone and password, or with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountTest() {

    @Test
    fun passwordLoginChecksEachFieldThenStoresTheUserAndOpensMain() {
        val login = start<LoginActivity>(RouterPath.AccountModule.LOGIN_ACTIVITY)
        val b = login.vBinding
        // Password mode is the default, so the code field starts hidden.
        assertFalse(b.etVerificationCode.isShown)

        b.stvLogin.performClick()
        assertEquals(string(R.string.input_phone_num), toast())
        // Seven digits: the field is filled but short, so the length check is reached.
        b.etPhoneName.setText("1380000")
        b.stvLogin.performClick()
        assertEquals(string(R.string.input_11_phone_num), toast())
        b.etPhoneName.setText(SEED_MOBILE)
        b.stvLogin.performClick()
        assertEquals(string(R.string.input_password), toast())
        b.etPassword.setText("654321")
        b.stvLogin.performClick()
        assertEquals(string(R.string.no_agreement), toast())

        // All local checks pass from here on, so the next failures come from the server, which is
        // why waitUntil is used.
        b.checkBoxAgree.isChecked = true
        b.stvLogin.performClick()
        waitUntil { toast() == "账号或密码错误" }
        assertEquals("", KVUtils.getUserToken())

        b.etPassword.setText(SEED_PASSWORD)
        b.stvLogin.performClick()
        waitUntil { !KVUtils.getUserToken().isNullOrEmpty() }
        assertEquals(SEED_MOBILE, KVUtils.getUserPhone())
        assertEquals(SEED_MOBILE, KVUtils.getUserName())
        // The stored password is checked only for not containing the plain seed password.
        assertFalse(KVUtils.getUserPassword()!!.contains(SEED_PASSWORD))
        assertTrue(KVUtils.getUserHeadImg()!!.startsWith(server.baseUrl()))
        // cleanState drops sticky events before each test, so this event comes from this login;
        // its code is 0.
        assertEquals(0, EventBus.getDefault().getStickyEvent(MessageEvent::class.java).code)
        assertEquals("com.pribelio.xyd.MainActivity", startedClass())
        assertTrue(login.isFinishing)
    }

    @Test
    fun smsLoginTakesTheIssuedCodeAndRefusesAWrongOne() {
        val b = start<LoginActivity>(RouterPath.AccountModule.LOGIN_ACTIVITY).vBinding
        b.tvSmsAccountLogin.performClick()
        // The mode switch is stored in KVUtils as loginType 1.
        assertEquals(1, KVUtils.loginType)
        assertFalse(b.llPassword.isShown)
        assertTrue(b.etVerificationCode.isShown)

        b.etPhoneName.setText(SEED_MOBILE)
        b.checkBoxAgree.isChecked = true
        b.tvGetVerificationCode.performClick()
        waitUntil { server.lastVerificationCode(SEED_MOBILE, "login") != null }
        // The button turns into a countdown starting at 60 once the code is issued.
        assertEquals("60 S", b.tvGetVerificationCode.text.toString())
        assertEquals("login", server.lastParams("/wapapi/login/getVerificationCode")["type"])
        val code = server.lastVerificationCode(SEED_MOBILE, "login")

        b.stvLogin.performClick()
        assertEquals(string(R.string.input_verification_code), toast())
        // Picks a wrong code that surely differs from the issued one: if the server issued 000000
        // the test types 111111, otherwise 000000.
        b.etVerificationCode.setText(if (code == "000000") "111111" else "000000")
        b.stvLogin.performClick()
        waitUntil { toast() == "验证码错误" }
        assertEquals("", KVUtils.getUserToken())

        b.etVerificationCode.setText(code)
        b.stvLogin.performClick()
        waitUntil { !KVUtils.getUserToken().isNullOrEmpty() }
        // A successful SMS login sets loginType back to 0.
        assertEquals(0, KVUtils.loginType)
    }
}
