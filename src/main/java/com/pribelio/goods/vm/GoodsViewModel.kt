/*
 * Fetches goods data from GlobalAPI in three ways: category tabs, recommended goods pages, and
 * category goods pages. Tabs go to goodsCategoryData. Both goods requests post into the single
 * goodsData, so the last response to arrive replaces the other and observers cannot tell which
 * request produced it. Every call builds its API from RetrofitHelper with a signed map from
 * StringUtils.getSign, and every failure is posted to baseLiveData.loadFail.
 */
package com.pribelio.goods.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.bean.CategoryGoodsRequest
import com.pribelio.common.bean.CategoryTabItem
import com.pribelio.common.bean.GoodsData
import com.pribelio.common.bean.GoodsItem
import com.pribelio.common.bean.RecommendGoodsRequest
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.util.StringUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.net.retrofit.rx.RxObserver
import com.pribelio.net.retrofit.rx.RxUtil
import timber.log.Timber

class GoodsViewModel(app: Application) : BaseViewModel(app) {

    val goodsCategoryData = MutableLiveData<ResponseResult<List<CategoryTabItem>>>()
    /**
     * Shared target of requestRecommendGoodsData and requestCategoryGoodsData; nothing in the
     * value marks which one filled it.
     */
    val goodsData = MutableLiveData<ResponseResult<GoodsData<GoodsItem>>>()

    /**
     * Tab results go to goodsCategoryData; an error leaves that value untouched.
     */
    fun requestCategoryTabData() {
        val api = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        val map = StringUtils.getSign()
        api.indexCategory(map)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<List<CategoryTabItem>>>() {
                override fun onNext(result: ResponseResult<List<CategoryTabItem>>) {
                    goodsCategoryData.postValue(result)
                }

                override fun onError(error: String?) {
                    Timber.e("checkMobile : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    /**
     * 推荐商品
     */
    fun requestRecommendGoodsData(
        pageIndex: Int,
        pageSize: Int,
        goodsType: Int = 1,
        order: String = "goods_score",
        sort: String = "DESC"
    ) {
        // With only the page given, the defaults ask for goods type 1 ordered by goods_score
        // descending.
        val api = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        val map = StringUtils.getSign()
        // RecommendGoodsRequest takes its arguments as pageIndex, pageSize, order, sort,
        // goodsType, not in this method's order. For example, requestRecommendGoodsData(1, 20)
        // sends 1, 20, "goods_score", "DESC", 1.
        api.recommendGoodsList(
            map, RecommendGoodsRequest(
                pageIndex,
                pageSize,
                order,
                sort,
                goodsType
            )
        )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<GoodsData<GoodsItem>>>() {
                override fun onNext(result: ResponseResult<GoodsData<GoodsItem>>) {
                    // This replaces any category goods page already in goodsData.
                    goodsData.postValue(result)
                }

                override fun onError(error: String?) {
                    Timber.e("checkMobile : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

    /**
     * 商品分类列表
     */
    fun requestCategoryGoodsData(request: CategoryGoodsRequest) {
        // The caller builds the whole CategoryGoodsRequest, including paging; it is sent
        // unchanged.
        val api = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
        val map = StringUtils.getSign()
        api.categoryGoodsList(map, request)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : RxObserver<ResponseResult<GoodsData<GoodsItem>>>() {
                override fun onNext(result: ResponseResult<GoodsData<GoodsItem>>) {
                    // Posts into the same goodsData as the recommended list, so the newer of the
                    // two responses wins.
                    goodsData.postValue(result)
                }

                override fun onError(error: String?) {
                    Timber.e("checkMobile : error = $error ")
                    baseLiveData.loadFail.postValue(error)
                }
            })
    }

}
