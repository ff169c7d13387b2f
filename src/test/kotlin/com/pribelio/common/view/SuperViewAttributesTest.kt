/*
 * Inflates activity_test and checks its first two children, both SuperView rows, against their
 * layout attributes: label text, sizes, widths, hint, content and which icons or inputs exist.
 * Expected sizes are converted from sp or dp with px.
 */
package com.pribelio.common.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.R
import com.pribelio.common.databinding.ActivityTestBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SuperView reads its custom attributes (pinned attr ids of common R) from the rows of activity_test.
 */
@RunWith(RobolectricTestRunner::class)
class SuperViewAttributesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val metrics = context.resources.displayMetrics
    private val root = ActivityTestBinding.inflate(LayoutInflater.from(context)).root

    // as getDimensionPixelSize rounds
    private fun px(unit: Int, value: Float) = (TypedValue.applyDimension(unit, value, metrics) + 0.5f).toInt()

    @Test
    fun singleRowTakesLabelContentHintSizesAndIcons() {
        val row = root.getChildAt(0) as SuperView
        val tvLeft = row.requireViewById<TextView>(R.id.tv_left)
        val etCenter = row.requireViewById<EditText>(R.id.et_center)

        assertEquals("联系人", tvLeft.text.toString())
        // textSize is a float in pixels, so the rounded 14 sp pixel size is compared as a float.
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 14f).toFloat(), tvLeft.textSize)
        // The label width is a layout parameter, 100 dp in pixels.
        assertEquals(px(TypedValue.COMPLEX_UNIT_DIP, 100f), tvLeft.layoutParams.width)
        assertEquals("张三", row.editTextContent)
        // The hint comes from a string resource, so it is checked through getString rather than as
        // literal text.
        assertEquals(context.getString(R.string.input_phone_num), etCenter.hint.toString())
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 15f).toFloat(), etCenter.textSize)
        assertTrue(etCenter.isFocusable)
        assertEquals(View.VISIBLE, row.requireViewById<ImageView>(R.id.iv_left_star).visibility)
        assertEquals(View.VISIBLE, row.requireViewById<ImageView>(R.id.iv_right_arrow).visibility)
        // A single row inflates no upload image.
        assertNull(row.findViewById<View>(R.id.iv_upload))
        // the inflated views sit directly under the row
        assertTrue(tvLeft.parent === row && etCenter.parent === row)
    }

    @Test
    fun multipleRowHasTheUploadImageAndDefaults() {
        val row = root.getChildAt(1) as SuperView
        val tvLeft = row.requireViewById<TextView>(R.id.tv_left)

        assertEquals("营业执照", tvLeft.text.toString())
        assertNotNull(row.requireViewById<ImageView>(R.id.iv_upload))
        // The multiple row has no input, and editTextContent gives an empty string when there is
        // none.
        assertNull(row.findViewById<View>(R.id.et_center))
        assertEquals("", row.editTextContent)
        // INVISIBLE hides the star but keeps its space.
        assertEquals(View.INVISIBLE, row.requireViewById<ImageView>(R.id.iv_left_star).visibility)
        // left_content_size and left_content_width not given: the defaults of 16 px and 92 px
        assertEquals(16f, tvLeft.textSize)
        assertEquals(92, tvLeft.layoutParams.width)
    }
}
