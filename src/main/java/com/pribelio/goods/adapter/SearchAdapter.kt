/*
 * Binds search history records so that together they look like one grouped card. Each row's
 * background is chosen from its position and itemCount: a lone record is fully rounded, the first
 * record has rounded top corners, the last has rounded bottom corners, and middle records get a
 * plain white fill. Every row except the last shows a divider line. Adding or removing a record
 * changes which rows are first and last, so neighbouring rows must be bound again for the shapes
 * to stay correct.
 */
package com.pribelio.goods.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.room.SearchHistoryRecords
import com.pribelio.common.util.UIUtils
import com.pribelio.goods.databinding.ItemSearchRecordsBinding

class SearchAdapter(data: List<SearchHistoryRecords>) :
    BaseQuickAdapter<SearchHistoryRecords, DataBindingHolder<ItemSearchRecordsBinding>>(data) {

    // 创建 ViewHolder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSearchRecordsBinding> {
        return DataBindingHolder(com.pribelio.goods.R.layout.item_search_records, parent)
    }

    // 在这里直接进行绑定操作
    override fun onBindViewHolder(holder: DataBindingHolder<ItemSearchRecordsBinding>, position: Int, item: SearchHistoryRecords?) {
        val binding = holder.binding // 从 holder 获取绑定对象

        // 如果只有一条数据
        if (itemCount == 1) {
            // With exactly one record, that record is both first and last, so it gets the shape
            // with all corners rounded instead of the top or bottom shape.
            binding.clItemRoot.setBackgroundResource(R.drawable.shape_rect_white_radius_10)
        } else {
            // 多条，首条和末条有不同的背景
            if (position == 0) {
                // Example with three records: position 0 gets rounded top corners, position 1 gets
                // a white fill, and position 2 gets rounded bottom corners and no divider.
                binding.clItemRoot.setBackgroundResource(R.drawable.shape_rect_white_top_radius_10)
            } else if (position == itemCount - 1) {
                binding.clItemRoot.setBackgroundResource(R.drawable.shape_rect_white_bottom_radius_10)
            } else {
                // Setting a plain color replaces any rounded shape that a recycled holder may
                // still carry from an earlier first or last row.
                binding.clItemRoot.setBackgroundColor(UIUtils.getColor(R.color.color_FFFFFF))
            }
        }
        val tvSearchRecords = binding.tvSearchRecords
        tvSearchRecords.text = item!!.search_content
        // 末条不显示分割线
        if (position == itemCount - 1) {
            binding.vLine.visibility = View.GONE
        } else {
            // The line is made visible explicitly because a recycled holder may still have it set
            // to GONE from an earlier last row.
            binding.vLine.visibility = View.VISIBLE
        }
    }


}
