/*
 * Hosts a tabbed goods list with a header holding search and category shortcuts, a sliding tab
 * strip, and a ViewPager of GoodsFragment pages. Titles and pages live in two parallel lists that
 * must keep the same length and order. The adapter is built over the page list, and the tab strip
 * is rebound from the titles whenever they change. On each view setup a locally built recommend
 * tab goes first, then category tabs from the view model's LiveData are appended after it.
 */
package com.pribelio.goods

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.pribelio.common.base.BaseMvvmFragment
import com.pribelio.common.bean.CategoryTabItem
import com.pribelio.common.router.ARouterHelper
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.dialog.custom.PrivacyDialog
import com.pribelio.goods.adapter.GoodsFragmentAdapter
import com.pribelio.goods.databinding.FragmentXingYuanDanBinding
import com.pribelio.goods.vm.GoodsViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar

import timber.log.Timber

class XingYuanDanFragment : BaseMvvmFragment<FragmentXingYuanDanBinding, GoodsViewModel>() {

    private lateinit var fragmentAdapter: GoodsFragmentAdapter
    private lateinit var privacyDialog: PrivacyDialog
    // FragmentPageAdapter数据
    private val tabTitles: MutableList<String> = ArrayList()
    private val fragmentList: MutableList<GoodsFragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_xing_yuan_dan
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // 设置状态栏的颜色和文字颜色（状态是否是暗色的）
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(vBinding.statusBarView)
            .init()

        initTitle()

        initFragmentAdapter()
        initListener()
        // Registered once for the fragment: init runs again when the view is recreated.
        if (!viewModel.goodsCategoryData.hasObservers()) observeApiResult()

        // Must run before the request: it clears both lists and puts the recommend tab at index 0,
        // so category tabs appended by the observer land after it.
        addRecommendGoodsCategory()
        viewModel.requestCategoryTabData()

        // Runs on every init while the stored flag is false, so after a disagree the dialog
        // appears again on the next setup.
        showPrivacyDialog()
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showPrivacyDialog() {
        if (!KVUtils.isAgreePrivacy) {
            privacyDialog = PrivacyDialog(requireContext())
            // Together with the key listener below, this leaves the two buttons as the only way to
            // close the dialog.
            privacyDialog.setCanceledOnTouchOutside(false)
            privacyDialog.setOnClickListener(object : PrivacyDialog.OnClickListener {
                override fun onAgreeClick() {
                    Timber.d("Agree")
                    KVUtils.isAgreePrivacy = true
                    privacyDialog.dismiss()
                }

                override fun onDisagreeClick() {
                    Timber.d("Disagree")
                    // Both choices only record the flag and dismiss, and nothing else in this
                    // fragment reacts to a refusal.
                    KVUtils.isAgreePrivacy = false
                    privacyDialog.dismiss()
                }
            })
            // 拦截返回键，弹窗不可通过返回键关闭
            privacyDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
                    return@OnKeyListener true
                }
                false
            })
            privacyDialog.show()
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        vBinding.rlTitle.ivBack.visibility = View.GONE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.tab_xing_yuan_dan)
        // With focus disabled, a tap on the field fires the click listener set in initListener
        // instead of starting text input.
        vBinding.llSearch.etSearch.isFocusable = false
        vBinding.llSearch.etSearch.isFocusableInTouchMode = false
    }

    /**
     * 初始化FragmentAdapter
     */
    private fun initFragmentAdapter() {
        fragmentAdapter = GoodsFragmentAdapter(childFragmentManager, fragmentList)
        vBinding.viewPager.adapter = fragmentAdapter
        vBinding.viewPager.offscreenPageLimit = 1
    }

    /**
     * 初始化监听
     */
    private fun initListener() {

        vBinding.llSearch.etSearch.setOnClickListener {
            // 跳转到搜索页面
            ARouterHelper.startActivity("/goods/SearchActivity")
        }

        vBinding.llSearch.stvSearch.setOnClickListener {
            // 跳转到搜索页面
            ARouterHelper.startActivity("/goods/SearchActivity")
        }

        // The tab strip and the pager both restyle on selection, so the titles follow taps as well
        // as swipes.
        vBinding.slidTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabStyles(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        vBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabStyles(position) // 处理页面切换事件
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        vBinding.ivClassifyMenu.setOnClickListener {
            // 跳转分类
            ARouterHelper.startActivity("/goods/CategoryActivity")
        }

        vBinding.tvClassify.setOnClickListener {
            // 跳转分类
            ARouterHelper.startActivity("/goods/CategoryActivity")
        }


    }

    /**
     * 观察结果
     */
    private fun observeApiResult() {
        viewModel.goodsCategoryData.observe(this) { result ->
            Timber.d(result.toString())
            // A negative code is treated as failure and only shown as a toast, and the lists keep
            // whatever they already hold.
            if (result.code >= 0) {
                val tabList: List<CategoryTabItem> = result.data!!
                // Entries are appended rather than replacing the lists, so the recommend tab added
                // in init stays at index 0.
                for (index in tabList.indices) {
                    Timber.d("index = $index")
                    val tab = tabList[index]
                    tab.isSelect = false
                    tab.goods_tag = "category_goods"
                    tabTitles.add(tab.short_name)
                    fragmentList.add(GoodsFragment(tab))
                }
                notifyDataChanged()
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    private fun addRecommendGoodsCategory() {
        tabTitles.clear()
        fragmentList.clear()
        // Built locally rather than fetched, so the pager has one page even before a request
        // succeeds or if it fails.
        val tab = CategoryTabItem(
            -1,
            UIUtils.getString(com.pribelio.common.R.string.recommend),
            true,
            "recommend_goods"
        )
        tabTitles.add(tab.short_name)
        fragmentList.add(GoodsFragment(tab))
        notifyDataChanged()
    }

    /**
     * 刷新数据
     */
    private fun notifyDataChanged() {
        fragmentAdapter.notifyDataSetChanged()
        // Rebinding with the current titles keeps the strip's title count equal to tabTitles,
        // which updateTabStyles indexes by.
        vBinding.slidTabLayout.setViewPager(vBinding.viewPager, tabTitles.toTypedArray())
        // Every data change resets the selection to the first tab, which is the recommend tab.
        vBinding.viewPager.currentItem = 0
        updateTabStyles(0) // 手动调用一次以设置初始的字体样式
    }

    /**
     * 更新TAB样式
     */
    private fun updateTabStyles(position: Int) {
        val normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        val boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        // Every title is restyled on each call because the previous selection is not tracked. For
        // example, with three tabs and position 1, tab 1 becomes bold at 18sp and tabs 0 and 2
        // become normal at 16sp.
        for (i in tabTitles.indices) {
            val titleView: TextView = vBinding.slidTabLayout.getTitleView(i)
            if (position == i) {
                titleView.typeface = boldTypeface
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                titleView.typeface = normalTypeface
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

}
