/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * request and returns an RxJava Observable that emits the body decoded as a ResponseResult
 * wrapping that endpoint's payload type. Every method takes a sign header, and account-bound calls
 * also take a user-token header, a Cookie header, or both. The caller passes these values on each
 * call. Retrofit sends the request only when the Observable is subscribed to, so calling a method
 * alone does nothing on the network.
 */
package com.pribelio.common.api

import com.pribelio.common.bean.AStarData
import com.pribelio.common.bean.AStarItem
import com.pribelio.common.bean.AStarRequest
import com.pribelio.common.bean.AccessStatusResponse
import com.pribelio.common.bean.CategoryGoodsRequest
import com.pribelio.common.bean.CategoryTabItem
import com.pribelio.common.bean.ConfigAllData
import com.pribelio.common.bean.ConfigRequest
import com.pribelio.common.bean.DeleteCarGoodsRequest
import com.pribelio.common.bean.EditCarGoodsNumRequest
import com.pribelio.common.bean.EditCarGoodsNumResponse
import com.pribelio.common.bean.FirstCategoryItem
import com.pribelio.common.bean.GoodsData
import com.pribelio.common.bean.GoodsItem
import com.pribelio.common.bean.IndustryOptions
import com.pribelio.common.bean.LoginRequest
import com.pribelio.common.bean.LoginResponse
import com.pribelio.common.bean.MemberInfoResponse
import com.pribelio.common.bean.MobileRequest
import com.pribelio.common.bean.NegativeEvaluateRequest
import com.pribelio.common.bean.OrderDetailData
import com.pribelio.common.bean.OrderDetailRequest
import com.pribelio.common.bean.PageRequest
import com.pribelio.common.bean.ProvinceData
import com.pribelio.common.bean.RecommendGoodsRequest
import com.pribelio.common.bean.RegisterProtocolRequest
import com.pribelio.common.bean.RegisterProtocolResponse
import com.pribelio.common.bean.RegisterRequest
import com.pribelio.common.bean.RegisterResponse
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.RestPasswordRequest
import com.pribelio.common.bean.ShopCarData
import com.pribelio.common.bean.SmsLoginRequest
import com.pribelio.common.bean.UploadResponse
import com.pribelio.common.bean.VerificationCodeRequest
import com.pribelio.common.bean.WeChatPayRequest
import com.pribelio.common.bean.WeChatPayResponse
import com.pribelio.common.bean.WxKeFuRequest
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface GlobalAPI {
    /**
     * The leading slash makes every path here resolve from the host root, so any path segment in
     * the Retrofit base URL is dropped rather than used as a prefix.
     */
    @POST("/wapapi/config/newconfig")
    fun newconfig(@Header("sign") sign:String,@Body body : ConfigRequest):Observable<ResponseResult<ConfigAllData>>

    /**
     * login and smsLogin post to the same path and differ only in body type, so the serialised
     * fields alone distinguish the two kinds of login.
     */
    @POST("/wapapi/login")
    fun login(@Header("Cookie") cookie:String,@Header("sign") sign:String,@Body body:LoginRequest):Observable<ResponseResult<LoginResponse>>

    @POST("/wapapi/login")
    fun smsLogin(@Header("Cookie") cookie:String,@Header("sign") sign:String,@Body body:SmsLoginRequest):Observable<ResponseResult<LoginResponse>>

    @POST("/wapapi/login/register")
    fun register(@Header("Cookie") cookie:String,@Header("sign") sign:String,@Body body:RegisterRequest):Observable<ResponseResult<RegisterResponse>>

    @POST("/wapapi/login/getVerificationCode")
    fun getVerificationCode(@Header("sign") sign:String, @Body body:VerificationCodeRequest):Observable<ResponseResult<String>>

    @POST("/wapapi/login/mobile")
    fun mobile(@Header("sign") sign:String,@Body body:MobileRequest):Observable<ResponseResult<String>>

    @POST("/wapapi/login/registerProtocol")
    fun registerProtocol(@Header("Cookie") cookie:String,@Header("sign") sign:String,@Body body:RegisterProtocolRequest):Observable<ResponseResult<RegisterProtocolResponse>>

    @POST("/wapapi/login/resetPassword")
    fun resetPassword(@Header("Cookie") cookie:String,@Header("sign") sign:String,@Body body:RestPasswordRequest):Observable<ResponseResult<String>>

    /**
     * Sends no body; the member is identified only through the user-token and Cookie headers.
     */
    @POST("/wapapi/member/memberIndex")
    fun memberIndex(@Header("user-token") token:String,@Header("Cookie") cookie:String,@Header("sign") sign:String):Observable<ResponseResult<MemberInfoResponse>>

    /**
     * The only GET here, so it carries no body and is fetched with just the sign header.
     */
    @GET("/wapapi/options/industries")
    fun industries(@Header("sign") sign:String) :Observable<ResponseResult<IndustryOptions>>

    @POST("/wapapi/goods/areaInfo")
    fun areaInfo(@Header("user-token") token:String,@Header("Cookie") cookie:String,@Header("sign") sign:String):Observable<ResponseResult<MutableList<ProvinceData>>>

    @POST("/wapapi/addons/shop/shop/getYeepayAccessStatus")
    fun getYeepayAccessStatus(@Header("user-token") token:String,@Header("Cookie") cookie:String,@Header("sign") sign:String):Observable<ResponseResult<AccessStatusResponse>>

    @POST("/wapapi/login/logout")
    fun logout(@Header("user-token") token:String,@Header("Cookie") cookie:String,@Header("sign") sign:String):Observable<ResponseResult<String>>

    @POST("/wapapi/goods/categoryInfo")
    fun categoryInfo(@Header("sign") sign:String):Observable<ResponseResult<List<FirstCategoryItem>>>

    @POST("/wapapi/goods/indexCategory")
    fun indexCategory(@Header("sign") sign:String):Observable<ResponseResult<List<CategoryTabItem>>>

    /**
     * Both goods-list methods post to the same path. The request type passed decides which body
     * fields are sent, and both decode to the same GoodsData of GoodsItem.
     */
    @POST("/wapapi/goods/goodsList")
    fun recommendGoodsList(@Header("sign") sign:String,@Body body:RecommendGoodsRequest):Observable<ResponseResult<GoodsData<GoodsItem>>>

    @POST("/wapapi/goods/goodsList")
    fun categoryGoodsList(@Header("sign") sign:String,@Body body: CategoryGoodsRequest):Observable<ResponseResult<GoodsData<GoodsItem>>>

    @POST("/wapapi/articles/index")
    fun aStarIndex(@Header("sign") sign:String, @Body body:PageRequest):Observable<ResponseResult<AStarData<AStarItem>>>

    @POST("/wapapi/articles/detail")
    fun starDetail(@Header("sign") sign:String, @Body body:AStarRequest):Observable<ResponseResult<AStarItem>>

    /**
     * Pages through the cart with the same PageRequest body that aStarIndex uses.
     */
    @POST("/wapapi/goods/cart")
    fun shopCar(@Header("user-token") token:String, @Header("sign") sign:String, @Body body:PageRequest):Observable<ResponseResult<ShopCarData>>

    @POST("/wapapi/goods/cartEditSkuOrNum")
    fun editCartSkuOrNum(@Header("user-token") token:String, @Header("sign") sign:String,@Body body:EditCarGoodsNumRequest):Observable<ResponseResult<EditCarGoodsNumResponse>>

    @POST("/wapapi/goods/delete_car_goods")
    fun deleteCarGoods(@Header("user-token") token:String, @Header("sign") sign:String,@Body body: DeleteCarGoodsRequest):Observable<ResponseResult<String>>

    @POST("/wapapi/member/wchatPay")
    fun weChatPay(@Header("user-token") token:String,@Header("sign") sign:String,@Body body: WeChatPayRequest):Observable<ResponseResult<WeChatPayResponse>>

    @POST("/wapapi/order/orderDetail")
    fun orderDetail(@Header("user-token") token:String,@Header("sign") sign:String,@Body body: OrderDetailRequest):Observable<ResponseResult<OrderDetailData>>

    /**
     * The payload is typed as Any, so no particular data shape is expected from this call.
     */
    @POST("/wapapi/order/addNegativeEvaluate")
    fun addNegativeEvaluate(@Header("user-token") token:String,@Header("sign") sign:String,@Body body: NegativeEvaluateRequest):Observable<ResponseResult<Any>>

    /**
     * Multipart request with two file parts. With MultipartBody.Part arguments, Retrofit requires
     * the Part annotation to carry no name, so each part must carry its own form name and filename
     * when the caller builds it.
     */
    @Multipart
    @POST("/wapapi/upload/uploadImage")
    fun uploadImage(@Header("user-token") token:String,@Header("Cookie") cookie:String,@Header("sign") sign:String,@Part image:MultipartBody.Part,@Part image2:MultipartBody.Part):Observable<ResponseResult<UploadResponse>>

    /**
     * Returns its data as a plain String inside ResponseResult, so the caller must parse any
     * structure it holds.
     */
    @POST("/wapapi/addons/wxkf/WxKf/wxkfInfo")
    fun wxKeFuInfo(@Header("user-token") token:String,@Header("Cookie") cookie:String,@Header("sign") sign:String,@Body body:WxKeFuRequest):Observable<ResponseResult<String>>
}
