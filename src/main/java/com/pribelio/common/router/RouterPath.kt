/*
 * Holds the ARouter path strings that address each screen, as compile-time constants of the form
 * /group/Name, with one nested object per feature area. The private prefixes below set the first
 * path segment, which ARouter takes as the route group, so every constant in a nested object falls
 * into that object's group. A path only resolves when a route registered with exactly the same
 * string exists.
 */
package com.pribelio.common.router

/**
 * Private top-level constants, visible only in this file; callers elsewhere use the finished
 * RouterPath constants.
 */
private const val mainFix = "/main"
private const val shopCarFix = "/shopcar"
private const val goodsFix = "/goods"
private const val orderFix = "/order"
private const val personFix = "/person"
private const val aStarPlanFix = "/astarplan"

/**
 * Nested objects only namespace the constants, for example RouterPath.GoodsModule.SEARCH_ACTIVITY.
 */
object RouterPath{

    object MainModule {
        /**
         * Evaluates to "/main/MainActivity", which places the route in group main.
         */
        const val MAIN_ACTIVITY = mainFix + "/MainActivity"
    }

    /**
     * 购物车模块
     */
    object  ShopCarModule{
        /**
         * Evaluates to "/shopcar/ShopCarTestActivity"; changing shopCarFix moves every shop-car
         * route to another group at once.
         */
        const val SHOP_CAR_TEST_ACTIVITY = shopCarFix + "/ShopCarTestActivity"
    }
    /**
     * 商品模块
     */
    object GoodsModule {
        //商品测试Activity
        const val XING_YUAN_DAN_TEST_ACTIVITY = goodsFix + "/XingYuanDanTestActivity"

        //商品列表Activity
        const val GOODS_LIST_ACTIVITY = goodsFix + "/GoodsListActivity"

        //分类Activity
        const val CATEGORY_ACTIVITY = goodsFix + "/CategoryActivity"

        //商品详情H5
        const val GOODS_H5_ACTIVITY = goodsFix + "/GoodsH5Activity"

        //搜索
        const val SEARCH_ACTIVITY = goodsFix + "/SearchActivity"



    }

    /**
     * 订单
     */
    object OrderModule {
        //订单测试Activity
        const val ORDER_TEST_ACTIVITY = orderFix + "/OrderTestActivity"
        //写评论
        const val WRITE_COMMENT_ACTIVITY = orderFix + "/WriteCommentActivity"
    }

    /**
     * 个人中心
     */
    object AccountModule {
        //个人中心H5
        const val PERSON_H5_ACTIVITY = personFix + "/PersonH5Activity"
        //登陆
        const val LOGIN_ACTIVITY = personFix + "/LoginActivity"
        //注册
        const val REGISTER_ACTIVITY = personFix + "/RegisterActivity"
        //忘记密码
        const val RESET_PASSWORD_ACTIVITY = personFix + "/ResetPasswordActivity"
        //个人中心测试Activity
        const val PERSON_CANTER_TEST_ACTIVITY = personFix + "/PersonCenterTestActivity"
        //协议Activity
        const val PROTOCOL_ACTIVITY = personFix + "/ProtocolActivity"
        //个人信息
        const val ACCOUNT_SETTING_ACTIVITY = personFix + "/AccountSettingActivity"
        //注销账号
        const val CANCEL_ACCOUNT_ACTIVITY = personFix + "/CancelAccountActivity"
        //个人中心修改头像Activity
        const val MODIFY_AVATAR_ACTIVITY = personFix + "/ModifyAvatarActivity"
        /**
         * 注册企业/基础 用户
         */
        const val SHOP_BASIC_ACTIVITY = personFix + "/ShopBasicActivity"
        /**
         * Enterprise counterpart of SHOP_BASIC_ACTIVITY, giving "/person/ShopEnterpriseActivity"
         * in the same person group as the rest of AccountModule.
         */
        const val SHOP_ENTERPRISE_ACTIVITY = personFix + "/ShopEnterpriseActivity"

    }
    /**
     * A*路径规划
     */
    object AStarPlanModule {
        //测试Activity
        const val A_STAR_PLAN_TEST_ACTIVITY = aStarPlanFix + "/AStarPlanTestActivity"
        //开启语音播报测试Activity
        const val A_STAR_SAID_ACTIVITY = aStarPlanFix + "/AStarSaidActivity"
    }


}
