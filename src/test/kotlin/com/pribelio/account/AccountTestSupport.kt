package com.pribelio.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.bean.LoginRequest
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.testing.ServerTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

const val SEED_MOBILE = "13800000000"
const val SEED_PASSWORD = "123456"

/**
 * Account screens against stubs/server: each screen is started by its route with its callers' extras, the
 * way ARouterHelper starts it, and what it starts in turn is read back from the started intents.
 */
abstract class AccountTest : ServerTest() {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val events = mutableListOf<MessageEvent<*>>()

    private val recorder = EventRecorder(events)

    @Before
    fun cleanState() {
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().register(recorder)
        KVUtils.setUserToken("")
        KVUtils.setUserHeadImg("")
        KVUtils.setUserPhone("")
        KVUtils.loginType = 0
    }

    @After
    fun closeScreens() {
        EventBus.getDefault().unregister(recorder)
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Navigates to [path] as the app does and starts the activity the route resolved to. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> start(path: String, vararg extras: Pair<String, String>): A {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation()
        val intent = nextStarted() ?: throw AssertionError("no activity started for $path")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent)
        controllers.add(controller)
        return controller.setup().get()
    }

    fun nextStarted(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    fun startedClass(): String? = nextStarted()?.component?.className

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A token for the seed user, asked through the app's own API. */
    fun loginSeedUser(): String {
        val token = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .login("", StringUtils.getSign(), LoginRequest(SEED_MOBILE, SEED_PASSWORD))
            .blockingFirst().data!!.user_token
        KVUtils.setUserToken(token)
        return token
    }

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

/** Keeps every MessageEvent posted while a test runs. */
class EventRecorder(private val events: MutableList<MessageEvent<*>>) {
    @Subscribe
    fun onEvent(event: MessageEvent<*>) {
        events.add(event)
    }
}

/** Runs the main looper for [millis] of clock time: layout passes and timers that wait for frames. */
fun settle(millis: Long = 200) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
}
