/*
 * Shows a two-level goods category browser: a left list of first-level categories and a right list
 * holding the selected category's second-level entries. initData styles the status bar, attaches
 * both adapters, wires the click handlers and subscribes to the view model's categoryData, and
 * only then asks the view model to load. When a result arrives, the first first-level item is
 * marked selected and its children fill the right list. Tapping another first-level item moves the
 * selection flag and refills the right list. A missing or empty child list hides the right list
 * and shows the shared empty view.
 */
package com.pribelio.goods.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.FirstCategoryItem
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.goods.R
import com.pribelio.goods.adapter.CategoryFirstAdapter
import com.pribelio.goods.adapter.CategoryMultiAdapter
import com.pribelio.goods.databinding.ActivityCategoryBinding
import com.pribelio.goods.vm.CategoryViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 商品分类页面
 */
@Route(path = RouterPath.GoodsModule.CATEGORY_ACTIVITY)
class CategoryActivity : BaseMvvmActivity<ActivityCategoryBinding, CategoryViewModel>() {
    
    /**
     * Both adapters start empty and are later filled through submitList; these same instances stay
     * attached to the two RecyclerViews.
     */
    private var firstAdapter = CategoryFirstAdapter(emptyList())
    private var multiAdapter = CategoryMultiAdapter(emptyList())
    
    override fun getLayoutId(): Int = R.layout.activity_category

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_F1F2F5)
            .statusBarDarkFont(true)
            .init()
        initView()
        initListener()
        // The observer is registered before requestData runs, so the response always has a
        // listener when it is posted.
        observeApiResult()
        requestData()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.goods_category)
        //进入搜索界面
        vBinding.llSearch.etSearch.isFocusable = false
        // With both focus flags off, tapping the field does not open the keyboard; the click
        // listener set in initListener opens the search screen instead.
        vBinding.llSearch.etSearch.isFocusableInTouchMode = false
        vBinding.rvFirstCategory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vBinding.rvFirstCategory.adapter = firstAdapter
        vBinding.rvMultiCategory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vBinding.rvMultiCategory.adapter = multiAdapter
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }
        vBinding.llSearch.etSearch.setOnClickListener {
            ARouterHelper.startActivity("/goods/SearchActivity")
        }
        vBinding.llSearch.stvSearch.setOnClickListener {
            ARouterHelper.startActivity("/goods/SearchActivity")
        }
        // Selection lives on the items themselves as isSelect, so the flags are rewritten first
        // and the whole list is then re-bound.
        firstAdapter.setOnItemClickListener { adapter, _, position ->
            updateFirstSelected(position, adapter.items)
            // A full rebind is used because two rows can change their isSelect flag in one click:
            // the old selection and the new one.
            adapter.notifyDataSetChanged()
            // If there is no item at the position, the empty view is shown rather than leaving the
            // previous children visible.
            val bean = adapter.getItem(position) ?: run {
                showEmptyView()
                return@setOnItemClickListener
            }
            updateMultiCategory(bean)
        }
    }
    
    /**
     * Mutates the items in place so that only the item at selectPosition has isSelect true; for
     * example, position 2 of four items gives false, false, true, false. The same list is returned
     * so it can go straight into submitList. A position outside the list clears every flag.
     */
    private fun updateFirstSelected(selectPosition: Int, items: List<FirstCategoryItem>): List<FirstCategoryItem> {
        items.forEachIndexed { index, firstCategoryItem ->
            firstCategoryItem.isSelect = selectPosition == index
        }
        return items
    }

    private fun observeApiResult() {
        viewModel.categoryData.observe(this, object : Observer<ResponseResult<List<FirstCategoryItem>>> {
            override fun onChanged(result: ResponseResult<List<FirstCategoryItem>>) {
                // Only code 1 is handled as success; any other code shows the server's message as
                // a toast.
                if (result.code == 1) {
                    /*分类逻辑：
                    每次打开此页面时，都默认选中第一个一级分类*/
                    if (result.data == null) {
                        ToastUtils.showShort("没有获取到数据")
                        return
                    }
                    // Item 0 is preselected on every load. With an empty list, firstOrNull gives
                    // null and updateMultiCategory shows the empty view.
                    firstAdapter.submitList(updateFirstSelected(0, result.data!!))
                    updateMultiCategory(result.data?.firstOrNull())
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    /**
     * A null item and a null or empty second_category are treated alike and show the empty view;
     * otherwise the children replace the right list's contents.
     */
    private fun updateMultiCategory(firstCategoryItem: FirstCategoryItem?) {
        if (firstCategoryItem == null || firstCategoryItem.second_category.isNullOrEmpty()) {
            showEmptyView()
        } else {
            //二级分类的数据
            multiAdapter.submitList(firstCategoryItem.second_category)
            hideEmptyView()
        }
    }

    /**
     * Also ends any pending refresh or load-more on smartRefreshLayout so that its indicators do
     * not stay running.
     */
    private fun showEmptyView() {
        vBinding.rvMultiCategory.isVisible = false
        vBinding.emptyView.llCommonEmpty.isVisible = true
        vBinding.emptyView.llCommonEmpty.setBackgroundColor(UIUtils.getColor(com.pribelio.common.R.color.color_FFFFFF))
        vBinding.emptyView.stvGo.isVisible = false
        finishRefresh()
        finishLoadMore()
    }
    
    private fun hideEmptyView() {
        vBinding.rvMultiCategory.isVisible = true
        vBinding.emptyView.llCommonEmpty.isVisible = false
        finishRefresh()
        finishLoadMore()
    }

    /**
     * 500 is the delay passed to SmartRefreshLayout before the refresh state is closed;
     * finishLoadMore uses the same delay.
     */
    private fun finishRefresh() {
        vBinding.smartRefreshLayout.finishRefresh(500)
    }
    
    private fun finishLoadMore() {
        vBinding.smartRefreshLayout.finishLoadMore(500)
    }

    /**
     * The response comes back asynchronously through categoryData and is handled in
     * observeApiResult.
     */
    private fun requestData() {
        viewModel.requestCategoryInfo()
    }

}
