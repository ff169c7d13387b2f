/*
 * Robolectric tests of the two shop settle-in steps, driven through their SuperView rows. Each
 * step is checked by pressing next step after each field is filled and reading the toast, which
 * fixes the order of its checks. Industry and city come from picker dialogs found by the text they
 * show. One test stops the server first, to show that confirming a picker with no data picks
 * nothing.
 */
package com.pribelio.account

import android.view.View
import android.widget.EditText
import com.pribelio.account.shop.ShopBasicActivity
import com.pribelio.account.shop.ShopEnterpriseActivity
import com.pribelio.common.R
import com.pribelio.common.router.RouterPath
import com.pribelio.common.view.SuperView
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.pribelio.testing.settle

/** Jobs 24 and 25: shop settle-in, basic and enterprise information. */
@RunWith(RobolectricTestRunner::class)
class ShopSettleInTest : AccountTest() {

    /**
     * Opens a row's picker by tapping its right arrow child.
     */
    private fun SuperView.tapArrow() = findViewById<View>(R.id.iv_right_arrow)!!.performClick()

    /**
     * Types into the row's centre EditText.
     */
    private fun SuperView.type(text: String) = findViewById<EditText>(R.id.et_center)!!.setText(text)

    @Test
    fun basicInfoTakesIndustryAndCityFromThePickersThenOpensTheEnterpriseStep() {
        loginSeedUser()
        val shop = start<ShopBasicActivity>(RouterPath.AccountModule.SHOP_BASIC_ACTIVITY)
        val b = shop.vBinding
        // The pickers are filled from the view model's industries and area results, so both must
        // be loaded before either picker opens.
        waitUntil { shop.viewModel.industriesResult.value != null && shop.viewModel.areaResult.value != null }
        val screen = shop.window.decorView
        b.stvNextStep.performClick()
        assertEquals(string(R.string.input_shop_name), toast())
        b.svShop.type("品博果蔬店")

        b.svIndustry.tapArrow()
        settle()
        findText(screen, "食品饮料")!!.performClick()
        findText(screen, string(R.string.finish))!!.performClick()
        assertEquals("食品饮料", b.svIndustry.editTextContent)

        b.svCity.tapArrow()
        settle()
        findText(screen, "广东省")!!.performClick()
        findText(screen, "深圳市")!!.performClick()
        findText(screen, "南山区")!!.performClick()
        findText(screen, string(R.string.finish))!!.performClick()
        // The city row joins province, city and district with slashes.
        assertEquals("广东省/深圳市/南山区", b.svCity.editTextContent)

        b.stvNextStep.performClick()
        assertEquals(string(R.string.input_contacts), toast())
        b.svContacts.type("张三")
        b.svContactsNumber.type("13800000000")
        b.svMail.type("shop@example.com")
        b.stvNextStep.performClick()
        assertEquals(string(R.string.input_detail_address), toast())
        b.svDetailAddress.type("南山大道 1 号")
        b.stvNextStep.performClick()
        // With every field filled, next step starts the enterprise screen.
        assertEquals(ShopEnterpriseActivity::class.java.name, startedClass())
    }

    @Test
    fun pickersConfirmedBeforeTheirDataArrivesPickNothing() {
        server.stop()
        val shop = start<ShopBasicActivity>(RouterPath.AccountModule.SHOP_BASIC_ACTIVITY)
        val b = shop.vBinding
        // Calling settle(50) inside the condition keeps the looper running while the failed
        // requests report back; the first toast shows they have done so.
        waitUntil { settle(50); toast() != null }
        for (sv in listOf(b.svIndustry, b.svCity)) {
            sv.tapArrow()
            settle()
            findText(shop.window.decorView, string(R.string.finish))!!.performClick()
            // Confirmed with no data, each picker leaves its row empty.
            assertEquals("", sv.editTextContent)
        }
    }

    @Test
    fun enterpriseStepChecksCompanyTypeLicenceNameAndNumber() {
        val b = start<ShopEnterpriseActivity>(RouterPath.AccountModule.SHOP_ENTERPRISE_ACTIVITY).vBinding
        b.stvNextStep.performClick()
        assertEquals(string(R.string.select_company_type), toast())
        b.svCompanyType.type("有限责任公司")
        b.stvNextStep.performClick()
        assertEquals(string(R.string.input_business_license_name), toast())
        b.svBusinessLicenseName.type("品博商贸有限公司")
        b.stvNextStep.performClick()
        assertEquals(string(R.string.input_business_license_number), toast())
        b.svBusinessLicenseNumber.type("91440101MA5ABCDE1X")
        val shown = ShadowToast.shownToastCount()
        b.stvNextStep.performClick()
        // With all three fields filled no further toast is shown, so the checks end there.
        assertEquals(shown, ShadowToast.shownToastCount())
    }
}
