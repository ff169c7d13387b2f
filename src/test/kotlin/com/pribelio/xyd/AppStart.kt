package com.pribelio.xyd

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.pribelio.common.GlobalConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The app's start here (README, "Start"): starts the backend stand-in on a free loopback port, points
 * the base-URL setting at it, launches the manifest's launcher activity under Robolectric, runs the
 * main looper through the splash to the screen it opens, writes a PNG of that screen to
 * target/screens/ and prints the activity's name. Not one of the tests: the default run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val server = StubServer.start(0)
        System.setProperty(GlobalConfig.BASE_URL_PROPERTY, server.baseUrl())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val looper = shadowOf(Looper.getMainLooper())
            var reached: Activity = splash
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                looper.idleFor(Duration.ofMillis(100))
                val next = shadowOf(splash.application).nextStartedActivity
                if (next != null) {
                    reached = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                        .setup().get()
                    break
                }
            }
            // the screen's first requests answer from the server meanwhile
            repeat(50) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val root = reached.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${reached.javaClass.simpleName}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Started: ${reached.javaClass.name} (screen: ${file.path})")
        } finally {
            System.clearProperty(GlobalConfig.BASE_URL_PROPERTY)
            server.stop()
        }
    }
}
