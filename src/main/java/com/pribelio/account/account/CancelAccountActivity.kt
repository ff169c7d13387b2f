/*
 * Shows a screen with one button that, only when a non-blank user token is stored, opens a confirm
 * dialog whose confirm button calls AccountViewModel.logout. initData styles the status bar, then
 * sets the title and click listeners; with no token the button only shows a not-logged-in toast.
 */
package com.pribelio.account.account

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityCancelAccountBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.dialog.animation.BaseAnimatorSet
import com.pribelio.dialog.animation.BounceEnter.BounceTopEnter
import com.pribelio.dialog.animation.SlideExit.SlideBottomExit
import com.pribelio.dialog.listener.OnBtnClickL
import com.pribelio.dialog.widget.NormalDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * opened through ARouter by this route path, like the other account screens
 */
@Route(path = RouterPath.AccountModule.CANCEL_ACCOUNT_ACTIVITY)
class CancelAccountActivity : BaseMvvmActivity<ActivityCancelAccountBinding, AccountViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account
    }

    /**
     * status bar setup comes before the views; unlike the settings screen, no view model result is
     * observed here
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_F1F2F5)
            .statusBarDarkFont(true)
            .init()
        initView()
        initListener()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.account_and_security)
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            this.finish()
        }

        // a null or blank token shows the not-logged-in toast and no dialog
        vBinding.stvCancelAccount.setOnClickListener {
            if (KVUtils.getUserToken().isNullOrBlank()) {
                ToastUtils.showShort("暂未登录")
            } else {
                showLogoutDialog()
            }
        }
    }

    /**
     * same dialog text and styling as the settings screen's logout dialog, including the is_logout
     * message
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
            .btnTextColor(
                UIUtils.getColor(com.pribelio.common.R.color.color_222222),
                UIUtils.getColor(com.pribelio.common.R.color.color_FF4323))
            .showAnim(enter)
            .dismissAnim(exit)
            .show()

        dialog.setOnBtnClickL(OnBtnClickL {
            dialog.dismiss()
            //取消
        }, OnBtnClickL {
            dialog.dismiss()
            //确定
            viewModel.logout()
        })
    }

}
