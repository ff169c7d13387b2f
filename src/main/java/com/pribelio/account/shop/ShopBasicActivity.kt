/*
 * Runs the first step of a merchant application, a form for shop name, industry, contacts, email,
 * area and address. On start it styles the status bar, wires the click handlers, subscribes to the
 * view model's results, sends three requests and builds the pickers. Industry and area responses
 * fill this activity's own lists. The pickers read those lists each time they open, so a picker
 * opened before a response shows whatever the lists hold at that moment. Choosing an item writes
 * its text into the matching SuperView field, and the next-step button checks the required fields
 * in order before routing onward.
 */
package com.pribelio.account.shop

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityShopBasicBinding
import com.pribelio.account.vm.ShopViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.CityData
import com.pribelio.common.bean.DistrictData
import com.pribelio.common.bean.IndustryData
import com.pribelio.common.bean.ProvinceData
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.common.view.SuperView
import com.gyf.immersionbar.ImmersionBar
import timber.log.Timber

/** 商户号申请 - 第1步 商家基本信息填写 */
@Route(path = RouterPath.AccountModule.SHOP_BASIC_ACTIVITY)
class ShopBasicActivity : BaseMvvmActivity<ActivityShopBasicBinding, ShopViewModel>() {

    /**
     * These three are assigned and read only inside the area picker callback, so they stay
     * uninitialized until an area is confirmed there.
     */
    private lateinit var selectCityInfo: CityData
    private lateinit var selectDistrictInfo: DistrictData
    private lateinit var selectProvinceInfo: ProvinceData
    /**
     * Filled from the industries response and passed by reference to both industry pickers, whose
     * callbacks look up the chosen position in this same list.
     */
    private val industriesList: MutableList<IndustryData> = arrayListOf()

    /**
     * Uses the shared custom picker layout; its own cancel and finish buttons close it and confirm
     * the choice from inside that layout.
     */
    private lateinit var pvCustomOptions: OptionsPickerView<IndustryData>
    private lateinit var pvIndustryOptions: OptionsPickerView<IndustryData>

    /**
     * Typed as Any because it is given three lists of different element types, one per wheel
     * level.
     */
    private lateinit var pvAreaOptions: OptionsPickerView<Any>
    private val provinceList: MutableList<ProvinceData> = arrayListOf()
    /**
     * cityList[p] holds the cities of provinceList[p], and districtList[p][c] the districts of
     * cityList[p][c]. The single empty inner list each starts with is cleared on the first area
     * result.
     */
    private val cityList: MutableList<MutableList<CityData>> = mutableListOf(mutableListOf())
    private val districtList: MutableList<MutableList<MutableList<DistrictData>>> =
        mutableListOf(mutableListOf(mutableListOf()))

    override fun getLayoutId(): Int = R.layout.activity_shop_basic

    /**
     * The pickers are built here too, after the listeners that show them, so the click handlers
     * must not run before this method finishes or the lateinit picker fields would still be unset.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_F1F2F5)
            .statusBarDarkFont(true)
            .init()

        initView()
        initListener()
        observeApiResult()
        requestData()

        initCustomPicker()//条件选择器初始化，自定义布局
        initIndustriesPicker()
        initAreaPicker()
    }

    /**
     * Shows the back arrow and title, and gives the basic-info step label the darker text color.
     */
    private fun initView() {
        vBinding.rlTitle.ivBack.isVisible = true
        vBinding.rlTitle.tvTitle.isVisible = true
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.shop_settled)
        
        vBinding.llShopTop.tvBasicInfo.setTextColor(
            UIUtils.getColor(com.pribelio.common.R.color.color_222222)
        )
    }

    private fun initListener() {

        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }

        //点击所属行业
        vBinding.svIndustry.setOnActionListener {
            showIndustriesPicker()
        }

        //点击选择地区
        vBinding.svCity.setOnActionListener {
            showAreaPicker()
        }

        // Checks required fields top to bottom and stops at the first blank one, showing that
        // field's prompt; recommended companies and reference are never checked, so they may be
        // left empty.
        vBinding.stvNextStep.setOnClickListener {
            if (checkSvEditIsEmpty(vBinding.svShop, com.pribelio.common.R.string.input_shop_name)) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svIndustry, com.pribelio.common.R.string.select_industry)) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svContacts, com.pribelio.common.R.string.input_contacts)) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svContactsNumber, com.pribelio.common.R.string.input_contacts_number)
            ) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svMail, com.pribelio.common.R.string.input_e_mail)) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svCity, com.pribelio.common.R.string.input_city)) return@setOnClickListener
            if (checkSvEditIsEmpty(vBinding.svDetailAddress, com.pribelio.common.R.string.input_detail_address)
            ) return@setOnClickListener
            getSvEditTextContent(vBinding.svShop)
            getSvEditTextContent(vBinding.svIndustry)
            getSvEditTextContent(vBinding.svContacts)
            getSvEditTextContent(vBinding.svContactsNumber)
            getSvEditTextContent(vBinding.svMail)
            getSvEditTextContent(vBinding.svCity)
            getSvEditTextContent(vBinding.svDetailAddress)
            getSvEditTextContent(vBinding.svRecommendedCompanies)
            getSvEditTextContent(vBinding.svReference)

            //跳转到下一步
            ARouterHelper.startActivity("/person/ShopEnterpriseActivity")
        }
    }

    /** 获取editText输入的内容 */
    private fun getSvEditTextContent(sv: SuperView): String {
        return sv.editTextContent
    }

    /** 验证是否为空 true-为空 ；false-有值 */
    private fun checkSvEditIsEmpty(sv: SuperView, resId: Int): Boolean {
        val editTextContent = getSvEditTextContent(sv)
        if (editTextContent.isBlank()) {
            ToastUtils.showShort(UIUtils.getString(resId))
            return true
        }
        return false
    }

    /**
     * Observers only update the shared lists, and the pickers read them when opened. Access-status
     * results are only logged, and a failure from any request shows its message as a toast.
     */
    private fun observeApiResult() {
        viewModel.yeePayAccessStatusResult.observe(this@ShopBasicActivity) { result ->
            Timber.d("getYeePayAccessStatusResult : $result")
        }

        viewModel.industriesResult.observe(this@ShopBasicActivity) { result ->
            Timber.d("getIndustriesResult : $result")
            // Any non-negative code counts as success, and data is then assumed non-null; on a
            // negative code the previous industries stay in place.
            if (result.code >= 0) {
                industriesList.clear()
                industriesList.addAll(result.data!!.options)
            }
        }

        //获取地区信息
        viewModel.areaResult.observe(this@ShopBasicActivity) { result ->
            Timber.d("getAreaResult : $result")

            if (result.code >= 0) {
                provinceList.clear()
                provinceList.addAll(result.data!!)
            }

            // Runs whatever the code was, rebuilding the city and district levels from the current
            // provinceList so all three levels keep matching indices.
            cityList.clear()
            districtList.clear()

            // For provinces [A, B] where B has cities [X] and X has districts [p, q], this gives
            // cityList [[cities of A], [X]] and districtList [[...], [[p, q]]], so
            // districtList[1][0][1] is q.
            for (provinceIndex in provinceList.indices) {

                val cityList1 = mutableListOf<CityData>()
                cityList1.clear()
                val districtList1 = mutableListOf<MutableList<DistrictData>>()
                districtList1.clear()

                val cityItemList = provinceList[provinceIndex].city_list
                for (cityIndex in cityItemList.indices) {
                    val cityData = cityItemList[cityIndex]
                    cityList1.add(cityData)

                    // Copies the city's districts into a new list instead of reusing district_list
                    // itself.
                    val districtItemList1 = mutableListOf<DistrictData>()
                    districtItemList1.clear()
                    districtItemList1.addAll(cityData.district_list)
                    districtList1.add(districtItemList1)

                }

                cityList.add(cityList1)
                districtList.add(districtList1)
            }

        }

        //接口请求失败
        viewModel.baseLiveData.loadFail.observe(this@ShopBasicActivity) { errorMsg ->
            ToastUtils.showShort(errorMsg)
        }

    }

    //-------------------------------------------------------------------------

    /** 请求数据 */
    private fun  requestData() {
        // The three requests are independent; their results arrive only through the observers
        // registered in observeApiResult.
        viewModel.getYeePayAccessStatus()
        viewModel.getIndustries()
        viewModel.getAreaInfo()
    }


    /** 条件选择器 - 自定义布局 */
    private fun showCustomPicker() {
        pvCustomOptions.setPicker(industriesList)
        pvCustomOptions.show()
    }


    private fun showIndustriesPicker() {
        // setPicker runs on every open so the wheel shows the list as it is then, including
        // industries that arrived after start.
        pvIndustryOptions.setPicker(industriesList)
        pvIndustryOptions.show()
    }

    private fun showAreaPicker() {
        // All three levels are passed together and linked by index, so they must stay aligned as
        // the area observer builds them.
        pvAreaOptions.setPicker(provinceList, cityList, districtList)
        pvAreaOptions.show()
    }

    //-------------------------------------------------------------------------

    /** 自定义布局 */
    private fun initCustomPicker() {
        // The position is looked up with getOrNull, so confirming while the list is empty leaves
        // the industry field unchanged.
        pvCustomOptions = OptionsPickerBuilder(this@ShopBasicActivity) { options1, _, _, _ ->
            val industry = industriesList.getOrNull(options1) ?: return@OptionsPickerBuilder
            vBinding.svIndustry.setEditTextContent(industry.text)
        }
            .setLayoutRes(com.pribelio.common.R.layout.pickerview_custom_options_view) {
                val tvCancel = it.findViewById<TextView>(com.pribelio.common.R.id.tv_cancel)!!
                val tvTitle = it.findViewById<TextView>(com.pribelio.common.R.id.tv_title)!!
                val tvFinish = it.findViewById<TextView>(com.pribelio.common.R.id.tv_finish)!!
                tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.select_industry)
                tvCancel.setOnClickListener {
                    pvCustomOptions.dismiss()
                }
                tvFinish.setOnClickListener {
                    // returnData makes the picker report its current wheel position to the select
                    // callback above, and dismiss then closes it.
                    pvCustomOptions.returnData()
                    pvCustomOptions.dismiss()
                }
            }
            .setContentTextSize(18)
            .setItemVisibleCount(8)
            .isAlphaGradient(false)
            .setOutSideCancelable(true)
            .isDialog(false)
            .build<IndustryData>()
    }


    /** 行业选择器 */
    private fun initIndustriesPicker() {
        // Does the same lookup as the custom picker, and also logs the wheel positions on confirm
        // and on every scroll.
        pvIndustryOptions = OptionsPickerBuilder(this@ShopBasicActivity) { options1, option2, options3, v ->
            Timber.d("onOptionsSelect , options1 : $options1 ; options2 : $option2 ; options3 : $options3")
            // options1 is a position in industriesList, the same list object passed to setPicker,
            // which is empty until the industries arrive.
            val industry = industriesList.getOrNull(options1) ?: return@OptionsPickerBuilder
            vBinding.svIndustry.setEditTextContent(industry.text)
        }.setOptionsSelectChangeListener { options1, option2, options3 ->
            Timber.d("onOptionsSelectChanged , options1 : $options1 ; options2 : $option2 ; options3 : $options3")
        }
            .setSubmitText(UIUtils.getString(com.pribelio.common.R.string.finish))//确定按钮文字
            .setCancelText(UIUtils.getString(com.pribelio.common.R.string.cancel))//取消按钮文字
            .setTitleText("行业选择")//标题
            .setSubCalSize(16)//确定和取消文字大小
            .setTitleSize(16)//标题文字大小
            .setTitleBgColor(UIUtils.getColor(com.pribelio.common.R.color.color_FFFFFF))//标题背景颜色
            .setContentTextSize(18)//滚轮文字大小
            .setItemVisibleCount(8)//设置可见条目数
            .setTitleColor(UIUtils.getColor(com.pribelio.common.R.color.color_4A90E2))//标题文字颜色
            .setSubmitColor(UIUtils.getColor(com.pribelio.common.R.color.color_4A90E2))//确定按钮文字颜色
            .setCancelColor(UIUtils.getColor(com.pribelio.common.R.color.color_222222))//取消按钮文字颜色
            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(0)//设置默认选中项
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .isAlphaGradient(false)
			.setOutSideCancelable(true)
            .isDialog(false)//是否显示为对话框样式
            .build<IndustryData>()
    }


    /** 地区选择器 */
    private fun initAreaPicker() {
        // Builds the province, city and district wheel; confirming it stores the three chosen
        // items and writes their names into the area field.
        pvAreaOptions =
            OptionsPickerBuilder(this@ShopBasicActivity) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                Timber.d("onOptionsSelect , options1 : $options1 ; options2 : $option2 ; options3 : $options3")

                // The positions index the same lists given to setPicker, so options1, option2 and
                // options3 are province, city and district positions. Nothing is picked before the
                // provinces arrive.
                selectProvinceInfo = provinceList.getOrNull(options1) ?: return@OptionsPickerBuilder
                Timber.d("onOptionsSelect , selectProvinceInfo : $selectProvinceInfo")

                // cityList and districtList are indexed directly, relying on the alignment the
                // area observer builds from provinceList.
                selectCityInfo = cityList[options1][option2]
                Timber.d("onOptionsSelect , selectCityInfo : $selectCityInfo")

                selectDistrictInfo = districtList[options1][option2][options3]
                Timber.d("onOptionsSelect , selectDistrictInfo : $selectDistrictInfo")

                // For names P, C and D this produces "P/C/D", the area field text that the
                // next-step button later checks for blankness.
                val sb = StringBuilder()
                    .append(selectProvinceInfo.province_name).append('/')
                    .append(selectCityInfo.city_name).append('/')
                    .append(selectDistrictInfo.district_name)
                val areaContent = sb.toString()
                vBinding.svCity.setEditTextContent(areaContent)
            }.setOptionsSelectChangeListener { options1, option2, options3 ->
            }
                .setSubmitText(UIUtils.getString(com.pribelio.common.R.string.finish))//确定按钮文字
                .setCancelText(UIUtils.getString(com.pribelio.common.R.string.cancel))//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleBgColor(UIUtils.getColor(com.pribelio.common.R.color.color_FFFFFF))//标题背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setItemVisibleCount(8)//设置可见条目数
                .setTitleColor(UIUtils.getColor(com.pribelio.common.R.color.color_4A90E2))//标题文字颜色
                .setSubmitColor(UIUtils.getColor(com.pribelio.common.R.color.color_4A90E2))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(com.pribelio.common.R.color.color_222222))//取消按钮文字颜色
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .isRestoreItem(true)  //切换时是否还原，设置默认选中第一项。
				.isAlphaGradient(false)
				.setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .build<Any>()
    }


}
