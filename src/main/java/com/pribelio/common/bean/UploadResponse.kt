/*
 * Carries the single src string given back with an upload result.
 */
package com.pribelio.common.bean

data class UploadResponse(
    val src: String
)
