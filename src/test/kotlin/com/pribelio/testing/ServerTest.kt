package com.pribelio.testing

import android.os.Looper
import com.pribelio.common.GlobalConfig
import org.junit.After
import org.junit.Before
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
