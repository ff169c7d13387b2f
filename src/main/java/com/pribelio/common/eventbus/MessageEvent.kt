/*
 * Pairs an integer event code with an optional payload; both fields stay mutable.
 */
package com.pribelio.common.eventbus

data class MessageEvent<T>(var code: Int, var data: T? = null)
