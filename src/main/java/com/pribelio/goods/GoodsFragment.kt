/*
 * Shows a category's goods or the recommended goods as a paged list with pull-to-refresh and
 * load-more, and opens a tapped item's H5 detail page. The tab item comes in through the
 * constructor and is also copied into the arguments, from which init restores it. requestData
 * picks the view-model call by goods_tag. Refresh resets pageIndex to 1 and load-more increments
 * it before requesting. The goodsData observer then replaces or appends rows, rolls pageIndex back
 * on empty or failed pages, toggles the empty view and stops the loading animations.
 */
package com.pribelio.goods

import android.os.Bundle
import android.view.View

import com.pribelio.common.GlobalConfig
import com.pribelio.common.base.BaseMvvmFragment
import com.pribelio.common.bean.CategoryGoodsRequest
import com.pribelio.common.bean.CategoryTabItem
import com.pribelio.common.bean.GoodsItem
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.goods.adapter.GoodsAdapter
import com.pribelio.goods.databinding.FragmentGoodsBinding
import com.pribelio.goods.vm.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import timber.log.Timber

/**
 * 首页商品列表页面
 */
class GoodsFragment(categoryTabItem: CategoryTabItem? = null) :
    BaseMvvmFragment<FragmentGoodsBinding, GoodsViewModel>() {

    /**
     * 页码
     */
    private var pageIndex: Int = 1

    /**
     * 每页条数
     */
    private var pageSize: Int = 20

    /**
     * 商品数据
     */
    private var goodsAdapter: GoodsAdapter = GoodsAdapter("home_goods", emptyList())

    /**
     * 分类实体数据
     */
    private var categoryTabItemData: CategoryTabItem? = categoryTabItem

    /**
     * With no tab item, the arguments are left untouched.
     */
    init {
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        if (categoryTabItem != null) arguments = Bundle().apply { putSerializable("category_tab_item", categoryTabItem) }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_goods
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // A fragment recreated by the system arrives without the constructor value, so the tab
        // item is read back from the arguments. If neither source has one, requestData sends
        // nothing.
        categoryTabItemData = categoryTabItemData ?: arguments?.getSerializable("category_tab_item") as CategoryTabItem?
        initView()
        initListener()
        // Registered once for the fragment: init runs again when the view is recreated.
        if (!viewModel.goodsData.hasObservers()) observeApiResult()
        requestData()
    }

    private fun initView() {
        vBinding.rvCommon.adapter = goodsAdapter
        vBinding.smartRefreshLayout.run {
            val classicsHeader = ClassicsHeader(this@GoodsFragment.context)
            setRefreshHeader(classicsHeader)
            val classicsFooter = ClassicsFooter(this@GoodsFragment.context)
            setRefreshFooter(classicsFooter)
        }
    }

    private fun initListener() {
        // Refresh always restarts at page 1, and the observer then replaces the list instead of
        // appending to it.
        vBinding.smartRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }
        vBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request; the observer undoes this if the page comes back
            // empty or fails.
            pageIndex++
            requestData()
        }
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val token = KVUtils.getUserToken()
            // h5 url
            val baseUrl =
                "${GlobalConfig.getBaseUrl()}/wap/packages/goods/detail?sign=${StringUtils.getSign()}&goods_id=${(adapter.getItem(position) as GoodsItem).goods_id}${KVUtils.getMobileType()}"
            // A blank token, such as the stored default "", leaves &token off the URL.
            val h5Url = if (token!!.isNotBlank()) {
                baseUrl + "&token=${token}"
            } else baseUrl
            // h5 标题
            val h5Title = (adapter.getItem(position) as GoodsItem).goods_name
            // 日志中不输出 token
            Timber.d("h5Url : ${baseUrl}")
            // h5 页面
            ARouterHelper.startActivity(
                "/goods/GoodsH5Activity",
                "web_view_url", h5Url,
                "web_view_title", h5Title
            )
        }
    }

    private fun observeApiResult() {
        // Bound to the fragment's own lifecycle rather than the view's, which is why init
        // registers this observer only once.
        viewModel.goodsData.observe(this) {
            Timber.d("getGoodsData : ${it}")
            Timber.d("getGoodsData , pageIndex : ${pageIndex}")
            // Any non-negative code counts as success.
            if (it.code >= 0) {
                // Pages after the first are appended, while page 1 replaces the whole list.
                if (pageIndex > 1) {
                    if (null == it.data
                        || null == it.data.goods_list
                        || it.data.goods_list.isNullOrEmpty()
                    ) {
                        ToastUtils.showShort("没有更多数据")
                        // For example, if page 3 comes back empty, pageIndex returns to 2, so the
                        // next load-more asks for page 3 again.
                        pageIndex -= 1
                    } else {
                        goodsAdapter.addAll(it.data.goods_list)
                        if (pageIndex == it.data.page_count) {
                            pageIndex = it.data.page_count
                        }
                    }
                    finishLoadMore()
                } else {
                    goodsAdapter.submitList(it.data?.goods_list)
                    finishLoadMore()
                }
                // Only a total_count of exactly 0 shows the empty view. A null data object shows
                // the list area instead.
                if (null != it.data && it.data.total_count == 0) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
            } else {
                ToastUtils.showShort(it.message)
                // A failed load-more steps back, so the next pull asks for the same page again.
                if (pageIndex > 1) pageIndex -= 1
                finishRefresh()
                finishLoadMore()
            }
        }

        // Failures reported through the base live data are handled like an error code: show a
        // toast, step back a load-more page and stop both animations.
        viewModel.baseLiveData.loadFail.observe(this) {
            ToastUtils.showShort(it)
            if (pageIndex > 1) pageIndex -= 1
            finishRefresh()
            finishLoadMore()
        }
    }


    /**
     * 显示缺省页面
     */
    private fun showEmptyView() {
        // Both empty-view helpers also end the refresh and load-more animations, because the
        // success path calls one of them last.
        vBinding.smartRefreshLayout.visibility = View.GONE
        vBinding.emptyView.llCommonEmpty.visibility = View.VISIBLE
        finishRefresh()
        finishLoadMore()
    }

    /**
     * 隐藏缺省页面
     */
    private fun hideEmptyView() {
        vBinding.smartRefreshLayout.visibility = View.VISIBLE
        vBinding.emptyView.llCommonEmpty.visibility = View.GONE
        finishRefresh()
        finishLoadMore()
    }

    /**
     * 刷新完成
     */
    private fun finishRefresh() {
        // The argument is a delay in milliseconds before the header closes.
        vBinding.smartRefreshLayout.finishRefresh(500)
    }

    /**
     * 加载完成
     */
    private fun finishLoadMore() {
        vBinding.smartRefreshLayout.finishLoadMore(500)
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        Timber.d("requestData , categoryItemData = ${categoryTabItemData}")
        // With no tab item, or a goods_tag other than the two below, no request is made and the
        // list keeps its current rows.
        categoryTabItemData?.let { it ->
            when (it.goods_tag) {
                "category_goods" -> {
                    // The arguments are page index, page size and category id, in that order.
                    viewModel.requestCategoryGoodsData(
                        CategoryGoodsRequest(
                            pageIndex,
                            pageSize,
                            it.category_id
                        )
                    )
                }
                "recommend_goods" -> {
                    viewModel.requestRecommendGoodsData(pageIndex, pageSize)
                }

            }
        }
    }
}
