/*
 * Loads the shopping cart page by page, changes a cart entry's quantity or SKU, and deletes cart
 * goods. Every request follows the same path: a fresh GlobalAPI proxy, the user token plus
 * StringUtils.getSign(), the RxUtil scheduler transform, and then either its own LiveData or the
 * shared baseLiveData.loadFail. The token is dereferenced with !!, so each call needs a stored
 * token. Without one it throws NullPointerException before any request is sent, and no callback is
 * reached.
 */
package com.pribelio.shopcar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.DeleteCarGoodsRequest
import com.pribelio.common.bean.EditCarGoodsNumRequest
import com.pribelio.common.bean.EditCarGoodsNumResponse
import com.pribelio.common.bean.PageRequest
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.ShopCarData
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil
import timber.log.Timber

class ShopCarViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds only the latest page response. Each page replaces the previous value, so joining pages
     * into one list is the observer's job.
     */
    private val shopCarData = MutableLiveData<ResponseResult<ShopCarData>>()

    fun getShopCarData(): MutableLiveData<ResponseResult<ShopCarData>> {
        return shopCarData
    }

    /**
     * The page index and size go unchanged into a PageRequest. No range is checked here, so the
     * server decides what zero or negative values mean.
     */
    fun requestShopCarData(pageIndex: Int, pageSize: Int) {
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .shopCar(KVUtils.getUserToken()!!, StringUtils.getSign(), PageRequest(pageIndex, pageSize))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<ShopCarData>>() {
                override fun onNext(responseResult: ResponseResult<ShopCarData>) {
                    // Posted rather than set. Two pages answering before the main thread runs
                    // reach observers as only the later one.
                    shopCarData.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("requestShopCar : error = $error ")
                    // Shared by all three cart requests, so the message alone does not tell which
                    // one failed.
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    /**
     * Receives the server's reply to a quantity or SKU change. The local cart list is not updated
     * here; the observer has to apply the change.
     */
    private val editCartResult = MutableLiveData<ResponseResult<EditCarGoodsNumResponse>>()

    fun getEditCartResult(): MutableLiveData<ResponseResult<EditCarGoodsNumResponse>> {
        return editCartResult
    }

    /**
     * The caller chooses the entry and the new quantity or SKU inside the request. This method
     * adds only the credentials.
     */
    fun requestEditCartSkuOrNum(request: EditCarGoodsNumRequest) {
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .editCartSkuOrNum(KVUtils.getUserToken()!!, StringUtils.getSign(), request)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<EditCarGoodsNumResponse>>() {
                override fun onNext(responseResult: ResponseResult<EditCarGoodsNumResponse>) {
                    editCartResult.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("requestEditCartSkuOrNum : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    /**
     * The payload is a plain String. Observers mainly need the envelope to know whether the delete
     * succeeded.
     */
    private val deleteGoodsResult = MutableLiveData<ResponseResult<String>>()

    fun getDeleteGoodsResult(): MutableLiveData<ResponseResult<String>> {
        return deleteGoodsResult
    }

    /**
     * Deleting through the server does not remove rows from any adapter. The screen must refresh
     * or edit its lists after observing the result.
     */
    fun requestDeleteGoods(request: DeleteCarGoodsRequest) {
        RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .deleteCarGoods(KVUtils.getUserToken()!!, StringUtils.getSign(), request)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<String>>() {
                override fun onNext(responseResult: ResponseResult<String>) {
                    deleteGoodsResult.postValue(responseResult)
                }

                override fun onError(error: String?) {
                    Timber.e("requestDeleteGoods : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

}
