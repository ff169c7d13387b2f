/*
 * Shows a PersonCenterFragment on its own screen, reached through its ARouter path, on top of the
 * base MVVM activity with the plain BaseViewModel; the fragment is added only on first creation.
 */
package com.pribelio.account.test

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.PersonCenterFragment
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityPersonCenterTestBinding
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.router.RouterPath

@Route(path = RouterPath.AccountModule.PERSON_CANTER_TEST_ACTIVITY)
class PersonCenterTestActivity : BaseMvvmActivity<ActivityPersonCenterTestBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_person_center_test
    override fun initData(savedInstanceState: Bundle?) {
        // When the activity is recreated, the FragmentManager restores the earlier fragment by
        // itself, so adding only when savedInstanceState is null keeps a second copy out of the
        // container.
        if (savedInstanceState == null) setDefaultFragment()
    }

    private fun setDefaultFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = PersonCenterFragment()
        // The fragment goes into the fragment_container view of activity_person_center_test, so
        // that id must exist in the layout returned by getLayoutId.
        transaction.add(R.id.fragment_container, fragment)
        transaction.commit()
    }
}
