/*
 * Runs CornerTransform on a Glide bitmap resource and checks the size of the bitmap it returns.
 */
package com.pribelio.common.util.glide

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rounded-corner crop that the goods rows' images go through. */
@RunWith(RobolectricTestRunner::class)
class CornerTransformTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aSquareOutputCropsThePortraitSourceToItsWidth() {
        val source = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)
        val resource = BitmapResource.obtain(source, Glide.get(context).bitmapPool)!!
        // Trace: a 100 x 200 source with a requested 50 x 50 comes back 100 x 100, cropped to a
        // square of the source width rather than scaled to the requested size.
        val out = CornerTransform(context, 10f).transform(context, resource, 50, 50).get()
        assertEquals(100, out.width)
        assertEquals(100, out.height)
    }
}
