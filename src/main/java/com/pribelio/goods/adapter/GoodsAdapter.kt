/*
 * Binds one goods card: a cover image with 10dp top-rounded corners, a fixed local logo, the name,
 * the price, a struck-through market price, and the sales count followed by a suffix string. The
 * constructor's type is fixed for the adapter's lifetime and decides whether the mark tag is
 * shown. A value of "goods_list" hides it.
 */
package com.pribelio.goods.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.bean.GoodsItem
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.goods.databinding.ItemCommonGoodsBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GoodsAdapter(val type: String, data: List<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, DataBindingHolder<ItemCommonGoodsBinding>>(data) {

    // 创建 ViewHolder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCommonGoodsBinding> {
        return DataBindingHolder(com.pribelio.goods.R.layout.item_common_goods, parent)
    }

    // 在这里直接进行绑定操作
    override fun onBindViewHolder(holder: DataBindingHolder<ItemCommonGoodsBinding>, position: Int, item: GoodsItem?) {
        val binding = holder.binding // 从 holder 获取绑定对象

        // 商品列表类型时不显示标签
        if (type == "goods_list") {
            // Because type never changes, every row of a "goods_list" adapter hides the mark. No
            // row of such an adapter ever needs it made visible again.
            binding.stvMark.visibility = View.GONE
        }
        // 设置 商品icon图片、工厂logo、商品名称、商品售价、商品原价、商品已售笔数
        GlideUtils.showRoundedCornersImage(
            context,
            item!!.logo,
            binding.ivGoodsCover,
            UIUtils.getDimens(R.dimen.dp_10),
            UIUtils.getDimens(R.dimen.dp_1),
            RoundedCornersTransformation.CornerType.TOP
        )

        // Every card uses the same local ic_logo_small drawable with 12dp rounding. Only the cover
        // image depends on the item.
        GlideUtils.showRoundedCornersLocalImage(
            context,
            UIUtils.getDrawable(R.drawable.ic_logo_small),
            binding.ivFactoryLogo,
            UIUtils.getDimens(R.dimen.dp_12)
        )

        binding.tvName.text = item.goods_name
        binding.tvPrice.text = item.price
        // The strike-through flag is ORed into the existing paint flags so that flags already set
        // on the paint stay in place. Assigning the constant alone would clear them.
        binding.tvMartPrice.text = item.market_price
        // 给原价加上删除线
        binding.tvMartPrice.paint.flags = binding.tvMartPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The count and the payer string are joined with no separator. For sales of 120, the text
        // is 120 followed immediately by the payer string.
        binding.tvSalesNum.text = "${item.sales}${UIUtils.getString(R.string.payer)}"

    }

}
