package com.pribelio.common.constants

/**
 * Keys are matched by their string value, not the constant name, and some values differ from their
 * names (COOKIE is "set_cookie", USER_HEAD_IMG is "user_headimg"), so editing a value breaks
 * lookups of anything written under the old string.
 */
object GlobalKey {
    /** webView 地址 */
    const val WEB_VIEW_URL = "web_view_url"

    /** webView html */
    const val WEB_VIEW_HTML = "web_view_html"

    /** webView 标题 */
    const val WEB_VIEW_TITLE = "web_view_title"

    /** 协议地址 */
    const val PROTOCOL_URL = "protocol_url"

    /** 微信客服地址 */
    const val WX_KE_FU_URL = "wx_ke_fu_url"

    /** 订单 id */
    const val ORDER_ID = "order_id"

    /** 商品分类 id */
    const val CATEGORY_ID = "category_id"

    /** cookie 缓存 key */
    const val COOKIE = "set_cookie"

    /** 星 id */
    const val A_STAR_ID = "a_star_id"

    /** 订单配置数据 */
    const val CONFIG_ORDER_DATA = "config_order_data"

    /** 是否已经同意隐私协议 */
    const val IS_AGREE_PRIVACY_AGREEMENT = "is_agree_privacy_agreement"

    /** 用户头像地址 */
    const val USER_HEAD_IMG = "user_headimg"

    /** 用户电话 */
    const val USER_PHONE = "user_phone"

    /** 用户名字 */
    const val USER_NAME = "user_name"

    /** 手机类型 */
    const val MOBILE_TYPE = "mobile_type"

    /** 用户登录唯一标识 */
    const val USER_UID = "user_uid"

    /** 用户登录类型 */
    const val LOGIN_TYPE = "login_type"

    /** 用户昵称 */
    const val NICK_NAME = "nick_name"

    /** 用户登录 token */
    const val USER_TOKEN = "user_token"

    /** 用户登录密码 */
    const val USER_PASSWORD = "user_password"

    /** 外部商户单号 */
    const val OUT_TRADE_NO = "out_trade_no"

    /** 搜索关键字 */
    const val SEARCH_WORD = "search_word"
}
