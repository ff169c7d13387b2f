package com.pribelio.goods

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribelio.testing.ServerTest
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.waitUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the goods screens' tests. */
abstract class GoodsTest : ServerTest() {
    /** Opens the screen the app started last. */
    fun <T : Activity> launchStarted(): T = launch(nextStartedIntent())
}

/** Lets time pass on the main looper (animations, delayed posts) until [condition] holds. */
fun waitWithTime(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMillis ms")
        Thread.sleep(5)
    }
}

/** Taps the row at [position] of the list as a finger would (the row must be laid out). */
fun RecyclerView.tapRow(position: Int, viewId: Int = View.NO_ID) {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
