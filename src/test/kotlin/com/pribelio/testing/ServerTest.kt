package com.pribelio.testing

import android.os.Looper
import com.pribelio.common.GlobalConfig
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the tests that talk to the backend stand-in: each test gets a fresh stubs/server on a
 * free loopback port, and the app's base-URL setting points at it.
 */
abstract class ServerTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        routeFromThisApplication()
        server = StubServer.start(0)
        System.setProperty(GlobalConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty(GlobalConfig.BASE_URL_PROPERTY)
        server.stop()
    }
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
