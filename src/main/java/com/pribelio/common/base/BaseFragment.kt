/*
 * Base fragment whose subclasses supply the view and set it up in init. Optional EventBus delivery
 * is tied to the view's lifetime: it registers in onViewCreated and unregisters in onDestroyView.
 * MessageEvents reach receiveEvent and receiveStickyEvent on the main thread.
 */
package com.pribelio.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {
    /**
     * Set in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext :Context;


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return getContentView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRegisterEventBus()) {
            // Registration happens before init, so a stored sticky event reaches
            // receiveStickyEvent before init has set up the views.
            EventBusUtil.register(this)
        }
        init(view, savedInstanceState)
    }
    open fun isRegisterEventBus() : Boolean { return false }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEventBusCome(event : MessageEvent<T>) {
        receiveEvent(event)
    }

    /**
     * Sticky subscribers also get ordinary posts, so a plain post reaches both hooks.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun <T> onStickyEventBusCome(event : MessageEvent<T>) {
        receiveStickyEvent(event)
    }

    open fun <T> receiveEvent(event: MessageEvent<T>) {}

    open fun <T> receiveStickyEvent(event: MessageEvent<T>) {}

    abstract fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun init(view: View, savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this)
        }
    }
}
