/*
 * Shows a paged list of goods for a category or search word, which the user can sort and filter by
 * price, and opens a web detail page when a row is tapped. Sort-tab clicks, pull-to-refresh,
 * load-more and closing the price pop-up each change the shared paging and filter fields and then
 * call requestDataByFilter. That method builds a CategoryGoodsRequest from those fields and passes
 * it to the view model. Replies arrive through the observers in observeApiResult: page 1 replaces
 * the list, later pages append to it, and an empty or failed later page moves pageIndex back.
 * initData reads categoryId and searchText and registers the observers before it sends the first
 * request.
 */
package com.pribelio.goods.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.common.GlobalConfig
import com.pribelio.common.R
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.CategoryGoodsRequest
import com.pribelio.common.bean.GoodsItem
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.dialog.animation.SlideEnter.SlideTopEnter
import com.pribelio.dialog.animation.SlideExit.SlideTopExit
import com.pribelio.dialog.custom.CustomPop
import com.pribelio.goods.adapter.GoodsAdapter
import com.pribelio.goods.databinding.ActivityGoodsListBinding
import com.pribelio.goods.vm.GoodsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import timber.log.Timber

/**
 * Registered with ARouter under the goods-list path, so other modules start it through
 * ARouterHelper with extras such as category_id and search_word.
 */
@Route(path = RouterPath.GoodsModule.GOODS_LIST_ACTIVITY)
class GoodsListActivity : BaseMvvmActivity<ActivityGoodsListBinding, GoodsViewModel>() {

    /**
     * Read from the "category_id" extra, and 0 when the extra is absent.
     */
    private var categoryId: Int = 0

    /**
     * Selected tab: 0 default, 1 sales, 2 price. Both requestDataByFilter and updateFilterSelectUI
     * switch on it, so any other value makes both do nothing.
     */
    private var currentFilter = 0
    /**
     * Page numbers start at 1. Tab clicks, refresh and closing the pop-up reset it to 1, and
     * load-more increments it before requesting.
     */
    private var pageIndex = 1
    private var pageSize = 20 // 默认 20 条数据
    /**
     * Starts empty; observeApiResult later replaces or appends its rows.
     */
    private val goodsAdapter = GoodsAdapter("goods_list", emptyList())

    /**
     * Index 0 is "DESC" and index 1 is "ASC". The sort fields below always hold one of these two
     * entries.
     */
    private val sortArray = arrayOf("DESC", "ASC")
    /**
     * Sales and price each keep their own direction, and a click toggles it before requesting.
     * Starting from DESC, the first sales click therefore sends "ASC".
     */
    private var currentSalesSort = sortArray[0] //默认高->低
    private var currentPriceSort = sortArray[0] //默认高->低

    //进行的筛选方式: ""<默认> ， "sales"<销量排序> , "price" <价格排序>
    private var currentOrder = ""
    /**
     * Bounds come from the pop-up as strings, and blank means no bound. They are sent unchanged
     * with every request, including the default tab.
     */
    private var minPrice = ""
    private var maxPrice = ""
    private var searchText = ""


    override fun getLayoutId(): Int {
        return com.pribelio.goods.R.layout.activity_goods_list
    }

    /**
     * The order matters: extras are read before initView and initListener, and observers are
     * attached before the first request, so its reply is not missed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_f5f5f5)
            .statusBarDarkFont(true)
            .init()

        categoryId = intent.getIntExtra("category_id", 0)
        val searchWord = intent.getStringExtra("search_word")
        // A null or blank search word is stored as "" so that later requests never carry a
        // whitespace-only search.
        if (!searchWord.isNullOrBlank()) {
            searchText = searchWord
        } else {
            searchText = ""
        }
        Timber.d("categoryId = $categoryId ; searchText = $searchText")

        initView()
        initListener()
        observeApiResult()
        // First load uses the default tab and page 1, plus any price bounds already set.
        requestDataByFilter()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(R.string.goods_list)
        vBinding.rvCommon.adapter = goodsAdapter

        // Refresh and load-more are both enabled through SmartRefreshLayout, which this code stops
        // later with finishRefresh and finishLoadMore.
        val classicsHeader = ClassicsHeader(this)
        vBinding.smartRefreshLayout.setRefreshHeader(classicsHeader)
        val classicsFooter = ClassicsFooter(this)
        vBinding.smartRefreshLayout.setRefreshFooter(classicsFooter)
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }
        // Shown only with the empty view; it opens the main screen and closes this one.
        vBinding.emptyView.stvGo.setOnClickListener {
            //跳转主页面
            ARouterHelper.startActivity("/main/MainActivity")
            finish()
        }
        // The default tab clears the order but keeps the price bounds and search text.
        vBinding.tvDefault.setOnClickListener {
            pageIndex = 1
            currentOrder = ""
            currentFilter = 0

            updateFilterSelectUI()
            requestDataByFilter()
        }
        vBinding.llSales.setOnClickListener {
            pageIndex = 1
            currentOrder = "sales"
            currentFilter = 1

            updateFilterSelectUI()
            // Re-clicking the sales tab flips the direction, and so does switching to it from
            // another tab. The arrow points up for ASC and down for DESC.
            if (currentSalesSort == sortArray[0]) {
                currentSalesSort = sortArray[1]
                vBinding.ivSalesArrow.setImageResource(R.drawable.ic_arrow_top_grey)
            } else if (currentSalesSort == sortArray[1]) {
                currentSalesSort = sortArray[0]
                vBinding.ivSalesArrow.setImageResource(R.drawable.ic_arrow_down_grey)
            }

            requestDataByFilter()
        }
        vBinding.llPrice.setOnClickListener {
            pageIndex = 1
            currentOrder = "price"
            currentFilter = 2

            updateFilterSelectUI()
            if (currentPriceSort == sortArray[0]) {
                currentPriceSort = sortArray[1]
                vBinding.ivPriceArrow.setImageResource(R.drawable.ic_arrow_top_grey)
            } else if (currentPriceSort == sortArray[1]) {
                currentPriceSort = sortArray[0]
                vBinding.ivPriceArrow.setImageResource(R.drawable.ic_arrow_down_grey)
            }

            requestDataByFilter()
        }
        vBinding.llFilter.setOnClickListener {
            showPopWindow()
        }

        // A refresh keeps the current tab, direction and price bounds, and reloads from page 1.
        vBinding.smartRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestDataByFilter()
        }
        // The page number is raised before the request; observeApiResult lowers it again if that
        // page comes back empty or fails.
        vBinding.smartRefreshLayout.setOnLoadMoreListener {
            pageIndex++
            requestDataByFilter()
        }
        // The detail URL is the base URL plus a fixed path, followed by sign, token and goods_id
        // query parameters. The getMobileType() string is appended as is, with no separator added.
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            val urlBuilder = StringBuilder()
                .append(GlobalConfig.getBaseUrl())
                .append("/wap/packages/goods/detail")
                .append("?sign=${StringUtils.getSign()}")
                .append("&token=${KVUtils.getUserToken()}")
                .append("&goods_id=${adapter.getItem(position)!!.goods_id}")
                .append(KVUtils.getMobileType())
                .toString()
            // The URL and the goods name are passed to GoodsH5Activity as the extras web_view_url
            // and web_view_title.
            ARouterHelper.startActivity(
                "/goods/GoodsH5Activity",
                "web_view_url", urlBuilder,
                "web_view_title", adapter.getItem(position)!!.goods_name
            )
        }
    }

    /**
     * A new pop-up is created on each click and seeded with the current bounds, so it reopens with
     * the last values.
     */
    private fun showPopWindow() {
        val customPop = CustomPop(this)
        customPop.setCanceledOnTouchOutside(true)
        customPop.setCancelable(true)

        //设置自定义 Pop 的当前价格
        customPop.setCurrentPrice(minPrice, maxPrice)

        // Both callbacks only store the bounds and recolour the filter label. The reload happens
        // in the dismiss listener.
        customPop.setOnPriceChangeListener(object : CustomPop.OnPriceChangeListener {
            override fun onPriceChange(min: String?, max: String?) {
                minPrice = min!!
                maxPrice = max!!
                Timber.d("minPrice : $minPrice - maxPrice : $maxPrice")
                updateFilterSelectUI()
            }

            override fun onConfirm(min: String?, max: String?) {
                minPrice = min!!
                maxPrice = max!!
                Timber.d("minPrice : $minPrice - maxPrice : $maxPrice")
                updateFilterSelectUI()
                customPop.dismiss()
            }
        })
        // Each dismissal, whether by confirm, an outside touch or cancel, reloads page 1 with the
        // current bounds, even if they did not change.
        customPop.setOnDismissListener {
            vBinding.ivFilterArrow.setImageResource(R.drawable.ic_arrow_down_grey)
            pageIndex =1
            requestDataByFilter()
            updateFilterSelectUI()
        }
        customPop.anchorView(vBinding.llFilter)
            .gravity(Gravity.BOTTOM)
            .showAnim(SlideTopEnter())
            .dismissAnim(SlideTopExit())
            .offset(0F, 0F)
            .dimEnabled(false)
            .show()
        // The arrow points up while the pop-up is open, and the dismiss listener turns it back
        // down.
        vBinding.ivFilterArrow.setImageResource(R.drawable.ic_arrow_top_grey)
        updateFilterSelectUI()
    }

    /**
     * Tab 0 sends blank order and sort values. Tabs 1 and 2 send currentOrder and that tab's own
     * direction. For example, after one sales click on page 1 the request carries order "sales"
     * and sort "ASC".
     */
    private fun requestDataByFilter() {
        when (currentFilter) {
            0 -> {
                //默认展示 , 不排序
                requestData(
                    CategoryGoodsRequest(
                        pageIndex,
                        pageSize,
                        categoryId,
                        "",
                        "",
                        min_price = minPrice,
                        max_price = maxPrice,
                        search_text = searchText
                    )
                )
            }
            1 -> {
                //销量排序
                requestData(
                    CategoryGoodsRequest(
                        pageIndex,
                        pageSize,
                        categoryId,
                        currentOrder,
                        currentSalesSort,
                        min_price = minPrice,
                        max_price = maxPrice,
                        searchText
                    )
                )
            }
            2 -> {
                //价格排序
                requestData(
                    CategoryGoodsRequest(
                        pageIndex,
                        pageSize,
                        categoryId,
                        currentOrder,
                        currentPriceSort,
                        min_price = minPrice,
                        max_price = maxPrice,
                        searchText
                    )
                )
            }
        }
    }

    /**
     * The selected tab turns color_4A90E2 and the others color_666666. The filter label is
     * highlighted whenever either price bound is non-blank, whatever tab is selected.
     */
    private fun updateFilterSelectUI() {
        when (currentFilter) {
            0 -> {
                //默认选中
                vBinding.tvDefault.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
                vBinding.tvSales.setTextColor(UIUtils.getColor(R.color.color_666666))
                vBinding.tvPrice.setTextColor(UIUtils.getColor(R.color.color_666666))

                if (minPrice.isBlank() && maxPrice.isBlank()) {
                    vBinding.tvFilter.setTextColor(UIUtils.getColor(R.color.color_666666))
                } else {
                    vBinding.tvFilter.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
                }
            }
            1 -> {
                //销量选中
                vBinding.tvDefault.setTextColor(UIUtils.getColor(R.color.color_666666))
                vBinding.tvSales.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
                vBinding.tvPrice.setTextColor(UIUtils.getColor(R.color.color_666666))

                if (minPrice.isBlank() && maxPrice.isBlank()) {
                    vBinding.tvFilter.setTextColor(UIUtils.getColor(R.color.color_666666))
                } else {
                    vBinding.tvFilter.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
                }
            }
            2 -> {
                //价格选中
                vBinding.tvDefault.setTextColor(UIUtils.getColor(R.color.color_666666))
                vBinding.tvSales.setTextColor(UIUtils.getColor(R.color.color_666666))
                vBinding.tvPrice.setTextColor(UIUtils.getColor(R.color.color_4A90E2))

                if (minPrice.isBlank() && maxPrice.isBlank()) {
                    vBinding.tvFilter.setTextColor(UIUtils.getColor(R.color.color_666666))
                } else {
                    vBinding.tvFilter.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
                }
            }
        }
    }

    /**
     * Registered once from initData. The checks below use the current pageIndex to tell a
     * load-more reply from a page-1 reply.
     */
    private fun observeApiResult() {
        viewModel.goodsData.observe(this) {
            Timber.d("getGoodsData : $it")
            Timber.d("getGoodsData , pageIndex : $pageIndex")
            // Any non-negative code counts as success.
            if (it.code >= 0) {
                //加载更多模式
                if (pageIndex > 1) {
                    // An empty later page shows a toast and moves back one page, so the next
                    // load-more asks for the same page again. For example, if page 3 comes back
                    // empty, pageIndex becomes 2 and the next pull requests page 3.
                    if (it.data?.goods_list.isNullOrEmpty()) {
                        ToastUtils.showShort("没有更多数据")
                        pageIndex -= 1
                    } else {
                        it.data?.goods_list?.let { goods -> goodsAdapter.addAll(goods) }
                        if (pageIndex == it.data?.page_count) { //当前是最后一页了
                            pageIndex = it.data?.page_count ?: 1
                        }
                    }
                    finishLoadMore()
                } else { //刷新模式
                    // Page 1 replaces the whole list, so rows left from a previous filter are
                    // dropped.
                    goodsAdapter.submitList(it.data?.goods_list)
                    finishLoadMore()
                }
                // The empty view appears only when data is present and total_count is 0. Both
                // branches also stop the refresh and load-more indicators.
                if (it.data != null && it.data!!.total_count == 0) {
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
        // A load failure from the base live data is handled like an error code: toast, step back a
        // page and stop both indicators.
        viewModel.baseLiveData.loadFail.observe(this) {
            ToastUtils.showShort(it)
            if (pageIndex > 1) pageIndex -= 1
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun showEmptyView() {
        vBinding.rvCommon.visibility = View.GONE
        vBinding.emptyView.llCommonEmpty.visibility = View.VISIBLE
        vBinding.emptyView.stvGo.visibility = View.VISIBLE
        finishRefresh()
        finishLoadMore()
    }

    private fun hideEmptyView() {
        vBinding.rvCommon.visibility = View.VISIBLE
        vBinding.emptyView.llCommonEmpty.visibility = View.GONE
        finishRefresh()
        finishLoadMore()
    }

    /**
     * SmartRefreshLayout takes the argument as a delay in milliseconds before the header closes.
     */
    private fun finishRefresh() {
        vBinding.smartRefreshLayout.finishRefresh(500)
    }

    private fun finishLoadMore() {
        vBinding.smartRefreshLayout.finishLoadMore(500)
    }

    /**
     * The one place a request reaches the view model; results come back through
     * viewModel.goodsData.
     */
    private fun requestData(categoryGoodsRequest: CategoryGoodsRequest) {
        viewModel.requestCategoryGoodsData(categoryGoodsRequest)
    }
}
