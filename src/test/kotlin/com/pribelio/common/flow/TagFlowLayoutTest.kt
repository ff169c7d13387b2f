/*
 * Builds a TagFlowLayout from a Robolectric attribute set, optionally with max_select, and fills
 * it from one four-tag adapter. Each test clicks its children, then reads the selection back from
 * their checked state and from the select listener.
 */
package com.pribelio.common.flow

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * TagFlowLayout: single select (max_select 1) moves the selection, multi select adds up to the
 * limit, the listener hears every change, and a selectedList set on the adapter (null clears it)
 * rebuilds the tags with that selection.
 */
@RunWith(RobolectricTestRunner::class)
class TagFlowLayoutTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tags = listOf("slow delivery", "damaged", "wrong size", "other")

    private val adapter = object : TagAdapter<String>(tags) {
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View =
            TextView(context).apply { text = t }
    }

    /**
     * With null the max_select attribute is left out entirely.
     */
    private fun layout(maxSelect: String?): TagFlowLayout {
        val attrs = Robolectric.buildAttributeSet()
        if (maxSelect != null) attrs.addAttribute(R.attr.max_select, maxSelect)
        return TagFlowLayout(context, attrs.build()).also { it.adapter = adapter }
    }

    /**
     * The cast succeeds on every child, so the layout wraps each tag view in a Checkable
     * container; a bare TextView is not Checkable.
     */
    private fun TagFlowLayout.checked() = (0 until childCount).filter { (getChildAt(it) as Checkable).isChecked }.toSet()

    @Test
    fun singleSelectMovesTheSelection() {
        val flow = layout("1")
        val heard = mutableListOf<Set<Int>>()
        flow.setOnSelectListener { heard.add(it) }

        flow.getChildAt(1).performClick()
        flow.getChildAt(3).performClick()

        // Trace with limit 1: clicking 1 gives {1}, and clicking 3 drops 1 and gives {3}; the
        // listener hears each set in turn.
        assertEquals(setOf(3), flow.checked())
        assertEquals(listOf(setOf(1), setOf(3)), heard)
    }

    @Test
    fun multiSelectAddsUpToTheLimit() {
        val flow = layout("2")
        var last: Set<Int>? = null
        flow.setOnSelectListener { last = it }

        flow.getChildAt(0).performClick()
        flow.getChildAt(2).performClick()
        flow.getChildAt(3).performClick()
        // Trace with limit 2: clicks on 0 and 2 fill the limit, so the click on 3 changes nothing.
        assertEquals(setOf(0, 2), flow.checked())

        flow.getChildAt(0).performClick()
        // Clicking an already selected tag deselects it, leaving {2}.
        assertEquals(setOf(2), last)
    }

    @Test
    fun selectedListSetsAndClearsTheSelection() {
        val flow = layout(null)
        // Setting selectedList on an adapter that is already attached makes the layout rebuild its
        // children with those positions checked.
        adapter.selectedList = setOf(0, 1)
        assertEquals(setOf(0, 1), flow.checked())
        assertTrue((flow.getChildAt(0) as View).isSelected)

        adapter.selectedList = null
        assertEquals(emptySet<Int>(), flow.checked())
        // The child count stays at 4: the tags are rebuilt, not removed.
        assertEquals(tags.size, flow.childCount)
    }
}
