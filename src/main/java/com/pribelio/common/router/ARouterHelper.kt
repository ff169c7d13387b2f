package com.pribelio.common.router

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter

object ARouterHelper{

    fun initHelper(application: Application) {
        ARouter.init(application)
    }

    fun startActivity(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * A requestCode of 0 or more starts the target for a result, which is delivered to this
     * activity's onActivityResult.
     */
    fun startActivity(activity:Activity,path: String,requestCode:Int){
        ARouter.getInstance().build(path).navigation(activity,requestCode)
    }

    fun startActivity(path: String, key: String, value: String) {
        ARouter.getInstance().build(path)
            .withString(key, value).navigation()
    }

    fun startActivity(
        path: String,
        key: String,
        value: String,
        key1: String,
        value1: String
    ) {
        ARouter.getInstance().build(path)
            .withString(key, value).withString(key1, value1).navigation()
    }


    fun startActivity(path: String, key: String, value: Int) {
        ARouter.getInstance().build(path)
            .withInt(key, value).navigation()
    }

    fun startActivity(path: String, key: String, value: Boolean) {
        ARouter.getInstance().build(path)
            .withBoolean(key, value).navigation()
    }

    fun startActivity(path: String, key: String, bundle: Bundle) {
        ARouter.getInstance().build(path)
            .withBundle(key, bundle).navigation()
    }

    fun startActivity(path: String, key: String, any: Any) {
        ARouter.getInstance().build(path).withObject(key, any).navigation()
    }
}
