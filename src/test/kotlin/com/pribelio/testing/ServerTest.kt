package com.pribelio.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.pribelio.common.GlobalConfig
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.bean.LoginRequest
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import stubserver.StubServer
import java.time.Duration

const val SEED_MOBILE = "13800000000"
const val SEED_PASSWORD = "123456"

/**
 * Base of the tests that talk to the backend stand-in: each test gets a fresh stubs/server on a
 * free loopback port, and the app's base-URL setting points at it. The screens a test launches end
 * after it as the system ends them (so they leave the app-wide EventBus), and [events] keeps every
 * MessageEvent posted meanwhile (delivered on the main thread).
 */
abstract class ServerTest {
    lateinit var server: StubServer
    val events = mutableListOf<MessageEvent<*>>()
    private val recorder = object {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: MessageEvent<*>) {
            events.add(event)
        }
    }
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        routeFromThisApplication()
        server = StubServer.start(0)
        System.setProperty(GlobalConfig.BASE_URL_PROPERTY, server.baseUrl())
        EventBus.getDefault().register(recorder)
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(recorder)
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        System.clearProperty(GlobalConfig.BASE_URL_PROPERTY)
        server.stop()
    }

    /** Creates and shows the activity as the system does for [intent]. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent)
            .also { screens += it }.setup().get()

    /** Logs the seed user in through the app's own API and stores the token as LoginActivity does. */
    fun loginSeedUser(): String {
        val token = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .login("", StringUtils.getSign(), LoginRequest(SEED_MOBILE, SEED_PASSWORD))
            .blockingFirst().data!!.user_token
        KVUtils.setUserToken(token)
        return token
    }

    /** Pulls [layout] to load more while the server is down, then starts the server again on its port. */
    fun loadMoreWhileServerIsDown(layout: SmartRefreshLayout) {
        val port = server.port()
        server.stop()
        settle(1000)
        layout.autoLoadMore()
        waitUntil { settle(100); ShadowToast.shownToastCount() == 1 }
        server = StubServer.start(port)
    }
}

/**
 * The intent of the screen the app started last: ARouter starts activities from the application,
 * so they are found where Robolectric records the application's started activities.
 */
fun nextStartedIntent(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitUntil { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** Runs the main looper for [millis] of clock time: layout passes, animations and delayed posts. */
fun settle(millis: Long = 200) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/**
 * ARouter is initialised once per JVM and keeps the first test's application to start activities from,
 * while each test gets a new one: point it at this test's application, where Robolectric records them.
 */
fun routeFromThisApplication() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

/**
 * Runs the main looper until [condition] holds: network answers arrive on io threads and reach the
 * screens through the main looper.
 */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMillis ms")
        Thread.sleep(10)
    }
}
