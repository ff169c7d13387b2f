package com.pribelio.common.constants

/**
 * Every IconTextType name also appears here, and most /wapapi/ entries share their names with
 * EventCode constants, such as ORDER_CREATE and REFUND_DETAIL. DELIVERY_ADDRESS_MANAGEMENT and
 * SHIPPING_ADDRESS hold the same path, so both lead to the same page.
 */
object H5Url {
    /** 商品详情 */
    const val GOODS_DETAIL = "/wap/packages/goods/detail"

    /** 确认订单页面 */
    const val CONFIRM_ORDER_INFO = "/wap/packages/order/confirm"

    /** 注册协议 */
    const val REGISTER_AGREEMENT = "/wap/pages/help/registerAgreement"

    /** 隐私协议 */
    const val PRIVACY_AGREEMENT = "/wap/pages/help/privacyAgreement"

    /** 创建订单 */
    const val ORDER_CREATE = "/wapapi/order/orderCreate"

    /** 订单关闭 */
    const val ORDER_CLOSE = "/wapapi/order/orderClose"

    /** 添加进购物车 */
    const val ADD_CART = "/wapapi/goods/addCart"

    /** 邀请用户 */
    const val INVITATION_USERS = "/wap/packages/login/invitePage"

    /** 邀请记录 */
    const val INVITATION_RECORD = "/wap/packages/login/inviteRecord"

    /** 店铺主页 */
    const val SHOP_DETAIL = "/wap/packages/shop/home"

    /** 微信支付结果 */
    const val WECHAT_PAY_RESULT = "/wap/packages/pay/result"

    /** 获取支付结果 */
    const val GET_PAY_RESULT_INFO = "/wapapi/order/get_pay_result_info"

    /** 基础信息 */
    const val BASIC_INFO = "/wap/packages/member/info"

    /** 保存基础信息 */
    const val SAVE_MEMBER_BASE_INFO = "/wapapi/member/saveMemberBaseInfo"

    /** 我的优惠券 */
    const val MY_COUPON = "/wap/packages/coupon/list"

    /** 所有订单 */
    const val ALL_ORDER = "/wap/pages/order/list"

    /** 待付款 */
    const val WAIT_PAY = "/wap/pages/order/list?status=0"

    /** 待发货 */
    const val WAIT_SEND_GOODS = "/wap/pages/order/list?status=1"

    /** 待收货 */
    const val WAIT_TAKE_GOODS = "/wap/pages/order/list?status=2"

    /** 售后退款 */
    const val AFTER_SALES = "/wap/pages/order/list?status=-1"

    /** 关于我们 */
    const val ABOUT_US = "/wap/pages/help/index"

    /** 修改手机号 */
    const val MODIFY_MOBILE_PHONE = "/wap/packages/member/post?pagetype=3"

    /** 修改登录密码 */
    const val CHANGE_LOGIN_PASSWORD = "/wap/packages/member/post?pagetype=1"

    /** 设置支付密码 */
    const val SET_PAYMENT_PASSWORD = "/wap/packages/member/post?pagetype=2"

    /** 收货地址管理 */
    const val DELIVERY_ADDRESS_MANAGEMENT = "/wap/packages/member/address/list"

    /** 收货地址 */
    const val SHIPPING_ADDRESS = "/wap/packages/member/address/list"

    /** 发票抬头管理 */
    const val INVOICE_HEADER_MANAGEMENT = "/wap/packages/member/invoice/list"

    /** 商品收藏 */
    const val PRODUCT_COLLECTION = "/wap/packages/goods/collect"

    /** 店铺收藏 */
    const val STORE_COLLECTION = "/wap/packages/shop/collect"

    /** 微信客服 */
    const val CUI_DA_KE_FU = "weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER?schema=1"

    /** 申请合伙人 */
    const val PARTNER_APPLICATION = "/#/pages/register/index"

    /** 合伙人业务 */
    const val PARTNER_BUSINESS = "/#/pages/login/index"

    /** 企业入驻 */
    const val ENTERPRISES_SETTLE_IN = "/wap/packages/shop/enterprise/index"

    /** 零售商入驻 */
    const val RETAILERS_SETTLE_IN = "/wap/packages/shop/business/index"

    /** 取消订单退款 */
    const val CANCEL_ORDER_REFUND = "/wapapi/order/cancelOrderRefund"

    /** 退款详情 */
    const val REFUND_DETAIL = "/wapapi/order/refundDetail"

    /** 注销账号 */
    const val CANCEL_ACCOUNT = "/wap/packages/member/logout"

    /** 修改密码接口 */
    const val H5_UPDATE_PASSWORD = "/wapapi/member/updatePassword"
}
