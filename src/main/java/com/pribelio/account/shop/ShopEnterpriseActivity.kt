/*
 * Shows the enterprise information form used for shop settlement. initData styles the status bar,
 * then sets up the title bar, the click handlers and the failure observer, in that order. Tapping
 * "next step" checks the company type, the business licence name and the business licence number
 * in turn, and stops at the first one that is blank. It then reads the text of all eight form
 * fields through the SuperView helpers below.
 */
package com.pribelio.account.shop

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityShopEnterpriseBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.common.view.SuperView
import com.gyf.immersionbar.ImmersionBar

/**
 * 店铺认证页面
 */
@Route(path = RouterPath.AccountModule.SHOP_ENTERPRISE_ACTIVITY)
class ShopEnterpriseActivity : BaseMvvmActivity<ActivityShopEnterpriseBinding, AccountViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_shop_enterprise

    override fun initData(savedInstanceState: Bundle?) {

        // fitsSystemWindows keeps the content below the status bar. A dark font stays readable on
        // the light status bar colour.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_F1F2F5)
            .statusBarDarkFont(true)
            .init()

        initView()

        initListener()

        observeApiResult()
    }

    private fun initView() {
        // The shared title bar hides these views by default, so this screen turns them on.
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.shop_settled)

        vBinding.llShopTop.tvEnterpriseInfo.setTextColor(UIUtils.getColor(com.pribelio.common.R.color.color_222222))

    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }

        vBinding.svCompanyType.setOnActionListener {
            //TODO 选择企业类型
        }

        vBinding.svFoundedTime.setOnActionListener {
            //TODO 成立时间选择
        }

        vBinding.stvNextStep.setOnClickListener {
            // Each check returns from the listener, so only one toast is shown per tap. For
            // example, if the type is filled but the licence name is blank, only the licence-name
            // message appears and the licence number is not checked.
            if (checkSvEditIsEmpty(vBinding.svCompanyType, com.pribelio.common.R.string.select_company_type)) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svBusinessLicenseName, com.pribelio.common.R.string.input_business_license_name)
            ) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svBusinessLicenseNumber, com.pribelio.common.R.string.input_business_license_number)
            ) return@setOnClickListener
            getSvEditTextContent(vBinding.svCompanyType)
            getSvEditTextContent(vBinding.svBusinessLicenseName)
            getSvEditTextContent(vBinding.svBusinessLicenseNumber)
            getSvEditTextContent(vBinding.svBusinessScope)
            getSvEditTextContent(vBinding.svFoundedTime)
            getSvEditTextContent(vBinding.svCompanyPhone)
            getSvEditTextContent(vBinding.svEmployeesNumber)
            getSvEditTextContent(vBinding.svRegisteredCapital)
        }

    }

    private fun getSvEditTextContent(sv: SuperView): String {
        return sv.getEditTextContent()
    }

    /**
     * Returns true and shows the given message when the field is null, empty or only whitespace,
     * such as "  ". Callers stop processing when it returns true.
     */
    private fun checkSvEditIsEmpty(sv: SuperView, @StringRes resId: Int): Boolean {
        val editTextContent = getSvEditTextContent(sv)
        return if (editTextContent.isNullOrBlank()) {
            ToastUtils.showShort(UIUtils.getString(resId))
            true
        } else {
            false
        }
    }

    private fun observeApiResult() {
        with(viewModel) {
            // Observing with the activity as lifecycle owner means failure messages are shown only
            // while the activity is active, and the observer is removed when it is destroyed.
            baseLiveData.loadFail.observe(this@ShopEnterpriseActivity, Observer {
                ToastUtils.showShort(it)
            })
        }
    }
}
