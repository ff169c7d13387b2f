package com.pribelio.common.bean

/**
 * @property addons 插件数据
 * @property tab_bar 底部tab数据
 * @property copyright 版权数据
 * @property wechat_set 微信设置数据
 * @property popup_adv 弹出广告数据
 * @property pay_config 支付设置数据
 */
data class ConfigAllData(
    val pay_config:PayConfig, val config:Config, val customform: Customform, val addons: Addons, val tab_bar: Any,
    val copyright: Copyright,
    val wechat_set: WechatSet,
    val popup_adv: PopupAdv, val order_barrage_url_config: OrderBarrageUrlConfig,
    val order: ConfigOrderData,
)
