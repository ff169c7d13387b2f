/*
 * Binds each item to a card that shows a cover image and a title. onCreateViewHolder inflates the
 * item layout into a data-binding holder, and onBindViewHolder loads the image through the Glide
 * helper with only the top corners rounded, then sets the title.
 */
package com.pribelio.astarplan.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.astarpan.databinding.ItemCommonAstarSaidBinding
import com.pribelio.common.R
import com.pribelio.common.bean.AStarItem
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AStarAdapter(items: MutableList<AStarItem>) :
    BaseQuickAdapter<AStarItem, DataBindingHolder<ItemCommonAstarSaidBinding>>(items) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommonAstarSaidBinding>,
        position: Int,
        item: AStarItem?
    ) {
        val binding = holder.binding
        binding.run {
            // Every bound position needs a non-null item because of item!!; the corner size comes
            // from the dp_10 dimension and dp_0 from the common module.
            GlideUtils.showRoundedCornersImage(
                context,
                item!!.img,
                ivStarCover,
                UIUtils.getDimens(R.dimen.dp_10),
                UIUtils.getDimens(R.dimen.dp_0),
                RoundedCornersTransformation.CornerType.TOP
            )
            tvTitle.text = item.title
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCommonAstarSaidBinding> {
        return DataBindingHolder(com.pribelio.astarpan.R.layout.item_common_astar_said,parent)
    }
}
