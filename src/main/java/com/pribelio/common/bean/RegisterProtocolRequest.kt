/*
 * Request for the registration protocol; type is 1 unless the caller sets it.
 */
package com.pribelio.common.bean

data class RegisterProtocolRequest(val type: Int = 1)
