/*
 * Shows a paged list of A-star entries with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. init sets up the status bar, title, adapter and listeners, starts
 * observing the view model, then requests the first page. pageIndex is the state the parts share:
 * the listeners reset or advance it before requestData, and the observers read it to decide
 * whether a reply replaces the list or is appended. The observers also step it back when a
 * load-more fails or returns nothing.
 */
package com.pribelio.astarplan

import android.os.Bundle
import android.view.View

import com.pribelio.astarpan.databinding.FragmentAStarPlanBinding
import com.pribelio.astarplan.adapter.AStarAdapter
import com.pribelio.astarplan.vm.AStarViewModel
import com.pribelio.common.base.BaseMvvmFragment
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import timber.log.Timber

class AStarPlanFragment : BaseMvvmFragment<FragmentAStarPlanBinding, AStarViewModel>() {

    /**
     * One-based page number sent with each request; at 1 a reply replaces the list, and above 1 it
     * is appended.
     */
    private var pageIndex = 1
    private var pageSize = 20
    /**
     * Starts empty; page 1 replies replace its contents through submitList, and later pages add to
     * it through addAll.
     */
    private var aStarAdapter = AStarAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return com.pribelio.astarpan.R.layout.fragment_a_star_plan
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(vBinding.statusBarView)
            .init()
        initTitle()
        initView()
        initListener()
        observeApiResult()
        // pageIndex still holds 1 here, so the first request is for the first page.
        requestData()
    }

    private fun initTitle() {
        vBinding.rlTitle.ivBack.visibility = View.GONE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.a_star_said)
    }

    private fun initView() {
        vBinding.rvCommon.adapter = aStarAdapter
        val header = ClassicsHeader(context)
        vBinding.smartRefreshLayout.setRefreshHeader(header)
        val footer = ClassicsFooter(context)
        vBinding.smartRefreshLayout.setRefreshFooter(footer)
    }

    private fun initListener() {
        // Resetting to page 1 makes the reply replace the list instead of being appended to it.
        vBinding.smartRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }
        vBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Advances before requesting; the observers undo this on an empty or failed reply, so
            // a move from 3 to 4 returns to 3.
            pageIndex++
            requestData()
        }
        aStarAdapter.setOnItemClickListener { adapter, _, position ->
            val id = adapter.getItem(position)!!.id
            // Passes the tapped item's id under the "a_star_id" key.
            ARouterHelper.startActivity("/astarplan/AStarSaidActivity", "a_star_id", id)
        }
    }

    private fun observeApiResult() {
        viewModel.aStarData.observe(this) {
            Timber.d("getAStarData : $it")
            Timber.d("getAStarData , pageIndex : $pageIndex")
            // A code of 0 or more counts as success; a negative code goes to the else branch and
            // shows the server message.
            if (it.code >= 0) {
                if (pageIndex > 1) {
                    val data = it.data
                    val list = data?.list
                    // Trace: after a load-more moves pageIndex to 2, an empty list returns it to
                    // 1, so the next load-more asks for page 2 again.
                    if (data == null || list.isNullOrEmpty()) {
                        ToastUtils.showShort("没有更多数据")
                        pageIndex--
                    } else {
                        aStarAdapter.addAll(list)
                        if (pageIndex == data.page_count) {
                            pageIndex = data.page_count
                        }
                    }
                    finishLoadMore()
                } else {
                    it.data?.let {
                        // A null data leaves the list that was already shown.
                        aStarAdapter.submitList(it.list)
                    }
                    finishLoadMore()
                }
                // A null data gives null here, which is not 0, so the list stays visible rather
                // than showing the empty view.
                if (it.data?.total_count == 0) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
            } else {
                ToastUtils.showShort(it.message)
                // A failed load-more steps back, so the next pull asks for the same page again.
                if (pageIndex > 1) pageIndex--
                finishRefresh()
                finishLoadMore()
            }
        }
        // Errors carry no page info, so both indicators stop; a failed load-more steps back as above.
        viewModel.baseLiveData.loadFail.observe(this) {
            ToastUtils.showShort(it)
            if (pageIndex > 1) pageIndex--
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Both this and hideEmptyView also stop the refresh and load-more indicators, and the success
     * path relies on them to end a pull-to-refresh.
     */
    private fun showEmptyView() {
        vBinding.rvCommon.visibility = View.GONE
        vBinding.emptyView.llCommonEmpty.visibility = View.VISIBLE
        vBinding.emptyView.stvGo.visibility = View.GONE
        finishRefresh()
        finishLoadMore()
    }

    private fun hideEmptyView() {
        vBinding.rvCommon.visibility = View.VISIBLE
        vBinding.emptyView.llCommonEmpty.visibility = View.GONE
        finishRefresh()
        finishLoadMore()
    }

    private fun finishRefresh() {
        // The argument is a delay in milliseconds before the header closes.
        vBinding.smartRefreshLayout.finishRefresh(500)
    }

    private fun finishLoadMore() {
        vBinding.smartRefreshLayout.finishLoadMore(500)
    }

    private fun requestData() {
        Timber.d("requestData , pageIndex : $pageIndex ; pageSize : $pageSize")
        // The reply arrives through viewModel.aStarData, or through loadFail if the call fails.
        viewModel.requestAStarData(pageIndex, pageSize)
    }
}
