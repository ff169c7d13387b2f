/*
 * Binds each second-level category to a title row and a nested three-column grid of its
 * third-level categories. Tapping the title, or any cell in the grid, opens the goods list route
 * with that category's id under "category_id". Each bind creates a new GridLayoutManager and
 * CategoryThirdAdapter for the inner RecyclerView. As a result, a recycled holder always shows the
 * current item's children and never stale ones.
 */
package com.pribelio.goods.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.bean.SecondCategoryItem
import com.pribelio.common.bean.ThirdCategoryItem
import com.pribelio.common.router.ARouterHelper
import com.pribelio.goods.R
import com.pribelio.goods.databinding.ItemSecondMuiltCategoryBinding

class CategoryMultiAdapter(data: List<SecondCategoryItem>) :
    BaseQuickAdapter<SecondCategoryItem, DataBindingHolder<ItemSecondMuiltCategoryBinding>>(data) {

    // 创建 ViewHolder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSecondMuiltCategoryBinding> {
        return DataBindingHolder(R.layout.item_second_muilt_category, parent)
    }

    // 在这里直接进行绑定操作
    override fun onBindViewHolder(holder: DataBindingHolder<ItemSecondMuiltCategoryBinding>, position: Int, item: SecondCategoryItem?) {
        val binding = holder.binding // 从 holder 获取绑定对象
        // 设置item数据
        val tvMultiTitleName = binding.tvMultiTitleName
        // The title click listener captures this item, so a tap on the title passes the outer
        // second-level category_id.
        tvMultiTitleName.text = item!!.short_name
        // 点击跳转商品列表界面
        binding.llMultiTitle.setOnClickListener {
            // 将点击的分类id传递给商品列表界面
            ARouterHelper.startActivity("/goods/GoodsListActivity", "category_id", item.category_id)
        }

        // 三级分类由一个 RecyclerView 构成，RecyclerView 使用 GridLayoutManager 展示 3 列
        val layoutManager = GridLayoutManager(context, 3)
        // 设置 RecyclerView 的 LayoutManager
        binding.rvThirdCategory.layoutManager = layoutManager
        // The inner adapter starts empty and only receives third_category when that list is
        // non-null and non-empty. A null or empty list therefore leaves a grid with zero cells
        // instead of failing.
        val categoryThirdAdapter = CategoryThirdAdapter(emptyList())
        // The grid's click listener reads the tapped entry back from the inner adapter by
        // position. It therefore passes the third-level id, not the id of the outer row.
        binding.rvThirdCategory.adapter = categoryThirdAdapter
        // 三级分类非空时设置数据
        if (item.third_category?.isNotEmpty() == true) {
            // 设置数据
            categoryThirdAdapter.submitList(item.third_category)
        }

        // 三级分类条目的点击事件
        categoryThirdAdapter.setOnItemClickListener { adapter, view, position ->
            ARouterHelper.startActivity(
                "/goods/GoodsListActivity",
                "category_id",
                (adapter.getItem(position) as ThirdCategoryItem).category_id
            )
        }
    }

}
