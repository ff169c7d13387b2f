/*
 * Shows PrivacyDialog over a Robolectric activity with a listener that records its answers. The
 * tests check the spans in its content text, tap them at their on-screen position and read the
 * activity each tap starts. tap turns a character offset into view coordinates from the TextView's
 * layout and sends a down and an up there. The main looper is idled after showing and after each
 * tap, so posted work has run before the checks.
 */
package com.pribelio.dialog

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import com.pribelio.dialog.custom.PrivacyDialog
import com.pribelio.testing.routeFromThisApplication
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The privacy consent dialog: its two agreement links open /person/ProtocolActivity with the agreement's
 * path as protocol_url, and its two buttons reach the listener.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so a tap lands on the link's characters
class PrivacyDialogTest {

    /**
     * Records listener calls in order, so the button test can check the sequence.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() = routeFromThisApplication()

    private fun showDialog(): PrivacyDialog {
        // setup takes the activity through create, start and resume, so the dialog has a window to
        // show in.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = PrivacyDialog(activity)
        dialog.setOnClickListener(object : PrivacyDialog.OnClickListener {
            override fun onDisagreeClick() {
                calls += "disagree"
            }

            override fun onAgreeClick() {
                calls += "agree"
            }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        return dialog
    }

    /** Taps the text view, as a finger would, on the character at [offset]. */
    private fun tap(textView: TextView, offset: Int) {
        val layout = textView.layout
        val line = layout.getLineForOffset(offset)
        // x lies midway between this character's edge and the next one's; adding padding and
        // subtracting scroll turn layout coordinates into the view's own.
        val x = (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2 +
                textView.totalPaddingLeft - textView.scrollX
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + textView.totalPaddingTop - textView.scrollY
        val time = SystemClock.uptimeMillis()
        textView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share a down time, and the up follows 50 ms later, which makes a tap rather
        // than a long press.
        textView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreementLinksOpenTheProtocolPage() {
        val dialog = showDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_privacy_content)!!
        val text = content.text as Spanned
        // Sorted by start, so the spans line up with the expected labels and paths.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(
            listOf("《星元单用户协议》", "《星元单隐私政策》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val expected = listOf("/wap/pages/help/registerAgreement", "/wap/pages/help/privacyAgreement")
        links.forEachIndexed { i, link ->
            tap(content, text.getSpanStart(link) + 4)
            waitUntil { app.peekNextStartedActivity() != null }
            // peek waits without removing the intent; nextStartedActivity then takes it, so the
            // second link's start is read on its own.
            val intent = app.nextStartedActivity
            assertEquals("com.pribelio.account.account.ProtocolActivity", intent.component!!.className)
            assertEquals(expected[i], intent.getStringExtra("protocol_url"))
        }
        // The links only navigate: no answer reaches the listener and the dialog stays up.
        assertEquals(emptyList<String>(), calls)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun buttonsReachTheListener() {
        val dialog = showDialog()
        dialog.findViewById<TextView>(R.id.tv_agree)!!.performClick()
        dialog.findViewById<TextView>(R.id.tv_disagree)!!.performClick()
        assertEquals(listOf("agree", "disagree"), calls)
        // Closing is the caller's business.
        assertTrue(dialog.isShowing)
    }
}
