/*
 * Persists app settings and the signed-in user's details in MMKV's default store, with one fixed
 * key per value. Every accessor goes through one lazily fetched MMKV instance, so all callers read
 * and write the same store. Most string values have a get/set function pair plus a property that
 * forwards to them. String getters return "" when a key was never written, except the mobile type,
 * which defaults to "&isapp=2". The order config is stored as a Parcelable.
 */
package com.pribelio.common.util

import com.pribelio.common.bean.ConfigOrderData
import com.tencent.mmkv.MMKV
import java.security.MessageDigest

object KVUtils {

    /**
     * MMKV 实例
     */
    private var mmkv: MMKV? = null

    /**
     * 获取 MMKV 实例
     */
    private fun getMMKVInstance(): MMKV {
        mmkv?.let {
            return it
        }
        // MMKV.defaultMMKV() needs MMKV.initialize to have run first, so no accessor here may be
        // called before that setup.
        mmkv = MMKV.defaultMMKV()
        return mmkv!!
    }

    /**
     * 获取订单配置数据
     */
    fun getConfigOrderData(): ConfigOrderData? {
        // Returns null when nothing has been stored under this key; otherwise the bytes are
        // rebuilt through ConfigOrderData's Parcelable creator.
        return getMMKVInstance().decodeParcelable("config_order_data", ConfigOrderData::class.java)
    }

    /**
     * 保存订单配置数据
     */
    fun setConfigOrderData(configOrderData: ConfigOrderData) {
        getMMKVInstance().encode("config_order_data", configOrderData)
    }

    fun getIsAgreePrivacy(): Boolean {
        return getMMKVInstance().getBoolean("is_agree_privacy_agreement", false)
    }

    fun setIsAgreePrivacy(isAgree: Boolean) {
        getMMKVInstance().putBoolean("is_agree_privacy_agreement", isAgree)
    }

    var isAgreePrivacy: Boolean
        get() = getIsAgreePrivacy()
        set(value) = setIsAgreePrivacy(value)

    var loginType: Int
        get() {
            // 0 is returned when no login type has ever been saved.
            return getMMKVInstance().decodeInt("login_type", 0)
        }
        set(value) {
            getMMKVInstance().encode("login_type", value)
        }

    /**
     * The property setter already owns the JVM signature setLoginType(int), so this function is
     * renamed for Java callers. Kotlin callers still call it as setLoginType.
     */
    @JvmName("putLoginType")
    fun setLoginType(loginType: Int) { this.loginType = loginType }

    fun getUserPhone(): String? {
        return getMMKVInstance().decodeString("user_phone", "")
    }

    fun setUserPhone(userPhone: String) {
        getMMKVInstance().encode("user_phone", userPhone)
    }

    /**
     * The accessors are renamed because getUserPhone/setUserPhone already hold the default JVM
     * names. Assigning null throws at the !! before anything is written.
     */
    var userPhone: String?
        @JvmName("userPhone") get() = getUserPhone()
        @JvmName("userPhone") set(value) = setUserPhone(value!!)


    fun getUserPassword(): String? {
        // Yields the stored SHA-256 hex digest, or "" if none was saved; it cannot give back the
        // plain password.
        return getMMKVInstance().decodeString("user_password", "")
    }

    /** Keeps only the SHA-256 digest (lower-case hex) of the password, never the password itself. */
    fun setUserPassword(userPassword: String) {
        // The password is encoded as UTF-8, and SHA-256 yields 32 bytes, each printed as two hex
        // digits, so the stored value is always 64 characters. For example, byte -1 prints as ff,
        // since %x formats a Byte as unsigned.
        getMMKVInstance().encode("user_password", MessageDigest.getInstance("SHA-256")
            .digest(userPassword.toByteArray()).joinToString("") { "%02x".format(it) })
    }

    var userPassword: String?
        @JvmName("userPassword") get() = getUserPassword()
        @JvmName("userPassword") set(value) = setUserPassword(value!!)

    fun getUserName(): String? {
        return getMMKVInstance().decodeString("user_name", "")
    }

    fun setUserName(userName: String) {
        getMMKVInstance().encode("user_name", userName)
    }

    var userName: String?
        @JvmName("userName") get() = getUserName()
        /**
         * Same renaming and null rule as userPhone; the nick name below has only the function
         * pair, with no property.
         */
        @JvmName("userName") set(value) = setUserName(value!!)

    fun getNickName(): String? {
        return getMMKVInstance().decodeString("nick_name", "")
    }

    fun setNickName(nickName: String) {
        getMMKVInstance().encode("nick_name", nickName)
    }

    fun getUserUid(): String? = getMMKVInstance().decodeString("user_uid", "")

    fun setUserUid(userUid: String) {
        getMMKVInstance().encode("user_uid", userUid)
    }


    fun getUserHeadImg(): String? = getMMKVInstance().decodeString("user_headimg", "")

    fun setUserHeadImg(userHeadImg: String) {
        getMMKVInstance().encode("user_headimg", userHeadImg)
    }

    var userHeadImg: String?
        @JvmName("userHeadImg") get() = getUserHeadImg()
        @JvmName("userHeadImg") set(value) = setUserHeadImg(value!!)

    /**
     * 用户 Token
     */
    fun getUserToken(): String? = getMMKVInstance().decodeString("user_token", "")

    fun setUserToken(token: String) {
        getMMKVInstance().encode("user_token", token)
    }

    var userToken: String?
        @JvmName("userToken") get() = getUserToken()
        @JvmName("userToken") set(value) = setUserToken(value!!)

    /**
     * Cookie
     */
    fun getCookie(): String? = getMMKVInstance().decodeString("set_cookie", "")

    fun setCookie(cookie: String) {
        getMMKVInstance().encode("set_cookie", cookie)
    }

    /**
     * 订单号
     */
    fun getOutTradeNo(): String? = getMMKVInstance().decodeString("out_trade_no", "")

    fun setOutTradeNo(outTradeNo: String) {
        getMMKVInstance().encode("out_trade_no", outTradeNo)
    }

    /**
     * 微信客服
     */
    fun getWxKeFuUrl(): String? = getMMKVInstance().decodeString("wx_ke_fu_url", "")

    fun setWxKeFuUrl(url: String) {
        getMMKVInstance().encode("wx_ke_fu_url", url)
    }

    /**
     * H5 链接拼接参数
     * 默认 &isapp=2
     */
    fun getMobileType(): String? = getMMKVInstance().decodeString("mobile_type", "&isapp=2")

    fun setMobileType(mobileType: String) {
        getMMKVInstance().encode("mobile_type", mobileType)
    }

    /**
     * Read-only: it has no property setter, so writes go through setMobileType.
     */
    val mobileType: String?
        @JvmName("mobileType") get() = getMobileType()
}
