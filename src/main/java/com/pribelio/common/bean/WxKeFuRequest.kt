/*
 * One-field data class; shop_id defaults to 0 when constructed without arguments.
 */
package com.pribelio.common.bean

data class WxKeFuRequest(val shop_id: Int = 0)
