package com.pribelio.common

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.bean.ConfigOrderData
import com.pribelio.common.util.KVUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's application, BaseApp, started by Robolectric: its onCreate has run through, so the
 * key-value store answers and ARouter is initialised with the generated route groups registered.
 */
@RunWith(RobolectricTestRunner::class)
class BaseAppTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun startsAsTheManifestsApplication() {
        assertTrue(app is BaseApp)
        assertSame(app, BaseApp.instance)
    }

    @Test
    fun valuesWrittenThroughKVUtilsReadBack() {
        // property and function forms meet the same stored values
        KVUtils.userToken = "token-1"
        assertEquals("token-1", KVUtils.getUserToken())
        KVUtils.setUserPhone("13800000000")
        assertEquals("13800000000", KVUtils.userPhone)
        KVUtils.setLoginType(1)
        assertEquals(1, KVUtils.loginType)
        KVUtils.isAgreePrivacy = true
        assertTrue(KVUtils.getIsAgreePrivacy())
        assertEquals("&isapp=2", KVUtils.mobileType)
        KVUtils.setConfigOrderData(ConfigOrderData(arrayOf("slow delivery", "damaged")))
        assertArrayEquals(arrayOf("slow delivery", "damaged"), KVUtils.getConfigOrderData()!!.evaluate_tags)

        // and they are in the store itself, under their keys
        assertEquals("token-1", MMKV.defaultMMKV().decodeString("user_token", ""))
        assertEquals(1, MMKV.defaultMMKV().decodeInt("login_type", 0))
    }

    @Test
    fun aRouterIsInitialisedWithTheGeneratedGroups() {
        // getInstance throws until ARouter.init has run
        val router = ARouter.getInstance()
        // arouter-api's own group: what init itself navigates to
        val interceptor = router.build("/arouter/service/interceptor")
        LogisticsCenter.completion(interceptor)
        assertEquals(RouteType.PROVIDER, interceptor.type)

        // every route arouter-compiler generated for the app resolves to its class
        val root = try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app")
        } catch (e: ClassNotFoundException) {
            return
        }
        val groups = HashMap<String, Class<out IRouteGroup>>()
        (root.getConstructor().newInstance() as IRouteRoot).loadInto(groups)
        assertTrue(groups.isNotEmpty())
        for (group in groups.values) {
            val routes = HashMap<String, com.alibaba.android.arouter.facade.model.RouteMeta>()
            group.getConstructor().newInstance().loadInto(routes)
            for ((path, meta) in routes) {
                val postcard = router.build(path)
                LogisticsCenter.completion(postcard)
                assertNotNull(path, postcard.destination)
                assertEquals(path, meta.destination, postcard.destination)
            }
        }
    }
}
