/*
 * Fetches three pieces of shop setup data over Retrofit and publishes each response to its own
 * LiveData. Each fetch method builds a GlobalAPI service, sends a sign from StringUtils, applies
 * the RxUtil scheduler transform and posts the reply from onNext. The status and area calls also
 * send the stored user token and cookie. Every failure is logged and posted to the shared
 * baseLiveData.loadFail, with no marker of which of the three calls failed.
 */
package com.pribelio.account.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.AccessStatusResponse
import com.pribelio.common.bean.IndustryOptions
import com.pribelio.common.bean.ProvinceData
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil

import timber.log.Timber

class ShopViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Holds the latest access status reply; a failed call leaves the previous value in place,
     * because errors go to loadFail instead.
     */
    val yeePayAccessStatusResult = MutableLiveData<ResponseResult<AccessStatusResponse>>()
    val industriesResult = MutableLiveData<ResponseResult<IndustryOptions>>()
    val areaResult = MutableLiveData<ResponseResult<MutableList<ProvinceData>>>()

    fun getYeePayAccessStatus() {
        // If KVUtils returns null for the token or cookie, the string template sends the text
        // "null" rather than a null value.
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .getYeepayAccessStatus("${KVUtils.getUserToken()}", "${KVUtils.getCookie()}", StringUtils.getSign())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<AccessStatusResponse>>() {
                override fun onNext(data: ResponseResult<AccessStatusResponse>) {
                    // postValue can be called from any thread and delivers on the main thread; two
                    // posts made before delivery reach observers as only the last one.
                    yeePayAccessStatusResult.postValue(data)
                }

                override fun onError(error: String?) {
                    Timber.e("getYeePayAccessStatus : error = $error ")
                    // Screens observe this one shared channel for errors from all three calls.
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    fun getIndustries() {
        // Unlike the other two calls, this one sends only the sign, with no token or cookie.
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .industries(StringUtils.getSign())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<IndustryOptions>>() {
                override fun onNext(data: ResponseResult<IndustryOptions>) {
                    industriesResult.postValue(data)
                }

                override fun onError(error: String?) {
                    Timber.e("getIndustries : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    fun getAreaInfo() {
        // Sends the same token, cookie and sign arguments as the access status call.
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .areaInfo("${KVUtils.getUserToken()}", "${KVUtils.getCookie()}", StringUtils.getSign())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<MutableList<ProvinceData>>>() {
                override fun onNext(data: ResponseResult<MutableList<ProvinceData>>) {
                    areaResult.postValue(data)
                }

                override fun onError(error: String?) {
                    Timber.e("getAreaInfo : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }
}
