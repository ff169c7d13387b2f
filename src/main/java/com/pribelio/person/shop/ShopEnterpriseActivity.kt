/*
 * Screen for the enterprise-information step of the shop sign-up flow, backed by AccountViewModel.
 * initData sets up the status bar, then sets the title and highlights this step in the shared step
 * header. It then wires the back button and turns view model load failures into toasts.
 */
package com.pribelio.person.shop

import android.os.Bundle
import android.view.View
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.person.R
import com.pribelio.person.databinding.ActivityShopEnterpriseBinding
import com.pribelio.person.vm.AccountViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 商家入驻-企业信息
 */
class ShopEnterpriseActivity : BaseMvvmActivity<ActivityShopEnterpriseBinding, AccountViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_shop_enterprise

    /**
     * The status bar goes first so the fitsSystemWindows padding applies to the bound layout.
     * Views are then set before the listener and the failure observer that use them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.pribelio.common.R.color.color_F1F2F5).statusBarDarkFont(true).init()
        this.initView()
        this.initListener()
        this.observeApiResult()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.shop_settled)

        // Only the enterprise label in the step header is darkened to mark the current step. The
        // other step labels keep their layout colours.
        vBinding.llShopTop.tvEnterpriseInfo.setTextColor(UIUtils.getColor(com.pribelio.common.R.color.color_222222))
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener { finish() }
    }

    private fun observeApiResult() {
        // The activity is the lifecycle owner, so each failure message is toasted only while the
        // screen is active.
        viewModel.baseLiveData.loadFail.observe(this) {
            //Api请求失败
            ToastUtils.showShort(it)
        }

    }
}
