/*
 * Loads first-level categories through GlobalAPI.categoryInfo and publishes them to observers. A
 * caller invokes requestCategoryInfo and watches categoryData for the response and
 * baseLiveData.loadFail for the error message. The request runs on the schedulers that
 * RxUtil.rxSchedulerHelper applies.
 */
package com.pribelio.goods.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.FirstCategoryItem
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil
import timber.log.Timber

class CategoryViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Carries the whole ResponseResult wrapper, posted once per successful call. If several posts
     * land before the main thread runs, observers see only the latest.
     */
    val categoryData = MutableLiveData<ResponseResult<List<FirstCategoryItem>>>()

    fun requestCategoryInfo() {
        val api = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        // Each request gets a fresh signed parameter map from StringUtils.getSign, sent alongside
        // the call.
        val map = StringUtils.getSign()
        api.categoryInfo(map)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<List<FirstCategoryItem>>>() {
                override fun onNext(result: ResponseResult<List<FirstCategoryItem>>) {
                    categoryData.postValue(result)
                }

                override fun onError(error: String?) {
                    Timber.e("requestCategoryInfo : error = $error ")
                    // Failures are reported through the shared base LiveData rather than
                    // categoryData, so categoryData keeps its last good value.
                    baseLiveData.loadFail.postValue(error)
                }

            })
    }
}
