/*
 * Shows a list of IconTextComponent entries as rows from the item_group layout, each with an icon
 * and a text label. Rows are created in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.pribelio.account.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.account.R
import com.pribelio.account.databinding.ItemGroupBinding
import com.pribelio.common.bean.IconTextComponent

class GroupAdapter(items: MutableList<IconTextComponent>) :
    BaseQuickAdapter<IconTextComponent, DataBindingHolder<ItemGroupBinding>>(items) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGroupBinding>,
        position: Int,
        item: IconTextComponent?
    ) {
        val binding = holder.binding
        // The item must be present, because the icon resource and the content are read straight
        // from it. The same holder can be reused for another position, so both views are set on
        // every bind.
        binding.ivIcon.setImageResource(item!!.iconResId)
        binding.tvName.text = item.content
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGroupBinding> {
        // viewType is ignored, so every row inflates item_group through data binding.
        return DataBindingHolder(R.layout.item_group, parent)
    }
}
