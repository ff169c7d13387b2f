/*
 * Wraps ARouter so callers navigate by path alone. initHelper loads the generated route roots,
 * registers each of their groups and only then initializes ARouter. Every startActivity overload
 * builds a Postcard from the path, attaches zero to two extras and navigates. initHelper has to
 * run before any startActivity call, since navigation depends on both the registered groups and
 * the initialized singleton.
 */
package com.pribelio.common.router

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

object ARouterHelper{

    fun initHelper(application: Application) {
        // No build plugin registers the routes and ARouter's dex scan finds none here, so every group
        // of the generated roots (arouter-compiler's for this app, arouter-api's own) is registered
        // before init. There is no app root while no class carries @Route.
        for (module in arrayOf("app", "arouterapi")) {
            // A module whose generated root class is absent is skipped with continue, so the other
            // module is still registered.
            val root = try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            } catch (e: ClassNotFoundException) {
                continue
            }
            // loadInto fills this map with group name to group class; each group is then
            // instantiated through its no-arg constructor and added one by one.
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (root.getConstructor().newInstance() as IRouteRoot).loadInto(groups)
            groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance()) }
        }
        // Runs after the loop so the groups are already in place when ARouter starts.
        ARouter.init(application)
    }

    fun startActivity(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    fun startActivity(activity:Activity,path: String,requestCode:Int){
        // Starts the target for a result, so the answer comes back to the given activity's
        // onActivityResult under requestCode.
        ARouter.getInstance().build(path).navigation(activity,requestCode)
    }

    fun startActivity(path: String, key: String, value: String) {
        ARouter.getInstance().build(path)
            .withString(key, value).navigation()
    }

    /**
     * Both values go into one Bundle; if key1 equals key, the second string replaces the first.
     */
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
