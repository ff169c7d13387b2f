/*
 * Binds one goods row inside a shop's cart list. The check box image follows is_checked, the
 * picture is loaded through GlideUtils with 4dp rounded corners on every corner, and the row shows
 * price, name and quantity. This adapter has no click handling of its own: CarGoodsMultiAdapter
 * registers the child-click and row-click listeners on each instance it creates.
 */
package com.pribelio.shopcar.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.bean.ShopCarGoodsItem
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.shopcar.databinding.ItemShopCarGoodsBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ShopCarGoodsAdapter(items: List<ShopCarGoodsItem>) :
    BaseQuickAdapter<ShopCarGoodsItem, DataBindingHolder<ItemShopCarGoodsBinding>>(items) {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemShopCarGoodsBinding>, position: Int,
                                  item: ShopCarGoodsItem?) {
        holder.binding.apply {
            // A null item throws here.
            if (item!!.is_checked) {
                ivCheckGoods.setImageResource(R.drawable.ic_box_checked_20)
            } else {
                ivCheckGoods.setImageResource(R.drawable.ic_box_unchecked_20)
            }
            GlideUtils.showRoundedCornersImage(context, item.picture_info, ivGoodsPic,
                UIUtils.getDimens(R.dimen.dp_4), UIUtils.getDimens(R.dimen.dp_4),
                RoundedCornersTransformation.CornerType.ALL)
            // The price is shown as the raw number, with no currency or decimal formatting applied
            // here.
            tvGoodsPrice.text = item.price.toString()
            tvGoodsName.text = item.goods_name
            // Shows the stored quantity. Text typed into this field is not written back to
            // item.num by this adapter.
            etAmount.setText(item.num.toString())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup,
                                    viewType: Int): DataBindingHolder<ItemShopCarGoodsBinding> {
        // The layout comes from the shopcar package's R because the imported R is
        // com.pribelio.common.R, which supplies only the drawables and dimens used above.
        return DataBindingHolder(com.pribelio.shopcar.R.layout.item_shop_car_goods, parent)
    }

}
