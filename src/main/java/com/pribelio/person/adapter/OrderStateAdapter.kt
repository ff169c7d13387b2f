/*
 * Shows IconTextComponent entries as order-state rows with an icon, a state label and a count
 * badge. Rows are inflated from item_order_state into data-binding holders, and binding sets the
 * badge from each item's orderCount.
 */
package com.pribelio.person.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.bean.IconTextComponent
import com.pribelio.person.R
import com.pribelio.person.databinding.ItemOrderStateBinding

class OrderStateAdapter(items: MutableList<IconTextComponent>) :
    BaseQuickAdapter<IconTextComponent, DataBindingHolder<ItemOrderStateBinding>>(items) {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemOrderStateBinding>, position: Int, item: IconTextComponent?) {
        holder.binding.apply {
            item!!.let { orderState ->
                ivIcon.setImageResource(orderState.iconResId)
                tvState.text = orderState.content

                // Because holders are reused, both branches set visibility and text, so no row
                // keeps an earlier row's badge. With orderCount 5 the badge shows "5". With 0 it
                // is INVISIBLE, which still keeps its layout space. Any other value, negative ones
                // too, is shown as is.
                if(orderState.orderCount != 0){
                    stvOrderCount.visibility = View.VISIBLE
                    stvOrderCount.text = orderState.orderCount.toString()
                }else{
                    stvOrderCount.visibility = View.INVISIBLE
                    stvOrderCount.text = "0"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemOrderStateBinding> {
        return DataBindingHolder(R.layout.item_order_state, parent)
    }
}
