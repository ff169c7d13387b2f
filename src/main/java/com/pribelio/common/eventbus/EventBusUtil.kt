/*
 * Wraps the default greenrobot EventBus to register subscribers and post MessageEvent values,
 * plain or sticky.
 */
package com.pribelio.common.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
       EventBus.getDefault().unregister(subscriber)
    }

    fun <T> sendMessageEvent(event: MessageEvent<T>) {
        EventBus.getDefault().post(event)
    }

    /**
     * Sticky events are kept per class, so each call replaces the previous sticky MessageEvent
     * whatever its code.
     */
    fun <T> sendStickyMessageEvent(event: MessageEvent<T>) {
        EventBus.getDefault().postSticky(event)
    }
}
