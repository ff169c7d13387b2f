/*
 * Renders each first-level category row and styles it by the item's isSelect flag. A selected row
 * gets a white background, a visible indicator line and 16sp text in the highlight color. An
 * unselected row gets a grey background, no line and 12sp grey text. The adapter only reads
 * isSelect and never changes it, so a row changes style only when it is bound again.
 */
package com.pribelio.goods.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.bean.FirstCategoryItem
import com.pribelio.common.util.UIUtils
import com.pribelio.goods.databinding.ItemFirstCategoryBinding

class CategoryFirstAdapter(data: List<FirstCategoryItem>) :
    BaseQuickAdapter<FirstCategoryItem, DataBindingHolder<ItemFirstCategoryBinding>>(data) {

    // 创建 ViewHolder
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFirstCategoryBinding> {
        return DataBindingHolder(com.pribelio.goods.R.layout.item_first_category, parent)
    }

    // 在这里直接进行绑定操作
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFirstCategoryBinding>,
        position: Int,
        item: FirstCategoryItem?
    ) {
        // Every view property is set in both branches because a recycled holder keeps whatever the
        // previous item left behind. If one branch skipped vLine or the text size, a selected look
        // would carry over onto an unselected row.
        val binding = holder.binding  // 从 holder 获取绑定对象
        // 判断当前item是否被选中
        if (item!!.isSelect) {
            // 选中的item
            binding.llFirst.setBackgroundColor(UIUtils.getColor(R.color.color_FFFFFF))
            binding.vLine.visibility = View.VISIBLE
            binding.tvFirstShortName.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
            // setTextSize with a float uses sp units, so 16F here and 12F below scale with the
            // user's font setting.
            binding.tvFirstShortName.textSize = 16F
        } else {
            // 非选中的item
            binding.llFirst.setBackgroundColor(UIUtils.getColor(R.color.color_F1F2F5))
            binding.vLine.visibility = View.GONE
            binding.tvFirstShortName.setTextColor(UIUtils.getColor(R.color.color_666666))
            binding.tvFirstShortName.textSize = 12F
        }
        // 设置一级目录的item的数据
        binding.tvFirstShortName.text = item.short_name
    }
}
