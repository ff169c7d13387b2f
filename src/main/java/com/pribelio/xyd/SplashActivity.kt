/*
 * Splash screen: sets a light status bar colour and fades the content in. When the fade ends it
 * routes to MainActivity by its "/main/MainActivity" path and closes itself.
 */
package com.pribelio.xyd

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.util.KVUtils
import com.pribelio.xyd.databinding.ActivitySplashBinding
import com.gyf.immersionbar.ImmersionBar

class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initData(savedInstanceState: Bundle?) {

        //activity状态栏设置
        val statusColorRes = com.pribelio.common.R.color.color_AACCFF
        ImmersionBar.with(this).statusBarColor(statusColorRes).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()

        initView()
    }

    private fun initView() {
        // Fades llContent from 30% to full opacity over 2000 ms; navigation waits until this fade
        // ends.
        val start = AlphaAnimation(0.3f, 1.0f)
        start.duration = 2000
        vBinding.llContent.animation = start
        start.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                //页面跳转，进入首页
                KVUtils.setLoginType(0)
                ARouterHelper.startActivity("/main/MainActivity")
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }


}
