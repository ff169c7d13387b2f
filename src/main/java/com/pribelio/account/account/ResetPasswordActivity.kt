/*
 * Lets a user with a registered phone number set a new password through a code sent to that phone.
 * Tapping the get-code button validates the number and asks the view model whether it is
 * registered. The result observer then either sends the user to registration or requests a code
 * and starts a 60-second countdown on that button. The confirm button validates all four fields
 * and submits the reset. On success it stores the phone and a login type of 0, then opens the
 * login screen.
 */
package com.pribelio.account.account

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityResetPasswordBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils

import timber.log.Timber

@Route(path = RouterPath.AccountModule.RESET_PASSWORD_ACTIVITY)
class ResetPasswordActivity :
    BaseMvvmActivity<ActivityResetPasswordBinding, AccountViewModel>() {

    override fun getLayoutId(): Int =
        R.layout.activity_reset_password

    /**
     * Observers are attached here, once per creation, so results posted by the view model reach
     * the handlers below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initListener()
        observeApiResult()
    }

    private fun initView() {
        vBinding.rlTitle.apply {
            ivBack.visibility = View.VISIBLE
            tvTitle.visibility = View.GONE
        }
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }
        // The same watcher type goes on all four inputs so that any edit re-evaluates the confirm
        // button's look.
        vBinding.etPhoneNum.addTextChangedListener(watcher())
        vBinding.tvGetVerificationCode.setOnClickListener { checkMobile() }
        vBinding.etVerificationCode.addTextChangedListener(watcher())
        vBinding.etPassword.addTextChangedListener(watcher())
        vBinding.etConfirmPassword.addTextChangedListener(watcher())

        vBinding.stvConfirm.setOnClickListener { confirmReset() }
    }

    private fun observeApiResult() {
        //检查手机号是否注册
        viewModel.checkMobileResult.observe(this) {
            // Codes other than 0 and 1 are ignored, so the user gets no feedback for them.
            if (it.code == 0) {//手机号未注册，需要注册
                ToastUtils.showShort(it.message)
                ARouterHelper.startActivity("/person/RegisterActivity")
                finish()
            } else if (it.code == 1) {
                Timber.d("手机号已注册，可以修改密码")
                getVerificationCode()
            }
        }
        viewModel.verificationCodeResult.observe(this) {
            // A failed send stops the countdown early and makes the button tappable again.
            if (it.code != 1) {//取消倒计时
                countDownTimer.cancel()
                resetVerificationCodeBtn()
            }
        }
        viewModel.resetPasswordResult.observe(this) {
            if (it.code == 1) {
                ToastUtils.showShort(it.message)
                // The phone is read back from the input at the moment the result arrives, not from
                // the value that was submitted.
                KVUtils.setUserPhone(UIUtils.getEditContent(vBinding.etPhoneNum))
                KVUtils.setLoginType(0)
                ARouterHelper.startActivity("/person/LoginActivity")
                finish()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Only reached from the check-mobile observer with code 1, so the number has already passed
     * the length check once.
     */
    private fun getVerificationCode() {
        val phone = UIUtils.getEditContent(vBinding.etPhoneNum)
        if (checkIsEmpty(phone, com.pribelio.common.R.string.input_phone_num)) {
            return
        }
        // The countdown starts before the request returns; the verification-code observer undoes
        // it if the send fails.
        countDownTimer.start()//倒计时开始
        viewModel.getForgetVerificationCode(phone)
    }

    private fun checkMobile() {
        //输入数据校验
        val phone = UIUtils.getEditContent(vBinding.etPhoneNum)
        if (checkIsEmpty(phone, com.pribelio.common.R.string.input_phone_num)) {
            return
        }
        // Only numbers shorter than 11 characters are rejected here; longer input goes through.
        if (checkPhoneLength(phone, com.pribelio.common.R.string.input_11_phone_num)) {
            return
        }
        //校验手机号是否已经注册
        viewModel.checkMobile(phone)
    }

    private fun confirmReset() {
        //输入内容校验
        val phone = UIUtils.getEditContent(vBinding.etPhoneNum)
        if (checkIsEmpty(phone, com.pribelio.common.R.string.input_phone_num)) {
            return
        }
        val verificationCode = UIUtils.getEditContent(vBinding.etVerificationCode)
        if (checkIsEmpty(verificationCode, com.pribelio.common.R.string.input_verification_code)) {
            return
        }
        val password = UIUtils.getEditContent(vBinding.etPassword)
        if (checkIsEmpty(password, com.pribelio.common.R.string.input_password)) {
            return
        }
        val confirmPassword = UIUtils.getEditContent(vBinding.etConfirmPassword)
        if (checkIsEmpty(confirmPassword, com.pribelio.common.R.string.input_confirm_password)) {
            return
        }
        // Compared only after every field is non-blank, so the empty-field prompts come before the
        // mismatch prompt.
        if (password != confirmPassword) {
            ToastUtils.showShort(UIUtils.getString(com.pribelio.common.R.string.two_different_password))
            return
        }
        viewModel.resetPassword(phone, verificationCode, password)
    }

    private fun watcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            /**
             * The field's own text is ignored; all four fields are re-read on each edit.
             */
            override fun afterTextChanged(s: Editable) {
                checkRegisterBtn()
            }

        }
    }

    private fun checkRegisterBtn() {
        // Only sets the confirm button's styling; confirmReset still validates every field on tap.
        if (UIUtils.getEditContent(vBinding.etPhoneNum).isNotBlank() &&
            UIUtils.getEditContent(vBinding.etVerificationCode).isNotBlank() &&
            UIUtils.getEditContent(vBinding.etPassword).isNotBlank() &&
            UIUtils.getEditContent(vBinding.etConfirmPassword).isNotBlank()
        ) {
            UIUtils.updateShapeTextViewUI(vBinding.stvConfirm, true)
        } else {
            UIUtils.updateShapeTextViewUI(vBinding.stvConfirm, false)
        }
    }

    /**
     * 输入值为空提示
     */
    private fun checkIsEmpty(param: String?, resId: Int): Boolean {
        // Returns true when the caller should stop, so null, empty and whitespace-only input each
        // show the prompt.
        if (param.isNullOrBlank()) {
            ToastUtils.showShort(UIUtils.getString(resId))
            return true
        }
        return false
    }

    /**
     * 手机长度校验
     */
    private fun checkPhoneLength(phone: String, resId: Int): Boolean {
        // For example, a 10-character entry shows the 11-digit prompt and returns true.
        if (phone.length < 11) {
            ToastUtils.showShort(UIUtils.getString(resId))
            return true
        }
        return false
    }

    /**
     * 重置验证码按钮
     */
    private fun resetVerificationCodeBtn() {
        vBinding.tvGetVerificationCode.apply {
            isClickable = true
            text = UIUtils.getString(com.pribelio.common.R.string.obtain_verification_code)
        }
    }

    /**
     * Runs 60 seconds with a tick every second, and restarting it reuses this one instance.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            vBinding.tvGetVerificationCode.apply {
                isClickable = false
                // Integer division truncates: 59500 ms left shows "59 S".
                text = "${millisUntilFinished / 1000} S"
            }
        }

        override fun onFinish() {
            resetVerificationCodeBtn()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks, which would otherwise keep writing to the binding after
        // the activity is gone.
        countDownTimer.cancel()
    }
}
