/*
 * Sets up process-wide services when the application starts. It publishes itself through the
 * companion instance, then initialises Utils, AutoSize, Logs, ARouterHelper and MMKV in that fixed
 * order. Subclasses that override onCreate must call super to get this setup.
 */
package com.pribelio.common

import android.app.Activity
import android.app.Application
import android.util.Log
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.util.Utils
import com.tencent.mmkv.MMKV
import java.util.Locale
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog

open class BaseApp : Application() {

    companion object {
        /**
         * Null until onCreate runs, so anything that reads it earlier, such as a content provider,
         * sees null.
         */
        var instance: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)

        initAutoSize()

        Logs.getInstance().init(
            "Logs"
            , false
            , true
        )

        ARouterHelper.initHelper(this)

        // MMKV.initialize returns the root directory it stores its files in; the value is only
        // logged here.
        val rootDIr = MMKV.initialize(this)
        Log.d("BaseApp", "rootDir = $rootDIr")
    }


    private fun initAutoSize() {
        //建议在Application中初始化
        AutoSize.checkAndInit(this)
        AutoSizeConfig.getInstance()
            //是否让框架支持自定义 Fragment 的适配参数
            .setCustomFragment(true)
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.javaClass.name))
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {
                    AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.javaClass.name))
                }
            })
        customAdaptForExternal()
    }

    private fun customAdaptForExternal() {
        AutoSizeConfig.getInstance().externalAdaptManager
    }
}
