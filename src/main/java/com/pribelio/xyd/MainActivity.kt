/*
 * Main screen: builds a four-page bottom tab bar linked to a ViewPager, fetches the global config
 * at start and again after logout, and reacts to MessageEvent codes for logout, WeChat pay, the
 * cart count and jumping to the cart. initData queues a one-shot idle handler that builds the tabs
 * later, then wires the LiveData observers and sends the config request. MainViewModel posts the
 * config response back to configData, and its order part is saved through KVUtils. Every event
 * branch except WECHAT_PAY uses navigationController. The back key goes through a two-press exit
 * guarded by isExit and a Timer.
 */
package com.pribelio.xyd

import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.PersonCenterFragment
import com.pribelio.astarplan.AStarPlanFragment
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.ConfigRequest
import com.pribelio.common.bean.H5Data
import com.pribelio.common.bean.WeChatPayRequest
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.tab.adapter.CommonFragmentPagerAdapter
import com.pribelio.common.tab.item.NormalTabItem
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.goods.XingYuanDanFragment
import com.pribelio.shopcar.ShopCarFragment
import com.pribelio.xyd.databinding.ActivityMainBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import java.util.Timer
import java.util.TimerTask

import me.majiajie.pagerbottomtabstrip.NavigationController

import timber.log.Timber

@Route(path = "/main/MainActivity")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Assigned only in initBottomTabFragment, so it must not be read before the idle handler has
     * built the tabs.
     */
    private lateinit var navigationController: NavigationController
    /**
     * Holds the pages in tab order; index 2 is ShopCarFragment, which is why the badge and select
     * calls all use 2.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Written from the Timer's background thread in exitByTwoClick and read on the main thread, so
     * it is volatile.
     */
    @Volatile
    private var isExit = false


    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initConfig() {

    }

    override fun initData(savedInstanceState: Bundle?) {

        // Returning false removes the idle handler after its first run, so the tabs are built
        // once, when the main queue first goes idle after initData.
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            initBottomTabFragment()
            false
        })

        observeApiResult()
        requestConfigData()
    }

    /**
     * 主动请求配置参数
     */
    private fun requestConfigData() {
        val request = ConfigRequest()
        viewModel.requestConfigData(request)
    }


    override fun <T> receiveEvent(event: MessageEvent<T>) {
        Timber.d("receiveEvent : ${event.code}")
        when (event.code) {
            EventCode.LOGOUT_SUCCESS -> {
                //请求全局配置数据，并清除购物车角标
                requestConfigData()
                navigationController.setHasMessage(2, false)
                navigationController.setMessageNumber(2, 0)
            }
            EventCode.WECHAT_PAY -> {
                //h5即将要做的事
                val h5Data = event.data as H5Data
                Timber.d("h5Data : ${h5Data}")
                // The H5Data value becomes the WeChatPayRequest's first argument; the view model
                // launches the mini program itself from the response.
                viewModel.requestMiniProgramData(WeChatPayRequest(h5Data.value, 2, 1))
            }
            EventCode.GOODS_CAR_COUNT -> {
                //设置购物车角标数量
                val carCount = event.data as Int
                if (carCount > 0) {
                    navigationController.setHasMessage(2, true)
                    navigationController.setMessageNumber(2, carCount)
                } else {
                    // A count of 0 or below only hides the badge and leaves the old number set,
                    // unlike logout, which also zeroes it. Example: 3 shows a badge of 3, then 0
                    // hides it.
                    navigationController.setHasMessage(2, false)
                }
            }
            EventCode.TO_SHOP_CAR -> {
                // Switches to the cart page through the ViewPager link made in
                // initBottomTabFragment.
                navigationController.setSelect(2)
            }
        }
    }

    private fun observeApiResult() {
        viewModel.configData.observe(this, {
            Timber.d("getConfigData : ${it}")
            // Only non-negative codes count as success here; negative codes are just logged.
            if (it.code >= 0) {
                KVUtils.setConfigOrderData(it.data!!.order)
            }
        })

        viewModel.weChatPayData.observe(this, {
            Timber.d("getWeChatPayData : ${it}")
        })
    }

    private fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        Toast.makeText(baseContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                    } else {
                        Timber.d("获取存储权限成功")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        Toast.makeText(baseContext, "被永久拒绝授权，请手动授予存储权限", Toast.LENGTH_SHORT).show()
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(baseContext, permissions)
                    } else {
                        Toast.makeText(baseContext, "获取存储权限失败", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    private fun initBottomTabFragment() {
        // Clearing first keeps the list at exactly four pages if this method runs again.
        fragmentList.clear()
        fragmentList.add(XingYuanDanFragment())
        fragmentList.add(AStarPlanFragment())
        fragmentList.add(ShopCarFragment())
        fragmentList.add(PersonCenterFragment())

        navigationController = vBinding.bottomTabNavigation.custom()
            .addItem(
                NormalTabItem(
                    this,
                    com.pribelio.common.R.drawable.ic_tab_xing_yuan_dan_normal,
                    com.pribelio.common.R.drawable.ic_tab_xing_yuan_dan_select,
                    UIUtils.getString(com.pribelio.common.R.string.tab_xing_yuan_dan)
                )
            )
            .addItem(
                NormalTabItem(
                    this,
                    com.pribelio.common.R.drawable.ic_tab_a_star_plan_normal,
                    com.pribelio.common.R.drawable.ic_tab_a_star_plan_select,
                    UIUtils.getString(com.pribelio.common.R.string.tab_a_xing_plan)
                )
            )
            .addItem(
                NormalTabItem(
                    this,
                    com.pribelio.common.R.drawable.ic_tab_shop_car_normal,
                    com.pribelio.common.R.drawable.ic_tab_shop_car_select,
                    UIUtils.getString(com.pribelio.common.R.string.tab_shop_car)
                )
            )
            .addItem(
                NormalTabItem(
                    this,
                    com.pribelio.common.R.drawable.ic_tab_person_center_normal,
                    com.pribelio.common.R.drawable.ic_tab_person_center_select,
                    UIUtils.getString(com.pribelio.common.R.string.tab_person_center)
                )
            )
            .build()

        //1.底栏和fragment关联
        vBinding.viewPager.adapter =
            CommonFragmentPagerAdapter(supportFragmentManager, fragmentList)
        // With four pages a limit of 3 keeps every other page loaded from any tab. Example: on tab
        // 0, pages 1 to 3 stay alive, so switching tabs tears down no fragment view.
        vBinding.viewPager.offscreenPageLimit = 3
        //2.会使用到第一步关联的ViewPager来控制页面切换
        navigationController.setSelect(0)
        navigationController.setupWithViewPager(vBinding.viewPager)
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * 双击回退键退出应用
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns false for every key, back included, so the key is always reported as not
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByTwoClick()
        }
        return false
    }

    /**
     * The first back press sets isExit, shows the exit hint and schedules a reset after 2000 ms; a
     * second press inside that window calls onBackPressed. Example: presses at 0 s and 1.5 s exit,
     * while presses at 0 s and 2.5 s only show the hint twice.
     */
    private fun exitByTwoClick() {
        if (!isExit) {
            isExit = true
            Toast.makeText(this, UIUtils.getString(com.pribelio.common.R.string.exit_app), Toast.LENGTH_SHORT).show()
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                    // Cancelling the one-shot Timer ends its thread after this task, so no thread
                    // is left behind per press.
                    timer.cancel()
                }
            }, 2000)
        } else {
            onBackPressed()// 退出
        }
    }

}
