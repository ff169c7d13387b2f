package com.pribelio.order.test

import android.os.Bundle
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.order.R
import com.pribelio.order.databinding.ActivityOrderTestBinding

class OrderTestActivity : BaseMvvmActivity<ActivityOrderTestBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_order_test

    /**
     * Loads nothing; the activity just shows activity_order_test.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

}
