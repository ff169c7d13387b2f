/*
 * Shows order-state entries as rows from item_order_state, each with an icon, a state label and a
 * count badge. onBindViewHolder decides whether the badge is visible from each item's orderCount.
 */
package com.pribelio.account.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.account.R
import com.pribelio.account.databinding.ItemOrderStateBinding
import com.pribelio.common.bean.IconTextComponent

class OrderStateAdapter(items: MutableList<IconTextComponent>) :
    BaseQuickAdapter<IconTextComponent, DataBindingHolder<ItemOrderStateBinding>>(items) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderStateBinding>,
        position: Int,
        item: IconTextComponent?
    ) {
        val binding = holder.binding
        binding.ivIcon.setImageResource(item!!.iconResId)
        binding.tvState.text = item.content
        // Any non-zero count shows the badge. For example, orderCount 3 shows "3", and a negative
        // value would also show.
        if (item.orderCount != 0) {
            binding.stvOrderCount.visibility = View.VISIBLE
            binding.stvOrderCount.text = item.orderCount.toString()
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the other views in the row
            // stay in the same place whether or not a count is shown.
            binding.stvOrderCount.visibility = View.INVISIBLE
            // Resetting the text means a recycled holder does not keep the previous row's number.
            binding.stvOrderCount.text = "0"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemOrderStateBinding> {
        return DataBindingHolder(R.layout.item_order_state, parent)
    }
}
