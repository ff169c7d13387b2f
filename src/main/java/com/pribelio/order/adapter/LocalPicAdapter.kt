/*
 * Lists picked LocalMedia images plus an "add" cell. An item whose id is -1 acts as that
 * placeholder: it shows the add drawable with its delete icon hidden. Any other item loads its
 * availablePath through GlideUtils with the delete icon shown. Callers add the placeholder item
 * themselves.
 */
package com.pribelio.order.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.order.databinding.ItemAddLocalPicBinding
import com.luck.picture.lib.entity.LocalMedia

class LocalPicAdapter(items: List<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, DataBindingHolder<ItemAddLocalPicBinding>>(items) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAddLocalPicBinding> {
        // The layout is fully qualified because the imported R is the common module's, which
        // supplies only the add drawable.
        return DataBindingHolder(com.pribelio.order.R.layout.item_add_local_pic, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAddLocalPicBinding>,
        position: Int,
        item: LocalMedia?
    ) {
        val binding = holder.binding
        // A null item throws here. The id -1 marks the placeholder, so a real media item must
        // never carry that id.
        if (item!!.id == -1L) {
            //+添加图片布局
            GlideUtils.showLocalImage(
                context,
                R.drawable.ic_add_more_pic,
                binding.ivLocalImg
            )
            binding.ivDeleteImg.visibility = View.GONE
        } else {
            //显示图片布局
            GlideUtils.showNetImage(
                context,
                Uri.parse(item.availablePath).toString(),
                binding.ivLocalImg
            )
            binding.ivDeleteImg.visibility = View.VISIBLE
        }
    }
}
