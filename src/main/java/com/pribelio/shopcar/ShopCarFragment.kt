/*
 * Shows the signed-in user's cart as a list of shop rows, each holding goods rows, and lets the
 * user tick goods or whole shops, change quantities, delete rows and open shop, goods or checkout
 * web pages. Requests go out through ShopCarViewModel, and observeApiResult feeds each result back
 * into goodsMultiAdapter. After a tick or an edit, the shop flag, the all-select box, the money
 * total and the goods count sent on the event bus are worked out again from the adapter's items.
 * The fields pageIndex, currentEditGoodsItem and deleteGoodsItem carry state from a request to its
 * result, so each result is matched to the last item the user acted on.
 */
package com.pribelio.shopcar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.pribelio.common.GlobalConfig
import com.pribelio.common.R as CommonR
import com.pribelio.common.base.BaseMvvmFragment
import com.pribelio.common.bean.ConfirmOrderInfo
import com.pribelio.common.bean.ConfirmOrderItem
import com.pribelio.common.bean.DeleteCarGoodsRequest
import com.pribelio.common.bean.EditCarGoodsNumRequest
import com.pribelio.common.bean.EditCarGoodsNumResponse
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.ShopCarGoodsItem
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.rxJava.RxScheduler
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.dialog.animation.BounceEnter.BounceTopEnter
import com.pribelio.dialog.animation.SlideExit.SlideBottomExit
import com.pribelio.dialog.widget.NormalDialog
import com.pribelio.shopcar.adapter.CarGoodsMultiAdapter
import com.pribelio.shopcar.adapter.OnOperateListener
import com.pribelio.shopcar.adapter.OperateType
import com.pribelio.shopcar.databinding.FragmentShopCarBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import timber.log.Timber

class ShopCarFragment : BaseMvvmFragment<FragmentShopCarBinding, ShopCarViewModel>() {

    /**
     * 1-based page asked for next. A value of 1 makes the cart result replace the list, and a
     * higher value makes it append. Refresh and the empty-page button set it back to 1, load-more
     * raises it, and the result observer pulls it back to page_count when it goes past the last
     * page.
     */
    private var pageIndex = 1
    private var pageSize = 100
    /**
     * Set just before each quantity request. The edit-result observer reads it to pick which
     * returned goods row to apply, so it must be set before any edit result arrives.
     */
    private lateinit var currentEditGoodsItem: ShopCarGoodsItem
    /**
     * Set in the delete dialog just before the delete request, because the delete-result observer
     * gets no item of its own and reads this field to know which row to remove.
     */
    lateinit var deleteGoodsItem: ShopCarGoodsItem
    /**
     * Mirrors the all-select check image. It is flipped by the two all-select views, derived from
     * shop flags in checkAllSelected and cleared by resetState.
     */
    private var isAllSelect = false
    /**
     * Sum of price × num over checked goods rows, shown as "¥" plus the value, or "¥0" when it is
     * zero.
     */
    private var amountSelectMoney = 0.0f
    /**
     * Its items, the shop rows with their nested goods lists, are the one store that every
     * recount, delete and settlement method reads and changes in place.
     */
    private var goodsMultiAdapter = CarGoodsMultiAdapter(emptyList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_car
    }

    /**
     * Wires views, listeners and LiveData observers first, then asks for the first page.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        //设置StatusBar状态栏字体黑色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(vBinding.statusBarView)
            .init()

        initView()
        initListener()
        observeApiResult()
        requestShopCarData()
    }

    /**
     * Reloads the cart after bus events that change it elsewhere.
     */
    override fun <T> receiveEvent(event: MessageEvent<T>) {
        Timber.d("receiveEvent : ${event.code}")
        when (event.code) {
            EventCode.ADD_GOODS_CAR -> {
                // After a goods-added event, waits 2000 ms, empties the list and then reloads.
                RxScheduler.postDelayed(
                    {
                        //清空数据
                        goodsMultiAdapter.submitList(null)
                        //刷新购物车
                        requestShopCarData()
                    },
                    2000
                )
            }

            // On logout the list is emptied at once. requestShopCarData then uses the token to
            // choose between showing the empty view and calling the server.
            EventCode.LOGOUT_SUCCESS -> {
                //清空数据
                goodsMultiAdapter.submitList(null)
                //刷新购物车
                requestShopCarData()
            }

            // After an order is created, reloads after 2000 ms without clearing first, so the old
            // rows stay on screen until the new result replaces or extends them.
            EventCode.ORDER_CREATE -> {
                RxScheduler.postDelayed(
                    { requestShopCarData() },
                    2000
                )
            }

            else -> {

            }
        }
    }

    /**
     * Reloads on a sticky login event only while stvGo is visible. showEmptyView makes stvGo
     * visible only for a blank token, so a cart already showing rows is not fetched again here.
     */
    override fun <T> receiveStickyEvent(event: MessageEvent<T>) {
        Timber.d("receiveStickyEvent : ${event.code}")
        if (event.code == EventCode.LOGIN_SUCCESS) {
            if (vBinding.emptyView.stvGo.visibility == View.VISIBLE) {//空页面显示
                //重新刷新
                requestShopCarData()
            }
        }
    }

    /**
     * Single entry point for loading. A blank token shows the empty view with no network call;
     * otherwise the current pageIndex and pageSize go to the view model, and the answer comes back
     * through the getShopCarData observer.
     */
    private fun requestShopCarData() {
        //获取用户token
        val token = KVUtils.userToken
        if (token!!.isBlank()) {
            showEmptyView()
        } else {
            viewModel.requestShopCarData(pageIndex, pageSize)
        }
    }

    private fun initView() {
        //初始化标题
        initTitle()
        //列表
        vBinding.rvShopCar.adapter = goodsMultiAdapter
        //顶部刷新view
        val header = ClassicsHeader(context)
        // The header serves pull-to-refresh and the footer serves load-more. Both are stopped
        // later through finishRefresh and finishLoadMore.
        vBinding.smartRefreshLayout.setRefreshHeader(header)
        //底部加载更多view
        val footer = ClassicsFooter(context)
        vBinding.smartRefreshLayout.setRefreshFooter(footer)
    }

    private fun initTitle() {
        vBinding.rlTitle.ivBack.visibility = View.GONE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(CommonR.string.tab_shop_car)
    }

    private fun initListener() {
        //空页面点击去登录
        vBinding.emptyView.stvGo.setOnClickListener {
            val token = KVUtils.userToken
            if (token.isNullOrBlank()) {//未登录，去登录页面
                KVUtils.loginType = 0
                ARouterHelper.startActivity("/person/LoginActivity")
            } else {//已登录，重新刷新
                pageIndex = 1
                Timber.d("stvGo , click_me_to_refresh")
                requestShopCarData()
            }
        }

        //下拉刷新
        vBinding.smartRefreshLayout.setOnRefreshListener {
            // Pull-down restarts at page 1, so the result replaces the list.
            pageIndex = 1
            Timber.d("Refresh , pageIndex : $pageIndex")
            requestShopCarData()
        }
        //上拉加载更多
        vBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Raised before the request. If the server reports fewer pages, the result observer
            // lowers it back to page_count.
            pageIndex++
            Timber.d("LoadMore , pageIndex : $pageIndex")
            requestShopCarData()
        }

        //全选
        vBinding.ivCheckAllSelect.setOnClickListener {
            Timber.d("CheckAllSelect , isAllSelect : $isAllSelect")
            // Both all-select views pass the opposite of the current state, so each tap flips
            // between ticking everything and clearing everything.
            clickAllSelectBtn(!isAllSelect)
        }
        //全选
        vBinding.tvAllSelect.setOnClickListener {
            Timber.d("tvAllSelect , isAllSelect : $isAllSelect")
            clickAllSelectBtn(!isAllSelect)
        }
        //结算
        vBinding.stvSettlement.setOnClickListener {
            settlementGoods()
        }

        //列表事件
        goodsMultiAdapter.setOperateListener(object : OnOperateListener {
            override fun onOperateShop(type: OperateType, position: Int) {
                if (type == OperateType.SELECT_SHOP_OPERATE) {//选择店铺
                    val shopItem = goodsMultiAdapter.getItem(position)
                    Timber.d("select_shop : $shopItem")
                    // Sets the shop flag and every goods flag in the shop to one value. A ticked
                    // shop becomes all unticked; an unticked shop becomes all ticked. For example,
                    // a shop with goods A ticked and B unticked has is_checked false, set by
                    // checkShopSelected, so both A and B end up ticked.
                    RxScheduler.doTaskOnIoThread({
                        if (shopItem != null && shopItem.is_checked) {
                            val goodsSize = shopItem.goods_list.size
                            for (index in 0 until goodsSize) {
                                shopItem.goods_list[index].is_checked = false
                            }
                            shopItem.is_checked = false
                        } else {
                            for (index in shopItem!!.goods_list.indices) {
                                shopItem.goods_list[index].is_checked = true
                            }
                            shopItem.is_checked = true
                        }
                    }) {
                        // Second block: redraws the shop row, then works out the all-select box
                        // and the money total from the new flags.
                        goodsMultiAdapter.set(position, shopItem!!)
                        checkAllSelected()
                        resetAmountSelectMoney()
                    }
                } else if (type == OperateType.ENTER_SHOP_OPERATE) {//进入店铺
                    val item = goodsMultiAdapter.getItem(position)!!
                    Timber.d("enter_shop : $item")
                    //跳转H5页面
                    val url = StringBuilder().run {
                        // The URL is base URL, page path, sign, token and shop_id.
                        // KVUtils.mobileType is appended with no key of its own, so it must carry
                        // its own separator.
                        append(GlobalConfig.getBaseUrl())
                        append("/wap/packages/shop/home")
                        append("?sign=")
                        append(StringUtils.getSign())
                        append("&token=")
                        append(KVUtils.userToken)
                        append("&shop_id=")
                        append(item.shop_id)
                        append(KVUtils.mobileType)
                        toString()
                    }
                    val title = goodsMultiAdapter.getItem(position)!!.shop_name
                    ARouterHelper.startActivity(
                        "/goods/GoodsH5Activity",
                        "web_view_url",
                        url,
                        "web_view_title",
                        title
                    )
                }
            }

            // The adapter passed in holds goods rows, and position indexes into that adapter, not
            // into goodsMultiAdapter.
            override fun onOperateGoods(
                type: OperateType, adapter: BaseQuickAdapter<ShopCarGoodsItem, *>, position: Int
            ) {
                if (type == OperateType.ITEM_GOODS_OPERATE) {//点击商品
                    val item = adapter.getItem(position)!!
                    Timber.d("item_goods : $item")
                    //跳转H5页面
                    val url = StringBuilder().run {
                        append(GlobalConfig.getBaseUrl())
                        append("/wap/packages/goods/detail")
                        append("?sign=")
                        append(StringUtils.getSign())
                        append("&token=")
                        append(KVUtils.userToken)
                        append("&goods_id=")
                        append(item.goods_id)
                        append(KVUtils.mobileType)
                        toString()
                    }
                    val title = adapter.getItem(position)!!.goods_name
                    ARouterHelper.startActivity(
                        "/goods/GoodsH5Activity",
                        "web_view_url",
                        url,
                        "web_view_title",
                        title
                    )

                } else if (type == OperateType.SELECT_GOODS_OPERATE) {//选择商品
                    val item = adapter.getItem(position)!!
                    Timber.d("select_goods : $item")
                    // The flag is flipped on the shared item and the row is redrawn.
                    // checkShopSelected then works out the shop flag, which in turn leads to the
                    // all-select box and the money total.
                    item.is_checked = !item.is_checked
                    adapter.set(position, item)
                    //检查店铺的商品是否全选
                    checkShopSelected(item.shop_id)
                } else if (type == OperateType.DECREASE_GOODS_OPERATE) {//减少商品数
                    val item = adapter.getItem(position)!!
                    Timber.d("decrease_goods : $item")
                    val num = item.num
                    // One is the floor. For example, num 3 requests 2, while num 1 only shows a
                    // toast. The local num stays as it is until the edit result comes back.
                    if (num == 1) {
                        ToastUtils.showShort("至少选购1件商品")
                        return
                    }
                    currentEditGoodsItem = item
                    //修改商品的数量
                    viewModel.requestEditCartSkuOrNum(
                        EditCarGoodsNumRequest(
                            currentEditGoodsItem.cart_id,
                            currentEditGoodsItem.shop_id,
                            num - 1
                        )
                    )
                } else if (type == OperateType.INCREASE_GOODS_OPERATE) {//增加商品数
                    val item = adapter.getItem(position)!!
                    Timber.d("increase_goods : $item")
                    val num = item.num
                    // Stock is the ceiling. With stock 5, num 4 requests 5, while num 5 shows the
                    // no-stock toast and sends nothing.
                    if (num >= item.stock) {
                        ToastUtils.showShort(UIUtils.getString(CommonR.string.no_stock))
                        return
                    }
                    currentEditGoodsItem = item
                    //修改商品的数量
                    viewModel.requestEditCartSkuOrNum(
                        EditCarGoodsNumRequest(
                            currentEditGoodsItem.cart_id,
                            currentEditGoodsItem.shop_id,
                            num + 1
                        )
                    )
                } else if (type == OperateType.DELETE_GOODS_OPERATE) {//删除商品
                    val item = adapter.getItem(position)!!
                    // Deleting always asks for confirmation first; the request is sent only from
                    // the dialog's confirm button.
                    showDeleteDialog(item)
                }
            }

        })
    }

    private fun showDeleteDialog(goodsItem: ShopCarGoodsItem) {
        val showAnim = BounceTopEnter()
        val dismissAnim = SlideBottomExit()

        // Builds a styled two-button confirm dialog with bounce-in and slide-out animations and
        // shows it before the click handlers are attached.
        val dialog = NormalDialog(requireContext())
        dialog.style(1)
            .cornerRadius(UIUtils.getDimens(CommonR.dimen.dp_4))
            .title(UIUtils.getString(CommonR.string.prompt))
            .titleTextSize(UIUtils.getDimens(CommonR.dimen.sp_7))
            .titleTextColor(UIUtils.getColor(CommonR.color.color_FF4323))
            .content(UIUtils.getString(CommonR.string.confirm_remove))
            .contentTextColor(UIUtils.getColor(CommonR.color.color_666666))
            .btnTextColor(
                UIUtils.getColor(CommonR.color.color_222222), UIUtils.getColor(CommonR.color.color_FF4323)
            )
            .btnTextSize(UIUtils.getDimens(CommonR.dimen.sp_7), UIUtils.getDimens(CommonR.dimen.sp_7))
            .showAnim(showAnim)
            .dismissAnim(dismissAnim)
            .show()

        // The first callback only closes the dialog. The second closes it, records the item and
        // sends the delete request by cart_id.
        dialog.setOnBtnClickL(
            {
                dialog.dismiss()
            },
            {
                //delete
                dialog.dismiss()
                deleteGoodsItem = goodsItem
                Timber.d("delete_goods : $deleteGoodsItem")
                viewModel.requestDeleteGoods(DeleteCarGoodsRequest(deleteGoodsItem.cart_id))
            })
    }

    private fun observeApiResult() {
        //购物车数据
        viewModel.getShopCarData().observe(this) {
            Timber.d("observeApiResult , ShopCarData : $it")
            Timber.d("observeApiResult , pageIndex : $pageIndex")
            // The cart and delete results count any code of 0 or more as success, while the edit
            // result below accepts only code 1.
            if (it.code >= 0) {
                val data = it.data
                //没有数据，展示空页面
                if (data == null) {
                    // With null data the empty view is shown and the goods-count update at the end
                    // is skipped by this early return.
                    showEmptyView()
                    return@observe
                }
                //刷新数据
                if (pageIndex > 1) {//加载更多
                    // Example: with page_count 3, a load-more asks for page 4. The list is kept,
                    // load-more stops, pageIndex goes back to 3 and a "no more data" toast shows,
                    // so the next load-more asks for page 4 again.
                    if (pageIndex > data.page_count) {
                        finishLoadMore()
                        pageIndex = data.page_count
                        ToastUtils.showShort("没有更多数据")
                    } else {
                        //数据
                        goodsMultiAdapter.addAll(data.shop_info)
                        finishLoadMore()
                    }
                } else {//下拉刷新或者第一次加载
                    // A first load or refresh replaces all rows, and resetState clears the
                    // all-select box and shows ¥0 whatever flags the new rows carry.
                    goodsMultiAdapter.submitList(data.shop_info)
                    //重置状态
                    resetState()
                    finishLoadMore()
                }
                //页面显示
                val shopList = goodsMultiAdapter.items
                // The empty page shows only when no shop is held, so a page past the end keeps the
                // rows already loaded.
                if (!shopList.isNullOrEmpty()) {
                    hideEmptyView()
                } else {
                    showEmptyView()
                }
            } else {
                // On a negative code the server message is shown and both indicators stop. The
                // rows on screen are left as they are.
                ToastUtils.showShort(it.message)
                finishRefresh()
                finishLoadMore()
            }
            //更新购物车商品数量
            updateShopCarGoodsAccount()
        }
        //修改商品数量或者规格返回结果
        viewModel.getEditCartResult().observe(this, object : Observer<ResponseResult<EditCarGoodsNumResponse>> {
            override fun onChanged(result: ResponseResult<EditCarGoodsNumResponse>) {
                Timber.d("getEditCartResult : $result")
                // Applies only to the returned goods row whose cart_id and shop_id both match
                // currentEditGoodsItem. Any other code, missing data or an empty goods list
                // changes nothing.
                if (result.code != 1) {
                    return
                }
                val data = result.data ?: return
                val goodsList = data.goods_list
                if (goodsList.isNullOrEmpty()) {
                    return
                }
                for (i in goodsList.indices) {
                    val goods = goodsList[i]
                    if (currentEditGoodsItem.cart_id == goods.cart_id && currentEditGoodsItem.shop_id == goods.shop_id) {
                        afterEditUpdateGoodsAmountUI(goods)
                    }
                }
            }
        })
        //删除商品返回结果
        viewModel.getDeleteGoodsResult().observe(this) {
            Timber.d("getDeleteGoodsResult : $it")
            // Removes deleteGoodsItem from the list only on success. The server message is shown
            // as a toast in both cases.
            if (it.code >= 0) {
                afterDeleteGoodsUpdateUI(deleteGoodsItem)
            }
            ToastUtils.showShort(it.message)
        }
        //报错处理
        viewModel.baseLiveData.loadFail.observe(this) {
            // Shared failure path: shows the message and stops both the refresh and load-more
            // indicators so neither stays spinning.
            Timber.d("loadFail : $it")
            ToastUtils.showShort(it)
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * 选择某些商品结算下单
     */
    private fun settlementGoods() {
        // Only goods rows with is_checked are sent. cartIds and skuList are filled in the same
        // loop, so their entries line up one per selected goods.
        val shopList = goodsMultiAdapter.items
        if (shopList.isNullOrEmpty()) {
            Timber.d("settlementGoods, 购物车暂无商品")
            return
        }
        // Collects ticked goods across all shops in list order. Shop flags are not looked at, only
        // goods flags.
        val selectGoodsList = mutableListOf<ShopCarGoodsItem>()
        for (shopItem in shopList) {
            for (goodsItem in shopItem.goods_list) {
                if (goodsItem.is_checked) {
                    selectGoodsList.add(goodsItem)
                }
            }
        }
        if (selectGoodsList.isEmpty()) {
            Timber.d("settlementGoodsList, 暂未选择商品")
            ToastUtils.showShort("请选择您要购买的商品")
            return
        }

        // Example: ticked goods with cart ids 11 and 12 give cartIds [11, 12] and two
        // ConfirmOrderItem entries, each with coupon_id 0 and its own sku_id and shop_id.
        val cartIds = mutableListOf<Int>()
        val skuList = mutableListOf<ConfirmOrderItem>()
        for (goodsItem in selectGoodsList) {
            cartIds.add(goodsItem.cart_id)
            skuList.add(
                ConfirmOrderItem(
                    sku_id = goodsItem.sku_id, coupon_id = 0, shop_id = goodsItem.shop_id
                )
            )
        }
        // The order info is serialized with Gson and becomes the value after "&params=".
        val orderInfo = ConfirmOrderInfo(
            order_tag = "cart", cart_from = 1, cart_id_list = cartIds.toTypedArray(), sku_list = skuList
        )
        val url = StringBuilder().run {
            append(GlobalConfig.getBaseUrl())
            append("/wap/packages/order/confirm")
            append("?sign=")
            append(StringUtils.getSign())
            append("&token=")
            append(KVUtils.userToken)
            append("&params=")
            append(Gson().toJson(orderInfo))
            append(KVUtils.mobileType)
            toString()
        }
        //日志中隐藏用户token
        Timber.d("settlementGoods, h5Url : ${url.replace("&token=${KVUtils.userToken}", "&token=***")}")
        // Opens the checkout web page with a fixed title; the cart itself is not changed here.
        ARouterHelper.startActivity(
            "/goods/GoodsH5Activity",
            "web_view_url",
            url,
            "web_view_title",
            "提交订单"
        )
    }

    /**
     * 检查购物车商品是否全选
     */
    private fun checkAllSelected() {
        // Starts at true and turns false at the first unticked shop. It reads only shop flags, so
        // those must be up to date first; an empty list leaves it true.
        isAllSelect = true
        val shopList = goodsMultiAdapter.items
        val shopListSize = shopList.size
        for (i in 0 until shopListSize) {
            if (!shopList[i].is_checked) {
                isAllSelect = false
                break
            }
        }
        Timber.d("checkAllSelected , isAllSelect : $isAllSelect")
        changeAllSelectUI()
    }

    private fun changeAllSelectUI() {
        Timber.d("changeAllSelectUI , isAllSelect : $isAllSelect")
        if (isAllSelect) {
            vBinding.ivCheckAllSelect.setImageResource(CommonR.drawable.ic_box_checked_20)
        } else {
            vBinding.ivCheckAllSelect.setImageResource(CommonR.drawable.ic_box_unchecked_20)
        }
    }

    /**
     * Zeroes the total, recounts it from every ticked goods row, then writes the label. Example:
     * 9.5 × 2 plus 3.0 × 1 gives 22.0, shown as "¥22.0". A zero total shows "¥0" rather than
     * "¥0.0".
     */
    private fun resetAmountSelectMoney() {
        amountSelectMoney = 0.0f
        RxScheduler.doTaskOnIoThread({
            val shopList = goodsMultiAdapter.items
            // Summed apart and stored once, so overlapping runs do not add into each other.
            var selectMoney = 0.0f
            for (shopItem in shopList) {
                for (goodsItem in shopItem.goods_list) {
                    if (goodsItem.is_checked) {
                        selectMoney += goodsItem.price * goodsItem.num
                    }
                }
            }
            amountSelectMoney = selectMoney
        }) {
            Timber.d("resetAmountSelectMoney , amountSelectMoney : $amountSelectMoney")
            if (amountSelectMoney == 0.0f) {
                vBinding.tvAmountMoney.text = "¥0"
            } else {
                vBinding.tvAmountMoney.text = "¥$amountSelectMoney"
            }
        }
    }

    /**
     * 所有商品，全部 选择或不选择
     */
    private fun clickAllSelectBtn(checked: Boolean) {
        // Sets every shop and goods flag to checked. The money is summed only when ticking, so
        // clearing always gives ¥0.
        amountSelectMoney = 0.0f
        val shopList = goodsMultiAdapter.items
        // The items list is taken before the work is handed to RxScheduler, and the same list is
        // passed back to submitList so the adapter redraws with the changed flags.
        RxScheduler.doTaskOnIoThread({
            val shopListSize = shopList.size
            var selectMoney = 0.0f
            for (i in 0 until shopListSize) {
                val shopItem = shopList[i]
                shopItem.is_checked = checked
                for (goodsItem in shopItem.goods_list) {
                    goodsItem.is_checked = checked
                    if (checked) {
                        selectMoney += goodsItem.price * goodsItem.num
                    }
                }
            }
            amountSelectMoney = selectMoney
        }) {
            goodsMultiAdapter.submitList(shopList)
            if (amountSelectMoney == 0.0f) {
                vBinding.tvAmountMoney.text = "¥0"
            } else {
                vBinding.tvAmountMoney.text = "¥$amountSelectMoney"
            }
            isAllSelect = checked
            Timber.d("clickAllSelectBtn , checked : $checked ; amountSelectMoney : $amountSelectMoney")
            changeAllSelectUI()
        }
    }

    /**
     * 重置状态
     */
    private fun resetState() {
        // Called after a list replacement: clears the all-select state and total and redraws the
        // check image.
        isAllSelect = false
        amountSelectMoney = 0.0f
        vBinding.tvAmountMoney.text = "¥0"
        Timber.d("resetState...")
        changeAllSelectUI()
    }

    /**
     * 删除商品之后，更新UI
     */
    private fun afterDeleteGoodsUpdateUI(deleteGoods: ShopCarGoodsItem) {
        // Finds the shop by shop_id, then the goods row by cart_id, and removes it. A shop left
        // with no goods is removed from the adapter; otherwise its row is redrawn.
        Timber.d("afterDeleteGoodsUpdateUI , deleteGoods : $deleteGoods")
        //删除商品，找到店铺，和购物车商品ID
        val shopId = deleteGoods.shop_id
        val cartId = deleteGoods.cart_id
        val shopList = goodsMultiAdapter.items
        val shopListSize = shopList.size
        shopLoop@ for (i in 0 until shopListSize) {
            //店铺
            val shopItem = shopList[i]
            if (shopId == shopItem.shop_id) {
                val goodsList = shopItem.goods_list
                //在店铺的商品列表中，通过遍历删除
                val goodsListSize = goodsList.size
                for (j in 0 until goodsListSize) {
                    if (goodsList[j].cart_id == cartId) {//删除购物车商品
                        shopItem.goods_list.removeAt(j)
                        //一个店铺的商品都被删除，从购物车移除店铺
                        if (shopItem.goods_list.isNullOrEmpty()) {
                            goodsMultiAdapter.remove(shopItem)
                        } else {
                            goodsMultiAdapter.set(i, shopItem)
                        }
                        // Leaves both loops right after the removal, because goodsListSize was
                        // read before the list shrank and carrying on would step past the new end.
                        break@shopLoop
                    }
                }
            }
        }

        // With no rows left, the empty view shows and the total is worked out again to ¥0.
        // Otherwise checkShopSelected runs; if the shop itself was removed, it matches nothing and
        // still goes on to the all-select box and the money total.
        if (goodsMultiAdapter.items.isNullOrEmpty()) {
            showEmptyView()
            resetAmountSelectMoney()
        } else {
            //检查店铺的商品是否全选
            checkShopSelected(shopId)
        }
        //更新购物车商品数量
        updateShopCarGoodsAccount()
    }

    /**
     * 检查店铺的商品是否全选
     */
    private fun checkShopSelected(shopId: Int) {
        // isSelectShop starts true, and the first block clears it if any goods row in the matching
        // shop is unticked. The second block writes the result onto the shop, redraws it, then
        // works out the all-select box and the money total. A shop with an empty goods list counts
        // as ticked.
        val shopList = goodsMultiAdapter.items
        var isSelectShop = true
        RxScheduler.doTaskOnIoThread({
            val shopListSize = shopList.size
            for (i in 0 until shopListSize) {
                val shopItem = shopList[i]
                if (shopId == shopItem.shop_id) {
                    val goodsList = shopItem.goods_list
                    val goodsListSize = goodsList.size
                    for (j in 0 until goodsListSize) {
                        val goodsItem = goodsList[j]
                        if (!goodsItem.is_checked) {
                            isSelectShop = false
                            break
                        }
                    }
                }
            }
        }) {
            val shopListSize = shopList.size
            for (i in 0 until shopListSize) {
                val shopItem = shopList[i]
                if (shopId == shopItem.shop_id) {
                    shopItem.is_checked = isSelectShop
                    //商品店铺状态变化，通知
                    goodsMultiAdapter.set(i, shopItem)
                }
            }
            Timber.d("checkShopSelected , shopId : $shopId ; isSelectShop : $isSelectShop")
            //检查购物车商品是否全选
            checkAllSelected()
            //重新计算商品金额合计
            resetAmountSelectMoney()
        }
    }

    /**
     * 修改商品数量或者规格后，更新UI
     */
    private fun afterEditUpdateGoodsAmountUI(editGoodsItem: ShopCarGoodsItem) {
        Timber.d("afterEditUpdateGoodsAmountUI , editGoodsItem : $editGoodsItem")
        //修改商品数量或者规格	，找到店铺，和购物车商品ID
        val shopId = editGoodsItem.shop_id
        val cartId = editGoodsItem.cart_id
        val shopList = goodsMultiAdapter.items
        val shopListSize = shopList.size
        for (i in 0 until shopListSize) {
            val shopItem = shopList[i]
            if (shopId == shopItem.shop_id) {
                val goodsList = shopItem.goods_list
                val goodsListSize = goodsList.size
                for (j in 0 until goodsListSize) {
                    val goodsItem = goodsList[j]
                    if (goodsItem.cart_id == cartId) {//修改商品数量或者规格	
                        //修改商品数量
                        goodsItem.num = editGoodsItem.num
                        shopItem.goods_list[j] = goodsItem
                        //商品数量修改，通知
                        goodsMultiAdapter.set(i, shopItem)
                    }
                }
            }
        }
        //重新计算商品金额合计
        resetAmountSelectMoney()
    }

    /**
     * UI状态转化
     */
    private fun showEmptyView() {
        Timber.d("showEmptyView...")
        // Hides the list and shows the empty layout. A blank token shows the login-or-register
        // button; a token shows the content text instead. Both indicators are stopped either way.
        vBinding.smartRefreshLayout.visibility = View.GONE
        vBinding.emptyView.llCommonEmpty.visibility = View.VISIBLE

        val token = KVUtils.userToken
        if (token.isNullOrBlank()) {//未登录
            vBinding.emptyView.stvGo.visibility = View.VISIBLE
            vBinding.emptyView.tvContent.visibility = View.GONE
            vBinding.emptyView.stvGo.text = UIUtils.getString(CommonR.string.login_or_register)
        } else {//已登录
            vBinding.emptyView.tvContent.visibility = View.VISIBLE
            vBinding.emptyView.stvGo.visibility = View.GONE
        }
        finishRefresh()
        finishLoadMore()
    }

    /**
     * 有数据，显示UI
     */
    private fun hideEmptyView() {
        Timber.d("hideEmptyView...")
        // Shows the list and hides the whole empty layout, including the button, so
        // receiveStickyEvent's visibility check treats the cart as already showing data.
        vBinding.smartRefreshLayout.visibility = View.VISIBLE
        vBinding.emptyView.llCommonEmpty.visibility = View.GONE
        vBinding.emptyView.stvGo.visibility = View.GONE
        finishRefresh()
        finishLoadMore()
    }

    private fun finishRefresh() {
        // The SmartRefreshLayout finish calls take a delay in milliseconds, so the indicator
        // closes 500 ms later.
        vBinding.smartRefreshLayout.finishRefresh(500)
    }

    private fun finishLoadMore() {
        vBinding.smartRefreshLayout.finishLoadMore(500)
    }

    /**
     * 更新购物车商品数量，展示到Tab上
     */
    private fun updateShopCarGoodsAccount() {
        // Counts goods rows, not quantities: a shop with rows of num 3 and num 2 adds 2. The count
        // is posted as GOODS_CAR_COUNT on the event bus after the loop.
        var goodsAccount = 0
        RxScheduler.doTaskOnIoThread({
            val shopList = goodsMultiAdapter.items
            val shopListSize = shopList.size
            for (i in 0 until shopListSize) {
                val shopItem = shopList[i]
                if (shopItem.goods_list.isNullOrEmpty()) {
                    continue
                }
                goodsAccount += shopItem.goods_list.size
            }
        }) {
            Timber.d("updateShopCarGoodsAccount , goodsAccount : $goodsAccount")
            //通知更新购物车Tab
            EventBusUtil.sendMessageEvent(MessageEvent(EventCode.GOODS_CAR_COUNT, goodsAccount))
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Timber.d("setUserVisibleHint : $isVisibleToUser")
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, any refresh or load-more still running is
            // stopped, then the cart is reloaded with the current pageIndex.
            if (vBinding.smartRefreshLayout.isRefreshing) {
                finishRefresh()
            }
            if (vBinding.smartRefreshLayout.isLoading) {
                finishLoadMore()
            }
            requestShopCarData()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
