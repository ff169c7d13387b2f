package com.pribelio.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pribelio.common.util.KVUtils
import com.pribelio.testing.ServerTest
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Account screens against stubs/server: each screen is started by its route with its callers' extras, the
 * way ARouterHelper starts it, and what it starts in turn is read back from the started intents.
 */
abstract class AccountTest : ServerTest() {
    @Before
    fun cleanState() {
        EventBus.getDefault().removeAllStickyEvents()
        KVUtils.setUserToken("")
        KVUtils.setUserHeadImg("")
        KVUtils.setUserPhone("")
        KVUtils.loginType = 0
    }

    @After
    fun dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Navigates to [path] as the app does and starts the activity the route resolved to. */
    fun <A : Activity> start(path: String, vararg extras: Pair<String, String>): A {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation()
        return launch(nextStarted() ?: throw AssertionError("no activity started for $path"))
    }

    fun nextStarted(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    fun startedClass(): String? = nextStarted()?.component?.className

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun string(resId: Int): String = ApplicationProvider.getApplicationContext<Application>().getString(resId)

    /** The first view of type [type] under [root]. */
    fun <V : View> findView(root: View, type: Class<V>): V? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findView(root.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    /** The visible TextView showing [text] under [root] (pickers and dialogs are found by what they show). */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
