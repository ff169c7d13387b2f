/*
 * Registers a test screen under an ARouter path that hosts a XingYuanDanFragment in the layout's
 * fragment_container. The fragment is added only on first creation; after recreation the
 * FragmentManager restores the one it already holds.
 */
package com.pribelio.goods.test

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.router.RouterPath
import com.pribelio.goods.R
import com.pribelio.goods.XingYuanDanFragment
import com.pribelio.goods.databinding.ActivityXingYuanDanTestBinding

@Route(path = RouterPath.GoodsModule.XING_YUAN_DAN_TEST_ACTIVITY)
class XingYuanDanTestActivity : BaseMvvmActivity<ActivityXingYuanDanTestBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_xing_yuan_dan_test

    override fun initData(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated and the old fragment comes back
        // by itself, so adding here would stack a second copy on top.
        if (savedInstanceState == null) setDefaultFragment()
    }

    private fun setDefaultFragment() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fragment_container, XingYuanDanFragment())
        // commit schedules the add, so the fragment is not attached yet when this method returns.
        transaction.commit()
    }
}
