/*
 * Hosts the plan fragment alone in a container so that it can be opened through its own route. No
 * view model logic is used here.
 */
package com.pribelio.astarplan.test

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

import com.pribelio.astarpan.R
import com.pribelio.astarpan.databinding.ActivityAStarPlanBinding
import com.pribelio.astarplan.AStarPlanFragment
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.router.RouterPath

@Route(path = RouterPath.AStarPlanModule.A_STAR_PLAN_TEST_ACTIVITY)
class AStarPlanTestActivity : BaseMvvmActivity<ActivityAStarPlanBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_a_star_plan
    }

    override fun initData(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) setDefaultFragment()
    }

    private fun setDefaultFragment() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fragment_container, AStarPlanFragment())
        // commit is asynchronous, so the fragment is attached later, not by the time this returns.
        transaction.commit()
    }
}
