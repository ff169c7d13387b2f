/*
 * Checks that the order module's test-host route resolves to OrderTestActivity, and that the
 * activity built from the intent that route produced inflates its fragment container, found both
 * by id and through the view binding.
 */
package com.pribelio.order

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pribelio.common.router.RouterPath
import com.pribelio.order.test.OrderTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 26: the order module's test host, started by its route, shows its layout. */
@RunWith(RobolectricTestRunner::class)
class OrderTestActivityTest {

    @Test
    fun startsByItsRouteAndShowsItsLayout() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build(RouterPath.OrderModule.ORDER_TEST_ACTIVITY).navigation(app)
        // Navigation was handed the application, so the start is not run but recorded on the
        // application's shadow, where this reads and consumes it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OrderTestActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(OrderTestActivity::class.java, intent).setup().get()
        assertNotNull(host.findViewById<FrameLayout>(R.id.fragment_container))
        assertNotNull(host.vBinding.fragmentContainer)
    }
}
