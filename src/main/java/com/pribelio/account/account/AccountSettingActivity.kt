/*
 * Shows the account settings screen: an avatar header, rows that each open a web page in the
 * PersonH5Activity, and a logout button. initData styles the status bar, then sets the title and
 * avatar, attaches the click listeners and starts observing the logout result. The avatar is read
 * from KVUtils at start and redrawn whenever a MODIFY_AVATAR event arrives, since
 * isRegisterEventBus returns true. Logout goes through a confirm dialog to
 * AccountViewModel.logout, and a response with code 1 clears the stored user fields, broadcasts
 * LOGOUT_SUCCESS and closes the screen.
 */
package com.pribelio.account.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityAccountSettingsBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.GlobalConfig
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.eventbus.CommonMessage
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.dialog.animation.BaseAnimatorSet
import com.pribelio.dialog.animation.BounceEnter.BounceTopEnter
import com.pribelio.dialog.animation.SlideExit.SlideBottomExit
import com.pribelio.dialog.listener.OnBtnClickL
import com.pribelio.dialog.widget.NormalDialog
import com.gyf.immersionbar.ImmersionBar
import timber.log.Timber

/**
 * registered with ARouter under this path so other modules can open the screen by route instead of
 * by class
 */
@Route(path = RouterPath.AccountModule.ACCOUNT_SETTING_ACTIVITY)
class AccountSettingActivity : BaseMvvmActivity<ActivityAccountSettingsBinding, AccountViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_account_settings
    }

    /**
     * true opts this screen into the event bus, which is how receiveEvent gets the avatar change
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * status bar first, then views, listeners and the observer; the observer is attached once here
     * and stays tied to this activity's lifecycle
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_F1F2F5)
            .statusBarDarkFont(true)
            .init()
        initView()
        initListener()
        observeApiResult()
    }

    override fun <T : Any?> receiveEvent(event: MessageEvent<T>) {
        Timber.d("receiveEvent : ${event.code}")
        // only MODIFY_AVATAR is handled, every other event code is logged and ignored
        when(event.code) {
            // the avatar was changed
            EventCode.MODIFY_AVATAR ->
                setHeaderImg()
        }
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.account_setting)
        // draws whatever avatar is stored at start, later changes come in through receiveEvent
        setHeaderImg()
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            this.finish()
        }

        vBinding.clHeader.setOnClickListener {
            ARouterHelper.startActivity("/person/ModifyAvatarActivity")
        }

        vBinding.clBasicInfo.setOnClickListener {
            // the token is read at click time, not at start, so each page gets the token stored at
            // that moment
            val basicInfoUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/info?token=" +
                    KVUtils.getUserToken()
            // only the part before "token=" is logged, e.g. ".../member/info?token=abc" logs
            // ".../member/info?", so the token value stays out of the log
            Timber.d("basicInfoUrl : ${basicInfoUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", basicInfoUrl)
        }

        vBinding.clChangeLoginPassword.setOnClickListener {
            // the same post page serves three forms chosen by pagetype: 1 here for the login
            // password, 2 for the payment password, 3 for the mobile phone
            val changePasswordUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/post" +
                    "?pagetype=1" +
                    "&token=" + KVUtils.getUserToken()
            Timber.d("changePasswordUrl : ${changePasswordUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", changePasswordUrl)
        }

        vBinding.clSetPaymentPassword.setOnClickListener {
            val paymentPasswordUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/post" +
                    "?pagetype=2" +
                    "&token=" + KVUtils.getUserToken()
            Timber.d("paymentPasswordUrl : ${paymentPasswordUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", paymentPasswordUrl)
        }

        vBinding.clModifyMobilePhone.setOnClickListener {
            val modifyMobiledUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/post" +
                    "?pagetype=3" +
                    "&token=" + KVUtils.getUserToken()
            Timber.d("modifyMobiledUrl : ${modifyMobiledUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", modifyMobiledUrl)
        }

        vBinding.clDeliveryAddressManagement.setOnClickListener {
            // the address and invoice rows use their own list pages with the token as the only
            // query parameter
            val addressUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/address/list?token=" +
                    KVUtils.getUserToken()
            Timber.d("addressUrl : ${addressUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", addressUrl)
        }

        vBinding.clInvoiceHeaderManagement.setOnClickListener {
            val invoiceUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/invoice/list?token=" +
                    KVUtils.getUserToken()
            Timber.d("invoiceUrl : ${invoiceUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", invoiceUrl)
        }

        vBinding.clCancelAccount.setOnClickListener {
            // account cancellation is also just a web page here, nothing is cleared locally when
            // it opens
            val cancelAccountUrl = GlobalConfig.getBaseUrl() + "/wap/packages/member/logout?token=" +
                    KVUtils.getUserToken()
            Timber.d("cancelAccountUrl : ${cancelAccountUrl.substringBefore("token=")}")

            ARouterHelper.startActivity("/person/PersonH5Activity",
                "web_view_url", cancelAccountUrl)
        }

        vBinding.stvLogout.setOnClickListener {
            // a null or blank token counts as logged out, so the toast (not logged in) is shown
            // instead of the dialog
            if (KVUtils.getUserToken().isNullOrBlank()) {
                ToastUtils.showShort("暂未登录")
            } else {
                showLogoutDialog()
            }
        }
    }

    /**
     * builds a two-button confirm dialog; nothing is sent until the user confirms, and the answer
     * comes back through logoutResult, not from this method
     */
    private fun showLogoutDialog() {
        val enter: BaseAnimatorSet = BounceTopEnter()
        val exit: BaseAnimatorSet = SlideBottomExit()
        val dialog = NormalDialog(this)

        dialog.content(UIUtils.getString(com.pribelio.common.R.string.is_logout))
            .style(1)
            .cornerRadius(UIUtils.getDimens(com.pribelio.common.R.dimen.dp_4))
            .title(UIUtils.getString(com.pribelio.common.R.string.prompt))
            .titleTextSize(UIUtils.getDimens(com.pribelio.common.R.dimen.sp_7))
            .titleTextColor(UIUtils.getColor(com.pribelio.common.R.color.color_FF4323))
            .btnTextColor(UIUtils.getColor(com.pribelio.common.R.color.color_222222),
                UIUtils.getColor(com.pribelio.common.R.color.color_FF4323))
            .showAnim(enter)
            .dismissAnim(exit)
            .show()

        // the first listener is the cancel button and the second the confirm button, matching the
        // order of the two colors passed to btnTextColor
        dialog.setOnBtnClickL(OnBtnClickL {
            dialog.dismiss()
            //取消
        }, OnBtnClickL {
            dialog.dismiss()
            //确定
            viewModel.logout()
        })
    }

    private fun observeApiResult() {
        // runs for every result posted to logoutResult; the server message is toasted whatever the
        // code, but only code 1 counts as a successful logout
        viewModel.logoutResult.observe(this, Observer<ResponseResult<String>> { responseResult ->
            Timber.d("getLogoutResult : ${responseResult}")
            ToastUtils.showShort(responseResult.message)
            if (responseResult.code == 1) {
                // empty strings are what the blank checks in the logout button and setHeaderImg
                // treat as logged out and as no avatar
                KVUtils.setUserToken("")
                KVUtils.setNickName("")
                KVUtils.setUserName("")
                KVUtils.setUserHeadImg("")
                // broadcast so other event bus subscribers can react to the logout before this
                // screen closes
                EventBusUtil.sendMessageEvent(
                    MessageEvent<CommonMessage>(
                        EventCode.LOGOUT_SUCCESS,
                        CommonMessage("logout")))
                this.finish()
            }
        })
    }

    /**
     * a null or blank stored URL shows the default head drawable, otherwise Glide loads the URL
     * cropped to a circle
     */
    private fun setHeaderImg() {
        if (KVUtils.getUserHeadImg().isNullOrBlank()) {
            vBinding.ivHeaderImg.setImageDrawable(UIUtils.getDrawable(com.pribelio.common.R.drawable.ic_default_head))
        } else {
            GlideUtils.showCropCircle(this, KVUtils.getUserHeadImg(),
                vBinding.ivHeaderImg, true)
        }
    }

}
