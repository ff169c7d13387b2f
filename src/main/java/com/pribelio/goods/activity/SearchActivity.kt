/*
 * Shows the user's saved search history in a paged list and opens the goods list for a typed or
 * tapped keyword. initData styles the status bar, builds the list with a footer adapter after the
 * history adapter, sets the listeners and observers, and then loads the first page. Each
 * view-model call (insert, delete all, query by time) is answered through a LiveData observer.
 * Those observers update the adapters, toggle the empty view and end the refresh layout's
 * animations. pageIndex and insertRecords are the state shared between the click handlers and the
 * observers.
 */
package com.pribelio.goods.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.room.SearchHistoryRecords
import com.pribelio.common.room.SearchViewModel
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.DateUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.goods.adapter.FooterAdapter
import com.pribelio.goods.adapter.SearchAdapter
import com.pribelio.goods.databinding.ActivitySearchBinding
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import timber.log.Timber

/**
 * 搜索界面
 */
@Route(path = RouterPath.GoodsModule.SEARCH_ACTIVITY)
class SearchActivity :
    BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {
    /**
     * SearchAdapter 和 FooterAdapter 的集合
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * The record built by the latest search click; the insert observer reads it later to drop
     * duplicates and put it at the top, so it must be set before that observer runs.
     */
    private lateinit var insertRecords: SearchHistoryRecords

    /**
     * 页码
     */
    private var pageIndex = 1


    /**
     * 每页条目数
     */
    private var pageSize = 10

    /**
     * Starts empty; its items come only from the query and insert observers below.
     */
    private var searchAdapter = SearchAdapter(emptyList())
    private var footerAdapter = FooterAdapter()

    override fun getLayoutId(): Int {
        return com.pribelio.goods.R.layout.activity_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_f5f5f5)
            .statusBarDarkFont(true)
            .init()
        initView()
        initListener()
        observeApiResult()
        checkDbByDescTime()
    }

    /**
     * 按时间降序查询记录，添加分页
     */
    private fun checkDbByDescTime() {
        // The offset skips earlier pages: pageIndex 1 with pageSize 10 gives offset 0, and
        // pageIndex 2 gives offset 10.
        viewModel.getAllByDescTime(pageSize, (pageIndex - 1) * pageSize)
    }

    private fun initView() {

        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.search)
        // The helper's combined adapter is what the RecyclerView shows, so the footer added next
        // appears after every history row.
        helper = QuickAdapterHelper.Builder(searchAdapter).build()
        vBinding.rvCommon.adapter = helper.adapter
        // The footer is added before any data is known; showEmptyView removes it again if the
        // first query returns nothing.
        helper.addAfterAdapter(footerAdapter)
        //集成 SmartRefreshLayout
        val classicsHeader = ClassicsHeader(this)
        vBinding.smartRefreshLayout.setRefreshHeader(classicsHeader)

    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }
        vBinding.llSearch.stvSearch.setOnClickListener {

            // 搜索关键词
            val searchWords = UIUtils.getEditContent(vBinding.llSearch.etSearch)

            // Blank input only shows a toast, so no navigation happens and no record is saved.
            if (searchWords.isNullOrBlank()) {
                // 搜索内容为空，提醒用户输入搜索关键词
                ToastUtils.showShort(UIUtils.getString(com.pribelio.common.R.string.input_keywords))
                return@setOnClickListener
            }
            Timber.d("searchWords : $searchWords");
            // 跳转到商品列表界面，显示带有该关键词的商品
            ARouterHelper.startActivity("/goods/GoodsListActivity", "search_word", searchWords)
            //保存搜索历史记录
            //构建 SearchRecords 对象
            val insertTime = System.currentTimeMillis() //记录插入时间（毫秒）
            // The record keeps both the readable time string and the millisecond value.
            val insertTimeStr = DateUtils.long2YmdHms(insertTime) //记录插入时间（年月日时分秒）

            insertRecords = SearchHistoryRecords(
                0, searchWords, insertTimeStr,
                insertTime
            )
            // The list is not changed here; the insert observer updates it once the view model
            // reports the insert.
            viewModel.insert(insertRecords)   //将new产生的记录对象存入到数据库中
            //跳转到商品列表界面后 清空 editText
            vBinding.llSearch.etSearch.setText("")
        }

        // Pull-to-refresh goes back to the first page, and the query observer replaces the whole
        // list and ends the refresh.
        vBinding.smartRefreshLayout.setOnRefreshListener {//启用下拉刷新
            pageIndex = 1
            checkDbByDescTime()

        }

        // Tapping a history row reopens the goods list with the stored keyword without saving a
        // new record, so the row keeps its place.
        searchAdapter.setOnItemClickListener { adapter, _, i ->//item点击事件
            val searchHistoryRecords: SearchHistoryRecords = adapter.getItem(i)!!
            // 跳转到商品列表界面，显示带有该关键词的商品
            ARouterHelper.startActivity(
                "/goods/GoodsListActivity",
                "search_word",
                searchHistoryRecords.search_content
            )

        }

        footerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Any> {
            override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
                // After the delete, the deleteAllResult observer reloads the first page, which
                // comes back empty and shows the empty view.
                viewModel.deleteAll()
            }

        })
    }

    /**
     * 观察 ViewModel 返回的结果
     */
    private fun observeApiResult() {
        viewModel.insertResult.observe(this@SearchActivity, object : Observer<Long> {
            override fun onChanged(result: Long) {
                Timber.d("getInsertResult : $result");
                // A result kept by the ViewModel comes back to a recreated screen, whose list is
                // read from the database again and which has inserted nothing yet.
                if (!this@SearchActivity::insertRecords.isInitialized) return

                //遍历 SearchAdapter 中所有的 SearchHistoryRecords 对象，从后往前遍历以免删除后下标越界
                val items = searchAdapter.items
                // The loop walks backwards so that removing an item does not shift the indexes
                // still to be visited.
                for (i in items.size - 1 downTo 0) {
                    val records: SearchHistoryRecords = items[i]

                    //如果当前 SearchHistoryRecords 对象的 search_content 和插入的 searchContent 相同
                    // 则表明该记录已经存在于搜索历史记录中，需要移除该记录
                    if (records.search_content == insertRecords.search_content) {
                        searchAdapter.removeAt(i)
                    }
                }
                //将插入的记录对象添加到 SearchAdapter 的集合中
                searchAdapter.add(0, insertRecords)
                Timber.d("getInsertResult , itemCount : " + "${searchAdapter.itemCount}");
                // With 10 rows shown, the new record makes 11, and removeAt(10) drops the last and
                // oldest row.
                if (searchAdapter.getItemCount() > 10) {
                    //下标从0开始，删除第11个元素，限制显示最近的10条记录
                    searchAdapter.removeAt(10)
                }
                searchAdapter.notifyDataSetChanged()
                // After the first search on an empty list, this hides the "no records" text and
                // brings the footer back.
                if (searchAdapter.items.isNotEmpty()) {
                    hideEmptyView()
                }

            }
        })

        viewModel.deleteAllResult.observe(this@SearchActivity, object : Observer<Int> {
            override fun onChanged(result: Int) {
                Timber.d("getDeleteAllResult : $result");
                // The list is reloaded from the first page, so it matches the emptied database.
                pageIndex = 1
                checkDbByDescTime()
            }

        })

        viewModel.recordAllByDescTimeResult.observe(this@SearchActivity) { searchHistoryRecordsList ->
            Timber.d("getRecordAllByDescTimeResult : $searchHistoryRecordsList");
            Timber.d("pageIndex : ${pageIndex}")
            // Above page 1, results are appended. An empty result ends the load-more animation and
            // shows a toast, and the current rows are left as they are.
            if (pageIndex > 1) {
                if (searchHistoryRecordsList.isNullOrEmpty()) {
                    finishLoadMore()
                    ToastUtils.showShort("没有更多记录")
                    return@observe
                }
                //加载更多，将查询到的记录添加到 SearchAdapter 中
                searchAdapter.addAll(searchHistoryRecordsList)
                finishLoadMore()
                //通知更新
                searchAdapter.notifyDataSetChanged()

            } else {
                //刷新
                if (searchHistoryRecordsList.isNullOrEmpty()) {
                    // Passing null clears the rows before the empty view is shown.
                    searchAdapter.submitList(null)
                    showEmptyView()
                } else {
                    // On the first page, the query result replaces all earlier rows, including
                    // ones added by the insert observer.
                    searchAdapter.submitList(searchHistoryRecordsList)   //替换之前的数据
                    hideEmptyView()
                }

            }
        }
    }

    private fun showEmptyView() {
        vBinding.tvNoSearchRecords.visibility = View.VISIBLE  //显示“无搜索记录”的TextView
        // Removing the footer means "clear all" is not offered when there are no records.
        helper.clearAfterAdapters() //通过适配器管理器移除 FooterAdapter
        finishRefresh()    //结束刷新和加载
        finishLoadMore()
    }

    private fun hideEmptyView() {
        vBinding.tvNoSearchRecords.visibility = View.GONE //不显示“无搜索记录”的TextView
        helper.addAfterAdapter(footerAdapter)  //在 RecyclerView 底部添加了 “清除全部” 按钮
        finishRefresh()
        finishLoadMore()
    }

    private fun finishRefresh() {
        // The refresh animation ends after a 500 ms delay.
        vBinding.smartRefreshLayout.finishRefresh(500) //延迟 500ms 完成刷新操作
    }

    private fun finishLoadMore() {
        // Load-more uses the same 500 ms delay, and both empty-view helpers call it together with
        // finishRefresh.
        vBinding.smartRefreshLayout.finishLoadMore(500)
    }
}
