/*
 * Test screen for the order module, reachable through ARouter at ORDER_TEST_ACTIVITY. It shows
 * activity_order_test through BaseMvvmActivity with a plain BaseViewModel.
 */
package com.pribelio.order.test

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.router.RouterPath
import com.pribelio.order.R
import com.pribelio.order.databinding.ActivityOrderTestBinding

@Route(path = RouterPath.OrderModule.ORDER_TEST_ACTIVITY)
class OrderTestActivity : BaseMvvmActivity<ActivityOrderTestBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_order_test

    /**
     * Nothing is loaded here, so the screen shows only its static layout.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

}
