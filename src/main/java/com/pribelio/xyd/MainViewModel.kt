/*
 * Sends the two global API requests used by MainActivity, each through a GlobalAPI service created
 * from RetrofitHelper and composed with RxUtil.rxSchedulerHelper. A failure in either call posts
 * its message to baseLiveData.loadFail. A config response is posted whole to configData for
 * MainActivity to filter, while a pay response is acted on right here.
 */
package com.pribelio.xyd

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.ConfigAllData
import com.pribelio.common.bean.ConfigRequest
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.WeChatPayRequest
import com.pribelio.common.bean.WeChatPayResponse
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.util.WeChatUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil

import timber.log.Timber

class MainViewModel(
    app: Application,
) : BaseViewModel(app) {

    val weChatPayData = MutableLiveData<ResponseResult<WeChatPayResponse>>()
    val configData = MutableLiveData<ResponseResult<ConfigAllData>>()

    /**
     * Sends the stored user token and a sign with the request. On a non-negative code with data
     * present, the response goes straight to WeChatUtils.launchMiniProgram; a negative code or
     * missing data does nothing beyond the log.
     */
    fun requestMiniProgramData(request: WeChatPayRequest) {
        val api = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        api.weChatPay(
            token = KVUtils.getUserToken().toString(),
            sign = StringUtils.getSign(),
            body = request
        ).compose(RxUtil.rxSchedulerHelper()).
        subscribeWith(object : RxObserver<ResponseResult<WeChatPayResponse>>() {
            override fun onError(error: String?) {
                Timber.e("checkMobile : error = $error ")
                baseLiveData.loadFail.postValue(error)
            }

            override fun onNext(data: ResponseResult<WeChatPayResponse>) {
                Timber.d("requestMiniProgramData = $data ")
                if (data.code >= 0) {
                    if (data.data != null) {
                        WeChatUtils.launchMiniProgram(data.data)
                    }
                }
            }
        })
    }

    fun requestConfigData(request: ConfigRequest) {
        val api = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        api.newconfig(
            sign = StringUtils.getSign(),
            body = request
        ).compose(RxUtil.rxSchedulerHelper()).
        subscribeWith(object : RxObserver<ResponseResult<ConfigAllData>>() {
            override fun onError(error: String?) {
                Timber.e("checkMobile : error = $error ")
                baseLiveData.loadFail.postValue(error)
            }

            override fun onNext(data: ResponseResult<ConfigAllData>) {
                Timber.d("requestConfigData = $data ")
                // Posts every response, negative codes included; postValue may be called from any
                // thread, and only the latest value is delivered if several arrive before the main
                // thread dispatches.
                configData.postValue(data)
            }
        })
    }

}
