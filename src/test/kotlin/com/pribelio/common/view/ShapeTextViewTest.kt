/*
 * Inflates the empty layout's stvGo and runs UIUtils.updateShapeTextViewUI with false and then
 * true. After each run it checks the background's fill and stroke colours through the Robolectric
 * shadow, and it checks that the corners stay rounded.
 */
package com.pribelio.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.R
import com.pribelio.common.databinding.LayoutCommonEmptyBinding
import com.pribelio.common.util.UIUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * setSolid and setStrokeColor, as UIUtils.updateShapeTextViewUI calls them, recolour the shape a
 * ShapeTextView took from its layout and keep its corners.
 */
@RunWith(RobolectricTestRunner::class)
class ShapeTextViewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly inflated button.
     */
    private val stvGo = LayoutCommonEmptyBinding.inflate(LayoutInflater.from(context)).stvGo

    @Test
    fun updateShapeTextViewUIRecoloursFillAndStroke() {
        UIUtils.updateShapeTextViewUI(stvGo, false)

        val dim = context.getColor(R.color.color_804A90E2)
        val shape = stvGo.background as GradientDrawable
        assertEquals(dim, shadowOf(shape).lastSetColor)
        assertEquals(dim, shadowOf(shape).strokeColor)
        // A positive first radius shows the recolouring kept the layout's rounded corners.
        assertTrue(shape.cornerRadii!![0] > 0)

        // True switches both fill and stroke from the dimmed colour to the full blue.
        UIUtils.updateShapeTextViewUI(stvGo, true)
        val blue = context.getColor(R.color.color_4A90E2)
        assertEquals(blue, shadowOf(stvGo.background as GradientDrawable).lastSetColor)
        assertEquals(blue, shadowOf(stvGo.background as GradientDrawable).strokeColor)
    }
}
