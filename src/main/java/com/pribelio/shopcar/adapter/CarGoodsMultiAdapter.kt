/*
 * Shows the cart grouped by shop. Each outer row has the shop's name, a check box and an enter
 * button, plus a nested RecyclerView driven by a new ShopCarGoodsAdapter. Every click, on the shop
 * row or on a goods child view, is sent to the single OnOperateListener with an OperateType. Shop
 * actions carry the outer position, while goods actions carry the inner adapter and the position
 * within that shop. setOperateListener must be called before the user can click anything, because
 * every handler dereferences the listener with !!.
 */
package com.pribelio.shopcar.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pribelio.common.R
import com.pribelio.common.bean.ShopCarGoodsItem
import com.pribelio.common.bean.ShopCarShopInfoData
import com.pribelio.shopcar.databinding.ItemMuiltShopCarGoodsBinding
import timber.log.Timber

class CarGoodsMultiAdapter(items: List<ShopCarShopInfoData>) :
    BaseQuickAdapter<ShopCarShopInfoData, DataBindingHolder<ItemMuiltShopCarGoodsBinding>>(items) {

    /**
     * Every bind creates a new inner adapter and new listeners, so rebinding a recycled row
     * replaces the old ones rather than stacking them.
     */
    override fun onBindViewHolder(holder: DataBindingHolder<ItemMuiltShopCarGoodsBinding>, position: Int,
                                  item: ShopCarShopInfoData?) {
        holder.binding.apply {

            // A null item throws here, before any view is touched.
            tvShopName.text = item!!.shop_name
            if (item.is_checked) {
                ivCheckShop.setImageResource(R.drawable.ic_box_checked_20)
            } else {
                ivCheckShop.setImageResource(R.drawable.ic_box_unchecked_20)
            }
            // The lambda captures the position from bind time. The listener receives that value,
            // not a position looked up at click time.
            ivCheckShop.setOnClickListener {
                Timber.d("CarGoodsMultiAdapter , check_shop : $item")
                // Only the index is passed, so the listener has to read the shop from this
                // adapter's list itself.
                onOperateListener!!.onOperateShop(OperateType.SELECT_SHOP_OPERATE, position)
            }
            ivEnterShop.setOnClickListener {
                Timber.d("CarGoodsMultiAdapter , enter_shop : $item")
                onOperateListener!!.onOperateShop(OperateType.ENTER_SHOP_OPERATE, position)
            }

            // Starts empty. A shop whose goods_list is null or empty keeps showing no goods rows.
            val adapter = ShopCarGoodsAdapter(listOf())
            rvShopGoodsList.adapter = adapter
            if (!item.goods_list.isNullOrEmpty()) {
                adapter.submitList(item.goods_list)
            }

            // Goods events pass the inner adapter and the index within that shop. The logged item
            // is the whole shop, not the tapped goods.
            adapter.addOnItemChildClickListener(com.pribelio.shopcar.R.id.iv_check_goods) { a: BaseQuickAdapter<ShopCarGoodsItem, *>, _, pos ->
                Timber.d("ShopCarGoodsAdapter , check_box_goods : $item")
                onOperateListener!!.onOperateGoods(OperateType.SELECT_GOODS_OPERATE, a, pos)
            }
            adapter.addOnItemChildClickListener(com.pribelio.shopcar.R.id.btn_decrease) { a: BaseQuickAdapter<ShopCarGoodsItem, *>, _, pos ->
                Timber.d("ShopCarGoodsAdapter , btn_decrease : $item")
                onOperateListener!!.onOperateGoods(OperateType.DECREASE_GOODS_OPERATE, a, pos)
            }
            adapter.addOnItemChildClickListener(com.pribelio.shopcar.R.id.btn_increase) { a: BaseQuickAdapter<ShopCarGoodsItem, *>, _, pos ->
                Timber.d("ShopCarGoodsAdapter , btn_increase : $item")
                onOperateListener!!.onOperateGoods(OperateType.INCREASE_GOODS_OPERATE, a, pos)
            }
            adapter.addOnItemChildClickListener(com.pribelio.shopcar.R.id.iv_delete_goods) { a: BaseQuickAdapter<ShopCarGoodsItem, *>, _, pos ->
                Timber.d("ShopCarGoodsAdapter , iv_delete_goods : $item")
                onOperateListener!!.onOperateGoods(OperateType.DELETE_GOODS_OPERATE, a, pos)
            }
            // A tap on the goods row outside the registered child views arrives as
            // ITEM_GOODS_OPERATE.
            adapter.setOnItemClickListener { a: BaseQuickAdapter<ShopCarGoodsItem, *>, _, pos ->
                Timber.d("ShopCarGoodsAdapter , ItemClick : $item")
                onOperateListener!!.onOperateGoods(OperateType.ITEM_GOODS_OPERATE, a, pos)
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup,
                                    viewType: Int): DataBindingHolder<ItemMuiltShopCarGoodsBinding> {
        // Only one row layout is used, so viewType is ignored.
        return DataBindingHolder(com.pribelio.shopcar.R.layout.item_muilt_shop_car_goods, parent)
    }

    /**
     * Null until setOperateListener is called. A tap before that throws NullPointerException from
     * the !! in the click handlers.
     */
    private var onOperateListener: OnOperateListener? = null

    fun setOperateListener(listener: OnOperateListener) {
        this.onOperateListener = listener
    }

}
