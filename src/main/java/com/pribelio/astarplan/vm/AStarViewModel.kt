/*
 * Loads a page of items and the detail of one item from the shared API. Each call gets a service
 * from RetrofitHelper, computes a fresh signature, sends the request and applies the shared
 * scheduler transform. On success the whole ResponseResult is posted unchanged, whatever its code,
 * so observers must check the code themselves. On error the message is logged and posted to the
 * base class's loadFail, a channel that both calls share.
 */
package com.pribelio.astarplan.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.AStarData
import com.pribelio.common.bean.AStarItem
import com.pribelio.common.bean.AStarRequest
import com.pribelio.common.bean.PageRequest
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil

import timber.log.Timber

class AStarViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Receives each page result; pageIndex and pageSize are passed to PageRequest without any
     * checks.
     */
    val aStarData = MutableLiveData<ResponseResult<AStarData<AStarItem>>>()

    /**
     * The detail screen observes this value and acts only on results with a non-negative code.
     */
    val aStarDetail = MutableLiveData<ResponseResult<AStarItem>>()

    fun requestAStarData(pageIndex: Int, pageSize: Int) {
        val mService = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        val sigStr: String = StringUtils.getSign()
        mService.aStarIndex(sigStr, PageRequest(pageIndex, pageSize))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<AStarData<AStarItem>>>() {
                override fun onNext(responseResult: ResponseResult<AStarData<AStarItem>>) {
                    // postValue can be called from any thread and delivers on the main thread; if
                    // several posts happen before delivery, only the last one is seen.
                    aStarData.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("requestAStarData : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    fun requestAStarDetail(id: Int) {
        val mService = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        // The signature is recomputed for every request instead of being cached.
        val sigStr: String = StringUtils.getSign()
        mService.starDetail(sigStr, AStarRequest(id))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<AStarItem>>() {
                override fun onNext(responseResult: ResponseResult<AStarItem>) {
                    aStarDetail.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("requestAStarDetail : error = $error ")
                    // Detail and page failures both land in loadFail, so an observer of it cannot
                    // tell which request failed.
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

}
