/*
 * Shows a list of IconTextComponent entries as item_group rows, each with an icon and a label.
 * onCreateViewHolder inflates the row into a data-binding holder and onBindViewHolder writes one
 * item's icon resource and content text into it.
 */
package com.pribelio.person.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.bean.IconTextComponent
import com.pribelio.person.R
import com.pribelio.person.databinding.ItemGroupBinding

/**
 * The list passed in becomes the base adapter's row data.
 */
class GroupAdapter(items: MutableList<IconTextComponent>) :
    BaseQuickAdapter<IconTextComponent, DataBindingHolder<ItemGroupBinding>>(items) {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemGroupBinding>, position: Int, item: IconTextComponent?) {
        holder.binding.apply {
            // The base adapter passes the item as nullable, and this code treats it as always
            // present.
            item!!.let { menu->
                ivIcon.setImageResource(menu.iconResId)
                tvName.text = menu.content
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemGroupBinding> {
        return DataBindingHolder(R.layout.item_group, parent)
    }
}
