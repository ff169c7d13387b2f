/*
 * Hosts ShopCarFragment alone inside R.id.fragment_container, so the cart screen can be opened on
 * its own through the shop car test route instead of the main tab layout. No view model state is
 * used.
 */
package com.pribelio.shopcar.test

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.router.RouterPath
import com.pribelio.shopcar.R
import com.pribelio.shopcar.ShopCarFragment
import com.pribelio.shopcar.databinding.ActivityShopCarTestBinding

@Route(path = RouterPath.ShopCarModule.SHOP_CAR_TEST_ACTIVITY)
class ShopCarTestActivity : BaseMvvmActivity<ActivityShopCarTestBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_car_test
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A non-null bundle means the fragment manager restores the earlier fragment itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) setDefaultFragment()
    }

    private fun setDefaultFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val shopCarFragment = ShopCarFragment()
        transaction.add(R.id.fragment_container, shopCarFragment)
        transaction.commit()
    }

}
