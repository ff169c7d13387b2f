/*
 * Response carrying the registration protocol content as one string.
 */
package com.pribelio.common.bean

data class RegisterProtocolResponse(val register_protocol: String)
