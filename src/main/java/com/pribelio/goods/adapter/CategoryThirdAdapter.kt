/*
 * Binds each third-level category cell in the grid that CategoryMultiAdapter builds for every
 * second-level row. The cell loads category_pic into the image view through GlideUtils with 8dp
 * rounding on all corners and shows short_name as its label. The list and the click handling both
 * come from the outer adapter.
 */
package com.pribelio.goods.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.bean.ThirdCategoryItem
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.goods.databinding.ItemThirdCategoryBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CategoryThirdAdapter(list: List<ThirdCategoryItem>) :
    BaseQuickAdapter<ThirdCategoryItem, DataBindingHolder<ItemThirdCategoryBinding>>(list) {

    // 创建 ViewHolder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemThirdCategoryBinding> {
        // The imported R is the common module's R, so the layout id is written out in full to pick
        // the goods module's layout.
        return DataBindingHolder(com.pribelio.goods.R.layout.item_third_category, parent)
    }

    // 在这里直接进行绑定操作
    override fun onBindViewHolder(holder: DataBindingHolder<ItemThirdCategoryBinding>, position: Int, item: ThirdCategoryItem?) {
        val binding = holder.binding // 从 holder 获取绑定对象
        // 设置item数据
        GlideUtils.showRoundedCornersImage(
            context,
            item!!.category_pic,
            binding.ivThirdCategoryPic,
            UIUtils.getDimens(R.dimen.dp_8),
            UIUtils.getDimens(R.dimen.dp_8),
            RoundedCornersTransformation.CornerType.ALL
        )
        // The label is set after the image load call, which only starts the load, so the text
        // appears while the picture is still arriving.
        binding.tvThirdShortName.text = item.short_name
    }
}
