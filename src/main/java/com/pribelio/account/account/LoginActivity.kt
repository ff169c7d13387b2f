/*
 * Runs a login screen that signs the user in with a phone number plus either a password or an SMS
 * verification code, with the active mode kept in KVUtils.loginType (0 or 1). initData fills the
 * fields from stored values and attaches listeners and LiveData observers. Field edits and the
 * agreement checkbox update the login button's look. A button tap validates the input and calls
 * login or smsLogin on the view model. A successful result stores the user's details, posts a
 * sticky LOGIN_SUCCESS event, opens the main screen and finishes. Requesting a code starts a
 * 60-second countdown, which a failed request stops early.
 */
package com.pribelio.account.account

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityLoginBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.eventbus.CommonMessage
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils

@Route(path = RouterPath.AccountModule.LOGIN_ACTIVITY)
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, AccountViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * The stored phone is filled in before the text watchers are attached, so that setText does
     * not trigger checkLoginBtn. The observers are registered last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        showLoggedInfo()
        initListener()
        observeApiResult()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.GONE
    }

    /**
     * When an existing instance receives a new intent, the phone and mode are reloaded from
     * storage so the screen matches what was saved.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showLoggedInfo()
    }

    // Login type: 0 = account and password, 1 = SMS verification code
    private fun showLoggedInfo() {
        // Any loginType other than 0 or 1 leaves the layout as the XML defines it. The password is
        // stored on login but is never filled back in, because updateAccountLoginUI clears that
        // field.
        vBinding.etPhoneName.setText(KVUtils.userPhone)
        when (KVUtils.loginType) {
            0 -> {
                updateAccountLoginUI()
            }
            1 -> {
                updateSmsLoginUI()
            }
        }
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }
        vBinding.tvRegisterNow.setOnClickListener {
            ARouterHelper.startActivity("/person/RegisterActivity")
        }
        vBinding.tvGetVerificationCode.setOnClickListener {
            getLoginVerificationCode()
        }
        vBinding.tvForgetPassword.setOnClickListener {
            ARouterHelper.startActivity("/person/ResetPasswordActivity")
        }
        vBinding.checkBoxAgree.setOnCheckedChangeListener { _, _ ->
            checkLoginBtn()
        }
        vBinding.tvPrivacyAgreement.setOnClickListener {
            ARouterHelper.startActivity(
                "/person/ProtocolActivity",
                "protocol_url",
                "/wap/pages/help/privacyAgreement"
            )
        }
        vBinding.stvLogin.setOnClickListener {
            checkLoginInfo()
        }
        vBinding.tvSmsAccountLogin.setOnClickListener {
            switchLoginMethod()
        }
        // Each field gets its own watcher instance, but all three run the same button check.
        vBinding.etPhoneName.addTextChangedListener(watcher())
        vBinding.etPassword.addTextChangedListener(watcher())
        vBinding.etVerificationCode.addTextChangedListener(watcher())
    }

    private fun observeApiResult() {
        // Any code other than 1 counts as a failed send: the countdown is cancelled and the button
        // restored so another code can be requested. A successful send lets the timer run out.
        viewModel.verificationCodeResult.observe(this) {
            if (it.code != 1) {
                countDownTimer.cancel()
                resetVerificationCodeBtn()
            }
        }
        viewModel.loginResult.observe(this) {
            // Code 1 means success. The !! throws if data is null in that case.
            if (it.code == 1) {
                val loginInfo = it.data!!
                // The phone and password are read from the fields at the moment the result
                // arrives, not from the values sent in the request.
                KVUtils.userPhone = UIUtils.getEditContent(vBinding.etPhoneName)
                KVUtils.userPassword = UIUtils.getEditContent(vBinding.etPassword)
                KVUtils.userName = loginInfo.user_name
                KVUtils.userHeadImg = loginInfo.user_headimg
                KVUtils.userToken = loginInfo.user_token
                // The mode is reset to 0 even after an SMS login, so the next visit opens in
                // account and password mode.
                KVUtils.loginType = 0
                // The event is sticky, so subscribers that register after this point still receive
                // it.
                EventBusUtil.sendStickyMessageEvent(MessageEvent(EventCode.LOGIN_SUCCESS, CommonMessage("login")))
                ARouterHelper.startActivity("/main/MainActivity")
                finish()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
        viewModel.baseLiveData.loadFail.observe(this) {
            ToastUtils.showShort(it)
        }
    }

    /**
     * Validation runs in order: empty, then length. The timer starts before the request, so the
     * button is locked on its first tick and stays locked unless the result observer resets it.
     */
    private fun getLoginVerificationCode() {
        val phone = UIUtils.getEditContent(vBinding.etPhoneName)
        if (checkIsEmpty(phone, com.pribelio.common.R.string.input_phone_num)) return
        if (checkPhoneLength(phone, com.pribelio.common.R.string.input_11_phone_num)) return
        countDownTimer.start()
        viewModel.getLoginVerificationCode(phone)
    }

    /**
     * Each check shows its own toast and returns early, so only the first failure is reported. For
     * example, the phone "12345" gives the 11-digit toast, and neither the password nor the
     * checkbox is checked.
     */
    private fun checkLoginInfo() {
        val phone = UIUtils.getEditContent(vBinding.etPhoneName)
        if (checkIsEmpty(phone, com.pribelio.common.R.string.input_phone_num)) return
        if (checkPhoneLength(phone, com.pribelio.common.R.string.input_11_phone_num)) return
        when (KVUtils.loginType) {
            0 -> {
                val password = UIUtils.getEditContent(vBinding.etPassword)
                if (checkIsEmpty(password, com.pribelio.common.R.string.input_password)) return
                if (checkBoxState(com.pribelio.common.R.string.no_agreement)) return
                viewModel.login(phone, password)
            }
            1 -> {
                val verificationCode = UIUtils.getEditContent(vBinding.etVerificationCode)
                if (checkIsEmpty(verificationCode, com.pribelio.common.R.string.input_verification_code)) return
                if (checkBoxState(com.pribelio.common.R.string.no_agreement)) return
                viewModel.smsLogin(phone, verificationCode)
            }
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface and left
     * empty.
     */
    private fun watcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                checkLoginBtn()
            }
        }
    }

    /**
     * The button looks active only when the phone, the current mode's secret and the agreement
     * checkbox are all filled. A tap always goes through checkLoginInfo, which validates on its
     * own regardless of this look.
     */
    private fun checkLoginBtn() {
        when (KVUtils.loginType) {
            0 -> {
                if (UIUtils.getEditContent(vBinding.etPhoneName).isBlank()
                    || UIUtils.getEditContent(vBinding.etPassword).isBlank()
                    || !vBinding.checkBoxAgree.isChecked
                ) {
                    UIUtils.updateShapeTextViewUI(vBinding.stvLogin, false)
                } else {
                    UIUtils.updateShapeTextViewUI(vBinding.stvLogin, true)
                }
            }
            1 -> {
                if (UIUtils.getEditContent(vBinding.etPhoneName).isBlank()
                    || UIUtils.getEditContent(vBinding.etVerificationCode).isBlank()
                    || !vBinding.checkBoxAgree.isChecked
                ) {
                    UIUtils.updateShapeTextViewUI(vBinding.stvLogin, false)
                } else {
                    UIUtils.updateShapeTextViewUI(vBinding.stvLogin, true)
                }
            }
        }
    }

    /**
     * The new mode is saved at once, so a later showLoggedInfo or checkLoginInfo follows it. A
     * value other than 0 or 1 makes the toggle do nothing.
     */
    private fun switchLoginMethod() {
        when (KVUtils.loginType) {
            0 -> {
                updateSmsLoginUI()
                KVUtils.loginType = 1
            }
            1 -> {
                updateAccountLoginUI()
                KVUtils.loginType = 0
            }
        }
    }

    /**
     * The password field is cleared each time this mode is shown, so a password is never carried
     * over from an earlier visit.
     */
    private fun updateAccountLoginUI() {
        vBinding.tvGetVerificationCode.visibility = View.GONE
        vBinding.etVerificationCode.visibility = View.GONE
        vBinding.llPassword.visibility = View.VISIBLE
        vBinding.etPassword.text.clear()
        vBinding.tvSmsAccountLogin.text = UIUtils.getString(com.pribelio.common.R.string.sms_code_login)
    }

    /**
     * The code field is cleared, but the countdown is left running, so a pending code request
     * keeps its lock.
     */
    private fun updateSmsLoginUI() {
        vBinding.llPassword.visibility = View.GONE
        vBinding.etVerificationCode.visibility = View.VISIBLE
        vBinding.tvGetVerificationCode.visibility = View.VISIBLE
        vBinding.etVerificationCode.text.clear()
        vBinding.tvSmsAccountLogin.text = UIUtils.getString(com.pribelio.common.R.string.account_password_login)
    }

    /**
     * A null, empty or whitespace-only string counts as empty. The method returns true after
     * showing the toast, and callers use that to stop.
     */
    private fun checkIsEmpty(checkString: String?, resId: Int): Boolean {
        return if (checkString.isNullOrBlank()) {
            ToastUtils.showShort(UIUtils.getString(resId))
            true
        } else {
            false
        }
    }

    private fun checkPhoneLength(phone: String, resId: Int): Boolean {
        // Only a lower bound is enforced. "1234567890" (10 characters) fails, while 12 characters
        // or non-digit input pass.
        return if (phone.length < 11) {
            ToastUtils.showShort(UIUtils.getString(resId))
            true
        } else {
            false
        }
    }

    /**
     * Returns true, with a toast, when the agreement is not accepted.
     */
    private fun checkBoxState(resId: Int): Boolean {
        return if (!vBinding.checkBoxAgree.isChecked) {
            ToastUtils.showShort(UIUtils.getString(resId))
            true
        } else {
            false
        }
    }

    private fun resetVerificationCodeBtn() {
        vBinding.tvGetVerificationCode.isClickable = true
        vBinding.tvGetVerificationCode.text = UIUtils.getString(com.pribelio.common.R.string.obtain_verification_code)
    }

    /**
     * Runs 60000 ms in steps of 1000 ms. The label shows whole seconds by integer division, so
     * 59400 ms remaining becomes "59 S". Clicks are blocked in onTick rather than at start.
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            vBinding.tvGetVerificationCode.isClickable = false
            vBinding.tvGetVerificationCode.text = "${millisUntilFinished / 1000} S"
        }

        override fun onFinish() {
            resetVerificationCodeBtn()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further ticks from touching the binding after the activity is gone.
        countDownTimer.cancel()
    }

}
