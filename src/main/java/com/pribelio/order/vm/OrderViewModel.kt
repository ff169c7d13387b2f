/*
 * Fetches an order's detail, uploads an image together with a second file part, and submits a
 * negative evaluation. Each request builds a fresh GlobalAPI proxy from RetrofitHelper and signs
 * it with the stored user token and StringUtils.getSign(). Each request has its own LiveData,
 * which the UI observes through a getter. Any failure from any of the three requests goes to the
 * shared baseLiveData.loadFail instead, so an error message does not say which request produced
 * it.
 */
package com.pribelio.order.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.NegativeEvaluateRequest
import com.pribelio.common.bean.OrderDetailData
import com.pribelio.common.bean.OrderDetailRequest
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.UploadResponse
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil
import okhttp3.MultipartBody
import timber.log.Timber

class OrderViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Stays empty until requestOrderDetailData gets a response. Failures never write here, so
     * observers must also watch loadFail to learn that a load ended.
     */
    private val orderDetailData: MutableLiveData<ResponseResult<OrderDetailData>> = MutableLiveData()

    /**
     * Hands out the mutable holder itself rather than a read-only LiveData, so the caller can also
     * write into it.
     */
    fun getOrderDetailData(): MutableLiveData<ResponseResult<OrderDetailData>> {
        return orderDetailData
    }

    /**
     * Each call starts an independent request. Nothing cancels an earlier one, so responses land
     * in whatever order the server answers.
     */
    fun requestOrderDetailData(request: OrderDetailRequest) {
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .orderDetail(KVUtils.getUserToken().toString(), StringUtils.getSign(), request)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<OrderDetailData>>() {
                override fun onNext(responseResult: ResponseResult<OrderDetailData>) {
                    // postValue defers delivery to the main thread. If two detail responses are
                    // posted before it runs, observers see only the second.
                    orderDetailData.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("requestOrderDetailData : error = $error ")
                    // The error text is both logged and posted. The order detail holder keeps its
                    // previous value.
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    /**
     * Unlike the other holders in this class, onNext writes this one with setValue, so every
     * upload response is delivered separately.
     */
    private val uploadResult = MutableLiveData<ResponseResult<UploadResponse>>()

    fun getUploadResult(): MutableLiveData<ResponseResult<UploadResponse>> {
        return uploadResult
    }

    /**
     * This is the only call in this class that also sends the stored cookie. Both multipart parts
     * are built by the caller and passed through unchanged.
     */
    fun uploadImage(imagePart: MultipartBody.Part, filePart: MultipartBody.Part) {
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .uploadImage(KVUtils.getUserToken().toString(), KVUtils.getCookie().toString(), StringUtils.getSign(),
                imagePart, filePart)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<UploadResponse>>() {
                override fun onNext(responseResult: ResponseResult<UploadResponse>) {
                    // set (onNext runs on the main thread), not posted: two uploads answering together
                    // would otherwise reach the observer as one, and the review would never be submitted
                    uploadResult.value = responseResult
                }

                override fun onError(error: String?) {
                    Timber.e("uploadImage : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    /**
     * Typed ResponseResult<Any>, so observers receive the response envelope without a typed
     * payload.
     */
    private val addNegativeEvaluateData = MutableLiveData<ResponseResult<Any>>()

    fun getAddNegativeEvaluateResult(): MutableLiveData<ResponseResult<Any>> {
        return addNegativeEvaluateData
    }

    /**
     * The caller builds the whole request. This method only adds the token and signature and
     * reports the outcome through addNegativeEvaluateData or loadFail.
     */
    fun addNegativeEvaluate(request: NegativeEvaluateRequest) {
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .addNegativeEvaluate(KVUtils.getUserToken().toString(), StringUtils.getSign(), request)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<Any>>() {
                override fun onNext(responseResult: ResponseResult<Any>) {
                    addNegativeEvaluateData.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("addNegativeEvaluate : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

}
