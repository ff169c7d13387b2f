/*
 * Resource and view helpers that all resolve through the application object held by BaseApp. They
 * need no caller-supplied Context, but BaseApp.instance must be set before first use. Besides
 * plain resource lookups, the code trims EditText input, builds a transparent oval drawable, and
 * switches a ShapeTextView between two colour resources.
 */
package com.pribelio.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.pribelio.common.BaseApp
import com.pribelio.common.R
import com.pribelio.common.view.ShapeTextView

object UIUtils {

    private fun getContext(): Context {
        // The !! throws if the application object has not been stored yet.
        return BaseApp.instance!!
    }

    fun inflate(resId: Int): View {
        // With a null parent, the layout_ attributes on the XML root are not applied until the
        // view is added to a parent.
        return LayoutInflater.from(getContext()).inflate(resId, null)
    }

    private fun getResources(): Resources {
        return getContext().resources
    }

    fun getString(resId: Int): String {
        return getResources().getString(resId)
    }

    fun getStringArray(resId: Int): Array<String> {
        return getResources().getStringArray(resId)
    }

    fun getDimens(resId: Int): Int {
        // Converts the dimension to whole pixels, giving at least 1 for any non-zero size.
        return getResources().getDimensionPixelSize(resId)
    }

    fun getDrawable(resId: Int): Drawable {
        return getResources().getDrawable(resId, null)
    }

    fun getColor(resId: Int): Int {
        return getResources().getColor(resId, null)
    }

    fun getColorStateList(resId: Int): ColorStateList {
        return getResources().getColorStateList(resId, null)
    }

    fun listStringToArray(ls: List<String>): Array<String> {
        return ls.toTypedArray()
    }

    fun arrayToListString(resId: Int): List<String> {
        return getResources().getStringArray(resId).toList()
    }

    fun getDrawable(): Drawable {
        return ShapeDrawable(OvalShape()).apply {
            // Filled with the transparent colour, so the oval draws nothing visible.
            paint.color = getColor(android.R.color.transparent)
        }
    }

    /**
     * 获取EditText中内容
     */
    fun getEditContent(editText: EditText): String {
        // Leading and trailing whitespace is dropped, so input made only of spaces gives "".
        return editText.text.trim().toString()
    }

    /**
     * 更新 ShapeTextView UI
     */
    fun updateShapeTextViewUI(stv: ShapeTextView, isAvailable: Boolean) {
        // Fill and stroke always get the same colour: color_4A90E2 when available, color_804A90E2
        // otherwise.
        if (isAvailable) {
            stv.setSolid(getColor(R.color.color_4A90E2))
            stv.setStrokeColor(getColor(R.color.color_4A90E2))
        } else {
            stv.setSolid(getColor(R.color.color_804A90E2))
            stv.setStrokeColor(getColor(R.color.color_804A90E2))
        }
    }
}
