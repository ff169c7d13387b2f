/*
 * Inflates the common search and empty layouts and takes each ShapeTextView's background as a
 * GradientDrawable. Its fill, stroke and corner radii, read through the Robolectric shadow, are
 * compared with values worked out in pixels.
 */
package com.pribelio.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.databinding.LayoutCommonEmptyBinding
import com.pribelio.common.databinding.LayoutCommonSearchBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * ShapeTextView reads its custom attributes (pinned attr ids of common R) from the common layouts,
 * which data binding inflates through the app's mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ShapeTextViewAttributesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val inflater = LayoutInflater.from(context)

    /**
     * Converts dp to pixels with the test's display metrics, unrounded, because corner radii are
     * floats.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    @Test
    fun searchButtonIsASolidRoundedShape() {
        val stvSearch = LayoutCommonSearchBinding.inflate(inflater).stvSearch
        val shape = stvSearch.background as GradientDrawable

        assertEquals(Color.parseColor("#4A90E2"), shadowOf(shape).lastSetColor)
        // Eight radii, an x and y pair for each of the four corners, all 16 dp; a stroke width of
        // 0 means no stroke was set.
        assertArrayEquals(FloatArray(8) { dp(16f) }, shape.cornerRadii, 0.01f)
        assertEquals(0, shadowOf(shape).strokeWidth)
    }

    @Test
    fun emptyViewButtonIsAStrokedShape() {
        val stvGo = LayoutCommonEmptyBinding.inflate(inflater).stvGo
        val shape = stvGo.background as GradientDrawable

        assertEquals(Color.parseColor("#4A90E2"), shadowOf(shape).strokeColor)
        // The expected width rounds 1 dp the way an integer pixel size is rounded, adding 0.5 and
        // truncating.
        assertEquals((dp(1f) + 0.5f).toInt(), shadowOf(shape).strokeWidth)
        assertEquals(Color.TRANSPARENT, shadowOf(shape).lastSetColor)
        assertArrayEquals(FloatArray(8) { dp(18f) }, shape.cornerRadii, 0.01f)
    }
}
