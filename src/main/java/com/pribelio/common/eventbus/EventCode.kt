package com.pribelio.common.eventbus

/**
 * EventBus 事件码
 */
object EventCode {
    /** 登录成功 */
    const val LOGIN_SUCCESS = 0

    /** 退出成功 */
    const val LOGOUT_SUCCESS = 1

    /** 购物车数量 */
    const val GOODS_CAR_COUNT = 2

    /** 修改头像通知 */
    const val MODIFY_AVATAR = 3

    /** 评价成功 */
    const val WRITE_EVALUATE_SUCCESS = 4

    /** 添加到购物车 */
    const val ADD_GOODS_CAR = 200

    /** 订单创建 */
    const val ORDER_CREATE = 201

    /** 获取支付结果 */
    const val GET_PAY_RESULT_INFO = 202

    /** 退款详情 */
    const val REFUND_DETAIL = 203

    /** 订单取消退款 */
    const val CANCEL_ORDER_REFUND = 204

    /** 订单关闭 */
    const val ORDER_CLOSE = 205

    /** 保存基础信息 */
    const val SAVE_MEMBER_BASE_INFO = 206

    /** 微信支付 */
    const val WECHAT_PAY = 207

    /** 保存 h5 图片文件 */
    const val SAVE_H5_IMG_FILE = 208

    /** 保存 h5 复制文本 */
    const val SAVE_H5_COPY_TEXT = 209

    /** 跳转到购物车 */
    const val TO_SHOP_CAR = 210

    /** h5修改密码 */
    const val H5_UPDATE_PASSWORD = 211
}
