package com.pribelio.common.bean

//后台返回的统一结构
data class ResponseResult<T>(
    val code: Int,
    val msg: String,
    val message: String,
    val data: T?,
    val cashierUrl: String = ""
)
