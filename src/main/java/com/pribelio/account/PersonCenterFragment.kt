/*
 * Shows the account page: a header that switches between a login button and the user's avatar,
 * nickname and member id, plus three lists of entries that open web pages. Member data is
 * requested through AccountViewModel.memberIndex and arrives on the memberResult observer. The
 * observer copies it into KVUtils, then the header and order counts are redrawn from KVUtils and
 * from the response. A refresh runs on start, whenever the fragment becomes visible, on a sticky
 * login event, and two seconds after order or profile events. Tapping a list entry builds a URL
 * carrying the stored token, or opens the login screen when no token is stored.
 */
package com.pribelio.account

import android.os.Bundle
import android.view.View
import com.pribelio.account.adapter.GroupAdapter
import com.pribelio.account.adapter.OrderStateAdapter
import com.pribelio.account.databinding.FragmentPersonCenterBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.GlobalConfig
import com.pribelio.common.base.BaseMvvmFragment
import com.pribelio.common.bean.IconTextComponent
import com.pribelio.common.bean.MemberInfoResponse
import com.pribelio.common.bean.ResponseResult
import com.pribelio.common.bean.WxKeFuRequest
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.rxJava.RxScheduler
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.WeChatUtils
import com.pribelio.common.util.glide.GlideUtils
import com.gyf.immersionbar.ImmersionBar
import timber.log.Timber

class PersonCenterFragment : BaseMvvmFragment<FragmentPersonCenterBinding, AccountViewModel>() {

    /**
     * Each adapter starts empty and is filled by initConfigData; orderStateAdapter's items also
     * hold the per-state order counts that updateOrderCount and resetOrderCount overwrite.
     */
    private val orderStateAdapter = OrderStateAdapter(mutableListOf())
    private val settleInAdapter = GroupAdapter(mutableListOf())
    private val personRecordAdapter = GroupAdapter(mutableListOf())

    override fun getLayoutId(): Int =
        R.layout.fragment_person_center

    override fun init(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(vBinding.statusBarView)
            .init()

        // Observers are attached before any request is sent, and the adapters are filled before
        // requestMemberData, because updateOrderCount only writes counts into items already in
        // orderStateAdapter.
        initView()
        initListener()
        observeApiResult()

        initConfigData()
        requestMemberData()
        requestWxKeFuInfoData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun <T> receiveEvent(event: MessageEvent<T>) {
        Timber.d("receiveEvent : ${event.code}")
        when (event.code) {
            // On logout the header switches to the logged-out state and every order count is set
            // to zero, without any request.
            EventCode.LOGOUT_SUCCESS -> {
                setTopUI(false)
                resetOrderCount()
            }

            EventCode.MODIFY_AVATAR -> {
                setHeaderImg()
            }

            EventCode.ORDER_CREATE, EventCode.GET_PAY_RESULT_INFO, EventCode.REFUND_DETAIL,
            EventCode.CANCEL_ORDER_REFUND, EventCode.ORDER_CLOSE, EventCode.SAVE_MEMBER_BASE_INFO -> {
                // Waits 2000 ms, then fetches member data again so the header and order counts
                // reflect the change; requestMemberData still checks the token when the delay
                // ends.
                RxScheduler.postDelayed({
                    requestMemberData()
                }, 2000L)
            }
        }
    }

    override fun <T> receiveStickyEvent(event: MessageEvent<T>) {
        Timber.d("receiveStickyEvent : ${event.code}")
        when (event.code) {
            // Login arrives as a sticky event and triggers the same member request as start-up.
            EventCode.LOGIN_SUCCESS -> {
                requestMemberData()
            }
        }
    }

    private fun initView() {
        vBinding.rvOrderState.adapter = orderStateAdapter
        vBinding.rvSettleIn.adapter = settleInAdapter
        vBinding.rvPersonRecord.adapter = personRecordAdapter
    }

    private fun initListener() {
        vBinding.stvLoginOrRegister.setOnClickListener {
            KVUtils.setLoginType(0)
            ARouterHelper.startActivity("/person/LoginActivity")
        }

        vBinding.ivUserHeadImg.setOnClickListener {
            ARouterHelper.startActivity("/person/ModifyAvatarActivity")
        }

        vBinding.llMessage.setOnClickListener {
            // The stored URL is the one saved by the wxKeFuInfoResult observer; if it is null or
            // blank, the fixed URL below is used instead.
            val wxKeFuUrl = KVUtils.getWxKeFuUrl()
            Timber.d("wxKeFuUrl : $wxKeFuUrl")
            if (!wxKeFuUrl.isNullOrBlank()) {
                WeChatUtils.startKeFu(wxKeFuUrl)
            } else {
                WeChatUtils.startKeFu("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
            }
        }

        vBinding.llSetting.setOnClickListener {
            ARouterHelper.startActivity("/person/AccountSettingActivity")
        }

        vBinding.ivSetting.setOnClickListener {
            ARouterHelper.startActivity("/person/AccountSettingActivity")
        }

        vBinding.tvSetting.setOnClickListener {
            ARouterHelper.startActivity("/person/AccountSettingActivity")
        }

        vBinding.llAllOrder.setOnClickListener {
            val userToken = KVUtils.getUserToken()
            if (!userToken.isNullOrBlank()) {
                // The token and then the getMobileType value are appended directly after the path;
                // the log line below prints only the path, so the token does not appear in the
                // log.
                val h5Url = "${GlobalConfig.getBaseUrl()}/wap/pages/order/list?token=${KVUtils.getUserToken()}${KVUtils.getMobileType()}"
                Timber.d("llAllOrder , h5Url : ${GlobalConfig.getBaseUrl()}/wap/pages/order/list")

                ARouterHelper.startActivity(
                    "/person/PersonH5Activity",
                    "web_view_url", h5Url,
                    "web_view_title", UIUtils.getString(com.pribelio.common.R.string.all_order)
                )
            } else {
                ARouterHelper.startActivity("/person/LoginActivity")
            }
        }

        // Order-state URLs take the token after '&', whereas the two group lists below join it
        // with '?'; the page title is the all-order string whichever state was tapped.
        orderStateAdapter.setOnItemClickListener { adapter, _, positionItem ->
            val userToken = KVUtils.getUserToken()
            if (!userToken.isNullOrBlank()) {
                val h5Url = "${adapter.getItem(positionItem)!!.url}&token=${KVUtils.getUserToken()}${KVUtils.getMobileType()}"
                Timber.d("orderStateAdapter , h5Url : ${adapter.getItem(positionItem)?.url}")

                ARouterHelper.startActivity(
                    "/person/PersonH5Activity",
                    "web_view_url", h5Url,
                    "web_view_title", UIUtils.getString(com.pribelio.common.R.string.all_order)
                )
            } else {
                ARouterHelper.startActivity("/person/LoginActivity")
            }
        }

        // The tapped item's content text becomes the web page title.
        personRecordAdapter.setOnItemClickListener { adapter, _, positionItem ->
            val userToken = KVUtils.getUserToken()
            if (!userToken.isNullOrBlank()) {
                val h5Url = "${adapter.getItem(positionItem)?.url}?token=${KVUtils.getUserToken()}${KVUtils.getMobileType()}"
                Timber.d("personRecordAdapter , h5Url : ${adapter.getItem(positionItem)?.url}")

                ARouterHelper.startActivity(
                    "/person/PersonH5Activity",
                    "web_view_url", h5Url,
                    "web_view_title", adapter.getItem(positionItem)!!.content
                )
            } else {
                ARouterHelper.startActivity("/person/LoginActivity")
            }
        }

        // Same flow as personRecordAdapter: a token check, then the item URL with '?token='
        // appended and the item content as the title.
        settleInAdapter.setOnItemClickListener { adapter, _, positionItem ->
            val userToken = KVUtils.getUserToken()
            if (!userToken.isNullOrBlank()) {
                val h5Url = "${adapter.getItem(positionItem)?.url}?token=${KVUtils.getUserToken()}${KVUtils.getMobileType()}"
                Timber.d("settleInAdapter , h5Url : ${adapter.getItem(positionItem)?.url}")

                ARouterHelper.startActivity(
                    "/person/PersonH5Activity",
                    "web_view_url", h5Url,
                    "web_view_title", adapter.getItem(positionItem)!!.content
                )
            } else {
                ARouterHelper.startActivity("/person/LoginActivity")
            }
        }
    }

    private fun observeApiResult() {
        viewModel.memberResult.observe(this) { result: ResponseResult<MemberInfoResponse>? ->
            Timber.d("getMemberResult : $result")
            // A null result or null data changes nothing, so a failed fetch leaves the header as
            // it was.
            result?.data?.let {
                // Values are stored before setUserInfo because it and setHeaderImg read them back
                // from KVUtils, not from this response.
                KVUtils.setUserUid(it.uid.toString())
                KVUtils.setUserName(it.user_name)
                KVUtils.setNickName(it.nick_name)
                KVUtils.setUserHeadImg(it.member_img)
                setUserInfo()
                setTopUI(true)
                updateOrderCount(result)
            }
        }

        viewModel.wxKeFuInfoResult.observe(this) { result: ResponseResult<String> ->
            Timber.d("getWxKeFuInfoResult : $result")
            val code = result.code
            // A code of zero or more counts as success; data is then force-unwrapped, so a success
            // response with null data throws here.
            if (code >= 0) {
                KVUtils.setWxKeFuUrl(result.data!!)
            }
        }
    }

    /**
     * Mutates the existing item objects in place and resubmits them in a new list. For example, an
     * item of type "wait_pay" with unpaidOrder = 3 gets orderCount 3, while an item of any other
     * type keeps its previous count.
     */
    private fun updateOrderCount(result: ResponseResult<MemberInfoResponse>) {
        Timber.d("updateOrderCount : $result")
        val list: MutableList<IconTextComponent> = mutableListOf()
        for (component: IconTextComponent in orderStateAdapter.items) {
            when (component.type) {
                "wait_pay" -> component.orderCount = result.data!!.unpaidOrder
                "wait_send_goods" -> component.orderCount = result.data!!.shipmentPendingOrder
                "wait_take_goods" -> component.orderCount = result.data!!.goodsNotReceivedOrder
                "after_sales" -> component.orderCount = result.data!!.refundOrder
            }
            list.add(component)
        }

        orderStateAdapter.submitList(list)
    }

    /** 重置空数据 */
    private fun resetOrderCount() {
        Timber.d("resetOrderCount...")
        // Every item's count is set to 0 regardless of type, then the same objects are
        // resubmitted.
        val list: MutableList<IconTextComponent> = mutableListOf()
        for (component: IconTextComponent in orderStateAdapter.items) {
            component.orderCount = 0
            list.add(component)
        }

        orderStateAdapter.submitList(list)
    }

    private fun initConfigData() {
        // These lists come from the view model synchronously and replace whatever the adapters
        // held, including any counts already set.
        orderStateAdapter.submitList(viewModel.getOrderStateData())
        settleInAdapter.submitList(viewModel.getSettleInData())
        personRecordAdapter.submitList(viewModel.getPersonRecordData())
    }

    private fun requestWxKeFuInfoData() {
        // The response only updates the stored customer-service URL; nothing on screen changes.
        viewModel.requestWxKeFuInfo(WxKeFuRequest(0))
    }

    private fun requestMemberData() {
        // The stored token is the only login check in this fragment: without it no request is made
        // and the logged-out state is shown directly.
        val userToken = KVUtils.getUserToken()
        if (!userToken.isNullOrBlank()) {
            viewModel.memberIndex()
        } else {
            setTopUI(false)

            resetOrderCount()
        }
    }

    private fun setUserInfo() {
        setHeaderImg()

        vBinding.tvUserName.text = KVUtils.getNickName()
        // The id label is the member_id string followed directly by the stored uid, with no
        // separator added.
        vBinding.tvUserId.text = "${UIUtils.getString(com.pribelio.common.R.string.member_id)}${KVUtils.getUserUid()}"
    }

    private fun setTopUI(isLogin: Boolean) {
        // The login button is always in the opposite visibility state to the four user-only views.
        if (isLogin) {
            vBinding.stvLoginOrRegister.visibility = View.GONE
            vBinding.ivUserHeadImg.visibility = View.VISIBLE
            vBinding.llInfo.visibility = View.VISIBLE
            vBinding.llMessage.visibility = View.VISIBLE
            vBinding.llSetting.visibility = View.VISIBLE
        } else {
            vBinding.stvLoginOrRegister.visibility = View.VISIBLE
            vBinding.ivUserHeadImg.visibility = View.GONE
            vBinding.llInfo.visibility = View.GONE
            vBinding.llMessage.visibility = View.GONE
            vBinding.llSetting.visibility = View.GONE
        }
    }

    private fun setHeaderImg() {
        val userHeadImg = KVUtils.getUserHeadImg()
        // A null or blank stored image shows the default head drawable; otherwise
        // GlideUtils.showCropCircle loads it into the same view.
        if (!userHeadImg.isNullOrBlank()) {
            GlideUtils.showCropCircle(requireContext(), KVUtils.getUserHeadImg(), vBinding.ivUserHeadImg, true)
        } else {
            vBinding.ivUserHeadImg.setImageDrawable(UIUtils.getDrawable(com.pribelio.common.R.drawable.ic_default_head))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        Timber.d("setUserVisibleHint : $isVisibleToUser")
        // Becoming visible fetches member data again; becoming hidden does nothing.
        if (isVisibleToUser) {
            requestMemberData()
        }
    }
}
