/*
 * Makes real HTTP calls to newconfig through RetrofitHelper and GlobalAPI, and captures what
 * reaches an RxObserver subclass. The base URL is set through a system property before each call,
 * which points the client at the shared test server, an HttpServer fixed to one status and body,
 * or a socket that never answers. blockingSubscribe runs each call to completion on the test
 * thread. The tests then compare the error string RxObserver produces, or the decoded result on
 * success.
 */
package com.pribelio.net

import com.pribelio.common.GlobalConfig
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.bean.ConfigAllData
import com.pribelio.common.bean.ConfigRequest
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.testing.ServerTest
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException

/**
 * Real calls through RetrofitHelper and GlobalAPI: one round trip to the backend stand-in, and the
 * failures that RxObserver turns into the screens' messages.
 */
@RunWith(RobolectricTestRunner::class)
class RxObserverTest : ServerTest() {

    /**
     * Keeps the last value or error message so a test can read it after blockingSubscribe returns.
     */
    private class Outcome : RxObserver<ResponseResult<ConfigAllData>>() {
        var result: ResponseResult<ConfigAllData>? = null
        var error: String? = null
        override fun onNext(t: ResponseResult<ConfigAllData>) {
            result = t
        }

        override fun onError(errorMessage: String?) {
            error = errorMessage
        }
    }

    /** Calls newconfig on [baseUrl] and waits for its outcome. */
    private fun newconfig(baseUrl: String = server.baseUrl()): Outcome {
        // Must be set before the call is made, since the request's base URL is taken from this
        // property.
        System.setProperty(GlobalConfig.BASE_URL_PROPERTY, baseUrl)
        val outcome = Outcome()
        // blockingSubscribe waits for the call to finish, so the outcome is filled in by the time
        // it is returned.
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .newconfig(StringUtils.getSign(), ConfigRequest()).blockingSubscribe(outcome)
        return outcome
    }

    /** A server that answers every request with [status] and [body]. */
    private fun answering(status: Int, body: String): HttpServer {
        // Port 0 picks a free port; url() reads it back from the server's address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // The exact byte count gives a fixed-length body, so each reply arrives complete.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        return http
    }

    /**
     * Builds the base URL from the port the server was given.
     */
    private fun HttpServer.url() = "http://127.0.0.1:${address.port}"

    @Test
    fun configRoundTripReachesTheServerAndBack() {
        val outcome = newconfig()
        assertEquals(null, outcome.error)
        // The code value of 1 checked here is the one a successful reply carries.
        assertEquals(1, outcome.result!!.code)
        assertNotNull(outcome.result!!.data!!.order)
        // The sign header is sent with the request.
        assertNotNull(server.lastHeaders("/wapapi/config/newconfig")["sign"])
    }

    @Test
    fun failuresBecomeTheScreensMessages() {
        // nothing listens on a port that was just closed
        val closedPort = ServerSocket(0).use { it.localPort }
        // A refused connection yields "请检查您的网络".
        assertEquals("请检查您的网络", newconfig("http://127.0.0.1:$closedPort").error)

        // Each server below returns one kind of failure, and each has its own expected message.
        val badJson = answering(200, "[1, 2]")
        val cutShort = answering(200, "{\"code\": 1, \"data\": ")
        val unauthorised = answering(401, "{\"code\": \"401\", \"reason\": \"token\"}")
        val withReason = answering(500, "{\"code\": \"500\", \"reason\": \"库存不足\"}")
        val noBody = answering(502, "<html>bad gateway</html>")
        try {
            assertEquals("Json解析错误", newconfig(badJson.url()).error)
            // Incomplete JSON yields "noBody", which differs from the message for well-formed JSON
            // of the wrong shape.
            assertEquals("noBody", newconfig(cutShort.url()).error)
            assertEquals("f", newconfig(unauthorised.url()).error)
            // A 500 whose body has a reason passes that reason through as the message.
            assertEquals("库存不足", newconfig(withReason.url()).error)
            // A non-JSON error body yields "服务器出了点问题~".
            assertEquals("服务器出了点问题~", newconfig(noBody.url()).error)
        } finally {
            // Stops every server even when an assertion fails, so ports are not left open.
            listOf(badJson, cutShort, unauthorised, withReason, noBody).forEach { it.stop(0) }
        }
    }

    @Test
    fun aServerThatTakesNoMoreConnectionsTimesOut() {
        // a listener that never accepts, its queue filled: the app's connection attempt gets no answer
        ServerSocket(0, 1).use { full ->
            val queued = mutableListOf<Socket>()
            // The system may queue more than the backlog asks for, so connections are added until
            // one times out, up to a limit of 8.
            while (queued.size < 8) {
                val socket = Socket()
                try {
                    // Each connect completes without accept until the queue is full; then it times
                    // out after 500 ms.
                    socket.connect(full.localSocketAddress, 500)
                    queued.add(socket)
                } catch (e: SocketTimeoutException) {
                    socket.close()
                    // A timed-out attempt means the queue is full, so the app's own connection
                    // will also get no answer.
                    break
                }
            }
            try {
                // With no answer, the client's timeout surfaces as "连接超时".
                assertEquals("连接超时", newconfig("http://127.0.0.1:${full.localPort}").error)
            } finally {
                // Closes the queued sockets; use closes the listener itself.
                queued.forEach { it.close() }
            }
        }
    }
}
