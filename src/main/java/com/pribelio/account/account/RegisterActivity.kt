/*
 * Runs a phone-number registration screen where each form edit and each agreement toggle
 * recomputes how the register button looks, while clicks validate input locally before calling the
 * view model. Requesting a code takes two stages: checkMobile asks whether the number is free, and
 * only when that observed result has code 0 does getVerificationCode start the countdown and
 * request the code. Observers then handle an already registered number, a failed code request and
 * the registration outcome. One countdown timer is shared by the request path, the failure
 * observer and onDestroy.
 */
package com.pribelio.account.account

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityRegisterBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import timber.log.Timber

@Route(path = RouterPath.AccountModule.REGISTER_ACTIVITY)
class RegisterActivity : BaseMvvmActivity<ActivityRegisterBinding, AccountViewModel>() {

    // 倒计时器
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            vBinding.tvGetVerificationCode.isClickable = false
            vBinding.tvGetVerificationCode.text = "${(millisUntilFinished / 1000)} S"
        }

        override fun onFinish() {
            resetVerificationCodeBtn()
        }
    }

    override fun getLayoutId() = R.layout.activity_register

    /**
     * Sets up the views, then the click and text listeners, then the observers on the view model's
     * results.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initListener()
        observeApiResult()
    }

    private fun initView() {
        vBinding.apply {
            rlTitle.apply {
                ivBack.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        vBinding.apply {
            //返回
            rlTitle.ivBack.setOnClickListener {
                finish()
            }
            // Four fields share this kind of watcher, so any edit re-evaluates the register
            // button; the invitation code field gets none because checkRegisterBtn never reads it.
            etPhoneNum.addTextChangedListener(watcher())
            //获取验证码
            tvGetVerificationCode.setOnClickListener {
                checkMobile()
            }
            etVerificationCode.addTextChangedListener(watcher())
            etPassword.addTextChangedListener(watcher())
            etConfirmPassword.addTextChangedListener(watcher())
            checkBoxAgree.setOnCheckedChangeListener { _, _ ->
                checkRegisterBtn()
            }
            //注册协议
            tvRegisterAgreement.setOnClickListener {
                ARouterHelper.startActivity(
                    "/person/ProtocolActivity",
                    "protocol_url",
                    "/wap/pages/help/registerAgreement"
                )
            }
            //注册
            stvRegister.setOnClickListener {
                register()
            }
            tvGotoLogin.setOnClickListener {
                ARouterHelper.startActivity("/person/LoginActivity")
                finish()
            }
        }
    }

    private fun observeApiResult() {
        viewModel.apply {
            //检测手机号码是否可用
            checkMobileResult.observe(this@RegisterActivity) {
                // Code 0 means the number is free, so a code is requested. Code 1 means it is
                // already taken, so the phone and login type 0 are saved and the login screen
                // opens. Any other code does nothing here.
                if (it.code == 0) {
                    getVerificationCode()
                } else if (it.code == 1) {
                    ToastUtils.showShort("已注册，请登录")
                    KVUtils.setUserPhone(UIUtils.getEditContent(vBinding.etPhoneNum))
                    KVUtils.setLoginType(0)
                    ARouterHelper.startActivity("/person/LoginActivity")
                }
            }
            verificationCodeResult.observe(this@RegisterActivity) {
                // Any code other than 1 counts as failure, so the countdown started in
                // getVerificationCode is stopped and the button reset, letting the user retry at
                // once.
                if (it.code != 1) {
                    countDownTimer.cancel()
                    resetVerificationCodeBtn()
                }
            }
            //注册
            registerResult.observe(this@RegisterActivity) {
                Timber.d("getRegisterResult : result = $it")
                if (it.code == 1) {
                    // On success the returned token, the phone and login type 0 are stored before
                    // the login screen opens; this activity is not finished here.
                    KVUtils.setUserToken(it.data!!.user_token)
                    KVUtils.setUserPhone(UIUtils.getEditContent(vBinding.etPhoneNum))
                    KVUtils.setLoginType(0)
                    ARouterHelper.startActivity("/person/LoginActivity")
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
            baseLiveData.loadFail.observe(this@RegisterActivity) {
                ToastUtils.showShort(it)
            }
        }
    }

    private fun getVerificationCode() {
        // The phone field is read again when the availability result arrives and only checked for
        // emptiness. The timer starts before the request, so the button locks right away.
        val mobile = UIUtils.getEditContent(vBinding.etPhoneNum)
        if (checkIsEmpty(mobile, com.pribelio.common.R.string.input_phone_num)) return
        countDownTimer.start()
        viewModel.getRegisterVerificationCode(mobile)
    }

    private fun checkMobile() {
        val mobile = UIUtils.getEditContent(vBinding.etPhoneNum)
        if (checkIsEmpty(mobile, com.pribelio.common.R.string.input_phone_num)) return
        // Inputs shorter than 11 characters are rejected, so a 10-character entry shows the
        // 11-digit hint; longer input passes through.
        if (checkPhoneLength(mobile, com.pribelio.common.R.string.input_11_phone_num)) return
        viewModel.checkMobile(mobile)
    }

    private fun register() {
        // Checks stop at the first failure, in this order: phone, code, password, confirmation,
        // then the match of the two passwords, then the agreement; each failure shows one toast.
        // The invitation code is sent unchecked and may be empty.
        val mobile = UIUtils.getEditContent(vBinding.etPhoneNum)
        if (checkIsEmpty(mobile, com.pribelio.common.R.string.input_phone_num)) return
        val code = UIUtils.getEditContent(vBinding.etVerificationCode)
        if (checkIsEmpty(code, com.pribelio.common.R.string.input_verification_code)) return
        val password = UIUtils.getEditContent(vBinding.etPassword)
        if (checkIsEmpty(password, com.pribelio.common.R.string.input_password)) return
        val confirmPassword = UIUtils.getEditContent(vBinding.etConfirmPassword)
        if (checkIsEmpty(confirmPassword, com.pribelio.common.R.string.input_confirm_password)) return
        if (password != confirmPassword) {
            ToastUtils.showShort(UIUtils.getString(com.pribelio.common.R.string.two_different_password))
            return
        }
        if (checkBoxState(com.pribelio.common.R.string.no_agreement)) return
        val invitationCode = UIUtils.getEditContent(vBinding.etInvitationCode)
        viewModel.register(mobile, code, password, invitationCode)
    }

    private fun watcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                checkRegisterBtn()
            }
        }
    }

    /**
     * Only the button's look is updated here; register() repeats the checks on click. Because
     * isBlank is used, input made only of spaces counts as empty.
     */
    private fun checkRegisterBtn() {
        vBinding.apply {
            if (UIUtils.getEditContent(etPhoneNum).isBlank() ||
                UIUtils.getEditContent(etVerificationCode).isBlank() ||
                UIUtils.getEditContent(etPassword).isBlank() ||
                UIUtils.getEditContent(etConfirmPassword).isBlank() ||
                !checkBoxAgree.isChecked
            ) {
                UIUtils.updateShapeTextViewUI(stvRegister, false)
            } else {
                UIUtils.updateShapeTextViewUI(stvRegister, true)
            }
        }
    }

    /**
     * Returns true when the caller should stop; null, empty or whitespace-only content shows the
     * given string resource.
     */
    private fun checkIsEmpty(content: String?, res: Int): Boolean {
        if (content.isNullOrBlank()) {
            ToastUtils.showShort(UIUtils.getString(res))
            return true
        }
        return false
    }

    private fun checkPhoneLength(content: String, res: Int): Boolean {
        if (content.length < 11) {
            ToastUtils.showShort(UIUtils.getString(res))
            return true
        }
        return false
    }

    /**
     * Follows the same rule of returning true to stop.
     */
    private fun checkBoxState(res: Int): Boolean {
        if (!vBinding.checkBoxAgree.isChecked) {
            ToastUtils.showShort(UIUtils.getString(res))
            return true
        }
        return false
    }

    /**
     * Called both when the countdown finishes and when a code request fails.
     */
    private fun resetVerificationCodeBtn() {
        vBinding.apply {
            tvGetVerificationCode.isClickable = true
            tvGetVerificationCode.text = UIUtils.getString(com.pribelio.common.R.string.obtain_verification_code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no later tick or finish updates the views after destruction.
        countDownTimer.cancel()
    }
}
