/*
 * Robolectric tests of the register and reset-password screens against the test server. Each flow
 * requests a verification code and reads the code the server recorded for that number and purpose.
 * Field validation is checked through the next toast, and success through the started login
 * screen. loginCode confirms the result on the server by logging in through the API directly.
 */
package com.pribelio.account

import com.pribelio.account.account.LoginActivity
import com.pribelio.account.account.RegisterActivity
import com.pribelio.account.account.ResetPasswordActivity
import com.pribelio.common.R
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.bean.LoginRequest
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pribelio.testing.SEED_PASSWORD
import com.pribelio.testing.SEED_MOBILE

/** Jobs 17 and 18: register, reset password. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AccountTest() {

    /**
     * Uses an empty token and the request sign; blockingFirst waits for the reply. The tests read
     * 1 as accepted and -1 as refused.
     */
    private fun loginCode(mobile: String, password: String): Int =
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .login("", StringUtils.getSign(), LoginRequest(mobile, password)).blockingFirst().code

    @Test
    fun aRegisteredNumberIsSentToLogin() {
        val b = start<RegisterActivity>(RouterPath.AccountModule.REGISTER_ACTIVITY).vBinding
        b.etPhoneNum.setText(SEED_MOBILE)
        b.tvGetVerificationCode.performClick()
        // Asking for a code for a registered number is answered with a toast and a move to login,
        // not with a code.
        waitUntil { toast() == "已注册，请登录" }
        assertEquals(LoginActivity::class.java.name, startedClass())
        // The number is stored in KVUtils by the time login starts.
        assertEquals(SEED_MOBILE, KVUtils.getUserPhone())
    }

    @Test
    fun registerChecksThePasswordsThenLandsOnLogin() {
        val mobile = "13900000001"
        val b = start<RegisterActivity>(RouterPath.AccountModule.REGISTER_ACTIVITY).vBinding
        b.etPhoneNum.setText(mobile)
        b.tvGetVerificationCode.performClick()
        // The code is issued under the purpose register, and its value is read back from the
        // server's record.
        waitUntil { server.lastVerificationCode(mobile, "register") != null }

        b.etVerificationCode.setText(server.lastVerificationCode(mobile, "register"))
        b.etPassword.setText("abc123")
        b.etConfirmPassword.setText("abc124")
        b.stvRegister.performClick()
        // The password mismatch is reported while the agreement is still unchecked, so it is
        // checked first.
        assertEquals(string(R.string.two_different_password), toast())
        b.etConfirmPassword.setText("abc123")
        b.stvRegister.performClick()
        assertEquals(string(R.string.no_agreement), toast())

        b.checkBoxAgree.isChecked = true
        b.stvRegister.performClick()
        waitUntil { startedClass() == LoginActivity::class.java.name }
        assertEquals(mobile, KVUtils.getUserPhone())
        // The new account logs in with the password it was registered with.
        assertEquals(1, loginCode(mobile, "abc123"))
    }

    @Test
    fun resetPasswordSetsTheNewPasswordThenLandsOnLogin() {
        val reset = start<ResetPasswordActivity>(RouterPath.AccountModule.RESET_PASSWORD_ACTIVITY)
        val b = reset.vBinding
        b.etPhoneNum.setText(SEED_MOBILE)
        b.tvGetVerificationCode.performClick()
        // Reset issues its code under the purpose forget_password.
        waitUntil { server.lastVerificationCode(SEED_MOBILE, "forget_password") != null }

        b.etVerificationCode.setText(server.lastVerificationCode(SEED_MOBILE, "forget_password"))
        b.etPassword.setText("newpass1")
        b.etConfirmPassword.setText("newpass2")
        b.stvConfirm.performClick()
        assertEquals(string(R.string.two_different_password), toast())
        b.etConfirmPassword.setText("newpass1")
        b.stvConfirm.performClick()
        waitUntil { startedClass() == LoginActivity::class.java.name }
        assertTrue(reset.isFinishing)
        assertEquals(1, loginCode(SEED_MOBILE, "newpass1"))
        // After the reset, the new password logs in and the seed password is refused.
        assertEquals(-1, loginCode(SEED_MOBILE, SEED_PASSWORD))
    }

    @Test
    fun resetPasswordOfAFreeNumberGoesToRegister() {
        val b = start<ResetPasswordActivity>(RouterPath.AccountModule.RESET_PASSWORD_ACTIVITY).vBinding
        b.etPhoneNum.setText("13900000002")
        b.tvGetVerificationCode.performClick()
        // An unregistered number sends the reset screen to registration.
        waitUntil { startedClass() == RegisterActivity::class.java.name }
    }
}
