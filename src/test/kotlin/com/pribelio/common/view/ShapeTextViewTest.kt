package com.pribelio.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.R
import com.pribelio.common.databinding.LayoutCommonEmptyBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ShapeTextView reads its shape attributes (pinned attr ids of common R) from a layout: the "go"
 * button of layout_common_empty, a rounded outline (corner 18dp, 1dp stroke of color_4A90E2).
 */
@RunWith(RobolectricTestRunner::class)
class ShapeTextViewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val stvGo = LayoutCommonEmptyBinding.inflate(LayoutInflater.from(context)).stvGo

    private fun px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** GradientDrawable keeps its stroke in its constant state only. */
    private fun stroke(shape: GradientDrawable): Pair<Int, Int> {
        val state = shape.constantState!!
        val width = state.javaClass.getDeclaredField("mStrokeWidth").apply { isAccessible = true }.getInt(state)
        val colors = state.javaClass.getDeclaredField("mStrokeColors").apply { isAccessible = true }.get(state)
        return width to (colors as android.content.res.ColorStateList).defaultColor
    }

    @Test
    fun layoutAttributesShapeTheBackground() {
        val shape = stvGo.background as GradientDrawable
        val corner = px(18f)
        assertArrayEquals(FloatArray(8) { corner }, shape.cornerRadii, 0.01f)
        val blue = context.getColor(R.color.color_4A90E2)
        assertEquals(px(1f).toInt().coerceAtLeast(1), stroke(shape).first)
        assertEquals(blue, stroke(shape).second)
    }

    @Test
    fun setSolidAndSetStrokeColorRecolourTheShape() {
        val dim = context.getColor(R.color.color_804A90E2)
        stvGo.setSolid(dim)
        stvGo.setStrokeColor(dim)

        val shape = stvGo.background as GradientDrawable
        assertEquals(dim, shape.color!!.defaultColor)
        assertEquals(dim, stroke(shape).second)
        assertTrue(shape.cornerRadii!![0] > 0)
    }
}
