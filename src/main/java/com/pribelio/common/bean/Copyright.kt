package com.pribelio.common.bean

/**
 * @property params 版权样式参数
 */
data class Copyright(val style:CopyrightStyle, val params:CopyrightParams)
