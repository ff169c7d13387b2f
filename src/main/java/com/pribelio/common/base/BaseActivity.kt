/*
 * Base activity whose subclasses supply the layout and early setup, and can opt into EventBus
 * delivery. onCreate runs initConfig, sets the layout, then registers if asked, and onDestroy
 * unregisters. Incoming MessageEvents reach the receive hooks on the main thread. A down touch
 * that no view handles also hides the soft keyboard.
 */
package com.pribelio.common.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {
    private var manager: InputMethodManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initConfig()
        setContentView(getLayoutId())
        if (isRegisterEventBus()) {
            // Registering delivers any stored sticky MessageEvent at once, so receiveStickyEvent
            // can run before the subclass's code after super.onCreate.
            EventBusUtil.register(this)
        }
    }

    abstract  fun getLayoutId() : Int

    abstract fun initConfig()

    open fun isRegisterEventBus() : Boolean { return false }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEventBusCome(event : MessageEvent<T>) {
        receiveEvent(event)
    }

    /**
     * Sticky subscribers also get ordinary posts, so one plain post reaches both receiveEvent and
     * receiveStickyEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun <T> onStickyEventBusCome(event : MessageEvent<T>) {
        receiveStickyEvent(event)
    }

    open fun <T> receiveEvent(event: MessageEvent<T>) {}

    open fun <T> receiveStickyEvent(event: MessageEvent<T>) {}

    /**
     * Activity.onTouchEvent only sees touches that no view consumed, so tapping a clickable view
     * does not hide the keyboard here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val v: View? = currentFocus
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            if (v != null) {
                if (v.windowToken != null) {
                    manager!!.hideSoftInputFromWindow(
                        v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isRegisterEventBus must return the same value it did in onCreate, so that registering
        // and unregistering stay paired.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this)
        }
    }
}
