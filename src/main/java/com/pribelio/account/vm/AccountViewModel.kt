/*
 * Runs the account network calls (password and SMS login, logout, verification codes, phone check,
 * registration, its protocol, password reset, member info, image upload and customer-service info)
 * and builds the static menu lists for the personal page. Every request method follows the same
 * path: it gets a GlobalAPI service from the RetrofitHelper singleton, passes the cookie, user
 * token and sign read at that moment, applies RxUtil's shared transformer and subscribes with an
 * RxObserver. A success is posted as received to the MutableLiveData for that request. Every
 * failure is logged and its message posted to the single shared baseLiveData.loadFail, so one
 * observer there sees errors from all calls. The three get...Data methods make no network call and
 * return a new list each time.
 */
package com.pribelio.account.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pribelio.common.GlobalConfig
import com.pribelio.common.R
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.IconTextComponent
import com.pribelio.common.bean.LoginRequest
import com.pribelio.common.bean.LoginResponse
import com.pribelio.common.bean.MemberInfoResponse
import com.pribelio.common.bean.MobileRequest
import com.pribelio.common.bean.RegisterProtocolRequest
import com.pribelio.common.bean.RegisterProtocolResponse
import com.pribelio.common.bean.RegisterRequest
import com.pribelio.common.bean.RegisterResponse
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.RestPasswordRequest
import com.pribelio.common.bean.SmsLoginRequest
import com.pribelio.common.bean.UploadResponse
import com.pribelio.common.bean.VerificationCodeRequest
import com.pribelio.common.bean.WxKeFuRequest
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil

import okhttp3.MultipartBody

import timber.log.Timber

/**
 * describe: 账号相关的VM
 */
class AccountViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Type strings sent as the first field of VerificationCodeRequest; the three public code
     * methods each pass one of these to getVerificationCode.
     */
    companion object {
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val FORGET_PASSWORD = "forget_password"
    }

    // 检查手机号的结果
    val checkMobileResult = MutableLiveData<ResponseResult<String>>()

    // 验证码的结果
    val verificationCodeResult = MutableLiveData<ResponseResult<String>>()

    // 登录的结果
    val loginResult = MutableLiveData<ResponseResult<LoginResponse>>()

    // 退出登录的结果
    val logoutResult = MutableLiveData<ResponseResult<String>>()

    // 注册的结果
    val registerResult = MutableLiveData<ResponseResult<RegisterResponse>>()

    // 注册的协议
    val registerProtocolResult = MutableLiveData<ResponseResult<RegisterProtocolResponse>>()

    // 重置密码的结果
    val resetPasswordResult = MutableLiveData<ResponseResult<String>>()

    // 我的页面的接口的结果（会员数据）
    val memberResult = MutableLiveData<ResponseResult<MemberInfoResponse>>()

    // 上传图片的结果
    val uploadResult = MutableLiveData<ResponseResult<UploadResponse>>()

    // 我的页面的联系客服返回的微信详情内容
    val wxKeFuInfoResult = MutableLiveData<ResponseResult<String>>()

    /**
     * 登录
     * @param phoneNum 手机号
     * @param password 密码
     */
    fun login(phoneNum: String, password: String) {
        // The cookie and sign are read when the call is made, so a cookie saved after this point
        // is not sent with this request. LoginRequest gets the phone number by position and the
        // password by name, so its other fields keep their defaults.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .login(KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        LoginRequest(phoneNum, password = password))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<LoginResponse>>() {
                    // The ResponseResult is posted unchanged; this method does not look inside it,
                    // so the observer of loginResult decides whether the server accepted the
                    // login.
                    override fun onNext(t: ResponseResult<LoginResponse>) {
                        // postValue may be called from the worker thread and delivers on the main
                        // thread; if two results are posted before delivery, observers get only
                        // the last.
                        loginResult.postValue(t)
                    }

                    // A failure does not reach loginResult at all, so a screen waiting only on
                    // loginResult must also observe loadFail or it will never learn the call
                    // ended.
                    override fun onError(error: String?) {
                        Timber.e("login : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 短信登录
     * @param phoneNum 手机号
     * @param verificationCode 验证码
     * @param mallPort 端口
     */
    fun smsLogin(phoneNum: String, verificationCode: String, mallPort: Int = 5) {
        // SMS login posts to the same loginResult as password login, so one observer handles both
        // kinds, and nothing in the posted value says which call produced it. mallPort defaults to
        // 5 and is passed through unchanged.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .smsLogin(KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        SmsLoginRequest(phoneNum, "", "", verificationCode, mallPort))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<LoginResponse>>() {
                    // Posted as received, in the same way as the password login result.
                    override fun onNext(t: ResponseResult<LoginResponse>) {
                        loginResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("smsLogin : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Logout sends the stored user token as well as the cookie and sign, unlike login, which
        // has no token yet.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .logout(KVUtils.getUserToken().toString(),
                        KVUtils.getCookie().toString(),
                        StringUtils.getSign())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<String>>() {
                    override fun onNext(t: ResponseResult<String>) {
                        // Only logoutResult is updated; this method clears nothing stored in
                        // KVUtils.
                        logoutResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("login : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 获取登录的验证码
     * @param phoneNum 手机号
     */
    fun getLoginVerificationCode(phoneNum: String) {
        // The three public code methods differ only in the type string they pass to
        // getVerificationCode.
        getVerificationCode(LOGIN, phoneNum)
    }

    /**
     * 获取注册的验证码
     * @param phoneNum 手机号
     */
    fun getRegisterVerificationCode(phoneNum: String) {
        getVerificationCode(REGISTER, phoneNum)
    }

    /**
     * 获取忘记密码的验证码
     * @param phoneNum 手机号
     */
    fun getForgetVerificationCode(phoneNum: String) {
        getVerificationCode(FORGET_PASSWORD, phoneNum)
    }

    /**
     * 获取验证码
     * @param type 类型 （注册/登录/忘记密码）
     * @param phoneNum 手机号
     */
    private fun getVerificationCode(type: String, phoneNum: String) {
        // Sends only the sign and the request body, with no cookie or token, so a code can be
        // asked for before any login.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .getVerificationCode(StringUtils.getSign(), VerificationCodeRequest(type, phoneNum))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<String>>() {
                    override fun onNext(t: ResponseResult<String>) {
                        // Login, register and forget-password codes all post to
                        // verificationCodeResult, so if two types are requested at once the
                        // observer cannot tell which reply is which.
                        verificationCodeResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("getVerificationCode : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 验证手机号是否合法（是否被注册了）
     * @param phoneNum 手机号
     * @param mallPort 端口
     */
    fun checkMobile(phoneNum: String, mallPort: Int = 5) {
        // Phone check sends only the sign; mallPort defaults to 5 and goes into MobileRequest
        // after the phone number.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .mobile(StringUtils.getSign(), MobileRequest(phoneNum, mallPort))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<String>>() {
                    override fun onNext(t: ResponseResult<String>) {
                        // The posted result is left for the observer to read for whether the
                        // number is free.
                        checkMobileResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("checkMobile : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 注册
     * @param phoneNum 手机号
     * @param verificationCode 验证码
     * @param password 密码
     * @param invitationCode 邀请码
     * @param mallPort 端口
     */
    fun register(phoneNum: String,
                 verificationCode: String,
                 password: String,
                 invitationCode: String,
                 mallPort: Int = 5) {
        // RegisterRequest takes its arguments by position: phone, code, a fixed empty third field,
        // password, invitation code and mallPort, so reordering parameters here changes what the
        // server gets.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .register(KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        RegisterRequest(phoneNum,
                                verificationCode,
                                "",
                                password,
                                invitationCode,
                                mallPort))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<RegisterResponse>>() {
                    override fun onNext(t: ResponseResult<RegisterResponse>) {
                        // The registration result is posted unchanged; storing any token it holds
                        // is left to the observer.
                        registerResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("register : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 注册的协议
     * @param type 协议类型
     */
    fun registerProtocol(type: Int = 1) {
        // type defaults to 1 and is the only field of RegisterProtocolRequest; the cookie and sign
        // are sent as in the other calls.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .registerProtocol(KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        RegisterProtocolRequest(type))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<RegisterProtocolResponse>>() {
                    override fun onNext(t: ResponseResult<RegisterProtocolResponse>) {
                        registerProtocolResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("registerProtocol : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 忘记密码
     * @param phoneNum 手机号
     * @param verificationCode 验证码
     * @param password 密码
     */
    fun resetPassword(phoneNum: String, verificationCode: String, password: String) {
        // RestPasswordRequest gets phone, code and new password in that order, plus a fixed empty
        // fourth field.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .resetPassword(KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        RestPasswordRequest(phoneNum, verificationCode, password, ""))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<String>>() {
                    override fun onNext(t: ResponseResult<String>) {
                        resetPasswordResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("register : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 我的页面的接口（获取会员信息）
     */
    fun memberIndex() {
        // Member info needs the user token, so it is meaningful only after a login has stored one
        // in KVUtils.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .memberIndex(KVUtils.getUserToken().toString(),
                        KVUtils.getCookie().toString(),
                        StringUtils.getSign())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<MemberInfoResponse>>() {
                    override fun onNext(t: ResponseResult<MemberInfoResponse>) {
                        // memberResult feeds the personal page; failures go to loadFail as in
                        // every other call.
                        memberResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("register : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 上传图片
     * @param imagePart
     * @param filePart
     */
    fun uploadImage(imagePart: MultipartBody.Part,
                    filePart: MultipartBody.Part) {
        // The two multipart parts are passed on unchanged and in this order after the token,
        // cookie and sign; building them is the caller's job.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .uploadImage(KVUtils.getUserToken().toString(),
                        KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        imagePart,
                        filePart)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<UploadResponse>>() {
                    override fun onNext(t: ResponseResult<UploadResponse>) {
                        uploadResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("uploadImage : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * 请求微信客服
     * @param request 请求实体
     */
    fun requestWxKeFuInfo(request: WxKeFuRequest) {
        // The caller builds the whole WxKeFuRequest; this method adds only the token, cookie and
        // sign.
        RetrofitHelper.getInstance()
                .create(GlobalAPI::class.java)
                .wxKeFuInfo(KVUtils.getUserToken().toString(),
                        KVUtils.getCookie().toString(),
                        StringUtils.getSign(),
                        request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : RxObserver<ResponseResult<String>>() {
                    override fun onNext(t: ResponseResult<String>) {
                        wxKeFuInfoResult.postValue(t)
                    }

                    override fun onError(error: String?) {
                        Timber.e("register : error = $error ")
                        baseLiveData.loadFail.postValue(error)
                    }
                })
    }

    /**
     * Builds the four order-status entries from four parallel arrays: entry i joins type, label,
     * icon and URL at index i, e.g. index 2 gives "wait_take_goods", the wait_take_goods string,
     * ic_wait_take_goods and base URL + "/wap/pages/order/list?status=2".
     */
    fun getOrderStateData(): MutableList<IconTextComponent> {
        val layoutType = arrayOf("wait_pay", "wait_send_goods", "wait_take_goods", "after_sales")
        val layoutName = arrayOf(UIUtils.getString(R.string.wait_pay), UIUtils.getString(R.string.wait_send_goods), UIUtils.getString(R.string.wait_take_goods), UIUtils.getString(R.string.after_sales))
        val layoutImage = arrayOf(R.drawable.ic_wait_pay, R.drawable.ic_wait_send_goods, R.drawable.ic_wait_take_goods, R.drawable.ic_after_sales)
        // The base URL is read on each call, so a change in GlobalConfig shows up in the next list
        // built, not in lists already returned.
        val layoutWebUrl = arrayOf(GlobalConfig.getBaseUrl() + "/wap/pages/order/list?status=0",
                GlobalConfig.getBaseUrl() + "/wap/pages/order/list?status=1",
                GlobalConfig.getBaseUrl() + "/wap/pages/order/list?status=2",
                GlobalConfig.getBaseUrl() + "/wap/pages/order/list?status=-1")
        val orderStateList: MutableList<IconTextComponent> = ArrayList()
        // The loop follows layoutType's length; if another array were shorter, indexing it would
        // throw, and any extra entries in the others would be ignored, so all four arrays must
        // change together.
        for (index in layoutType.indices) {
            orderStateList.add(IconTextComponent(
                    layoutType[index],
                    layoutName[index],
                    layoutImage[index],
                    layoutWebUrl[index]
            ))
        }
        return orderStateList
    }

    /**
     * Same parallel-array build as the order list, for the four settle-in entries.
     */
    fun getSettleInData(): MutableList<IconTextComponent> {
        val layoutType = arrayOf("retailers_settle_in", "enterprises_settle_in", "partner_application", "partner_business")
        val layoutName = arrayOf(UIUtils.getString(R.string.retailers_settle_in), UIUtils.getString(R.string.enterprises_settle_in), UIUtils.getString(R.string.partner_application), UIUtils.getString(R.string.partner_business))
        val layoutImage = arrayOf(R.drawable.ic_retailers_settle_in, R.drawable.ic_enterprises_settle_in, R.drawable.ic_partner_application, R.drawable.ic_partner_business)
        // The first two URLs come from the main base URL and the last two from the partner base
        // URL, so the two hosts are configured apart.
        val layoutWebUrl = arrayOf(
                GlobalConfig.getBaseUrl() + "/wap/packages/shop/business/index",
                GlobalConfig.getBaseUrl() + "/wap/packages/shop/enterprise/index",
                GlobalConfig.getPartnerBaseurl() + "/#/pages/register/index",
                GlobalConfig.getPartnerBaseurl() + "/#/pages/login/index")
        val settleInList: MutableList<IconTextComponent> = ArrayList()
        // Again driven by layoutType's indices, so the four arrays must stay the same length and
        // in matching order.
        for (index in layoutType.indices) {
            settleInList.add(IconTextComponent(
                    layoutType[index],
                    layoutName[index],
                    layoutImage[index],
                    layoutWebUrl[index])
            )
        }
        return settleInList
    }

    /**
     * Seven entries built in the same way; the order of the arrays is the order the items appear
     * in the list.
     */
    fun getPersonRecordData(): MutableList<IconTextComponent> {
        val layoutType = arrayOf("my_coupon", "shipping_address", "invitation_users", "invitation_record", "product_collection", "store_collection", "about_us")
        val layoutName = arrayOf(UIUtils.getString(R.string.my_coupon), UIUtils.getString(R.string.shipping_address), UIUtils.getString(R.string.invitation_users), UIUtils.getString(R.string.invitation_record), UIUtils.getString(R.string.product_collection), UIUtils.getString(R.string.store_collection), UIUtils.getString(R.string.about_us))
        val layoutImage = arrayOf(R.drawable.ic_my_coupon, R.drawable.ic_shipping_address, R.drawable.ic_invitation_users, R.drawable.ic_invitation_record, R.drawable.ic_product_collection, R.drawable.ic_store_collection, R.drawable.ic_about_us)
        val layoutWebUrl = arrayOf(
                GlobalConfig.getBaseUrl() + "/wap/packages/coupon/list",
                GlobalConfig.getBaseUrl() + "/wap/packages/member/address/list",
                GlobalConfig.getBaseUrl() + "/wap/packages/login/invitePage",
                GlobalConfig.getBaseUrl() + "/wap/packages/login/inviteRecord",
                GlobalConfig.getBaseUrl() + "/wap/packages/goods/collect",
                GlobalConfig.getBaseUrl() + "/wap/packages/shop/collect",
                GlobalConfig.getBaseUrl() + "/wap/pages/help/index")
        val personRecordList: MutableList<IconTextComponent> = ArrayList()
        // Each of the seven indices must exist in all four arrays, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (index in layoutType.indices) {
            personRecordList.add(IconTextComponent(
                    layoutType[index], layoutName[index],
                    layoutImage[index],
                    layoutWebUrl[index]))
        }
        return personRecordList
    }
}
