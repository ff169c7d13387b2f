/*
 * Renders one bottom-navigation tab for the PagerBottomTabStrip library. The four-argument
 * constructor inflates item_tab_normal into this view and keeps the default and checked icon
 * resource ids. The BaseTabItem overrides then swap the icon and title color by checked state and
 * show or hide a message badge. mChecked and mHasMessage record the last state set, and the
 * drawable and message callbacks consult them before touching the views.
 */
package com.pribelio.common.tab.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.pribelio.common.R
import com.pribelio.common.util.UIUtils

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class NormalTabItem : BaseTabItem {

    private var mChecked = false
    private var mHasMessage = false
    private var defaultDrawable =0
    private var checkedDrawable = 0
    /**
     * Only the four-argument constructor assigns these views; an item built with any other
     * constructor throws on the first call that touches them.
     */
    private lateinit var ivTab: ImageView
    private lateinit var tvTabName: TextView
    private lateinit var roundMessageView: RoundMessageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, @DrawableRes drawable: Int, @DrawableRes checkedDrawable: Int, title: String) : super(context) {
        // Attaching to this makes the returned view the item itself, so the lookups below search
        // inside this tab.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tab_normal, this, true)
        ivTab = view.findViewById<ImageView>(R.id.iv_tab)!!
        tvTabName = view.findViewById<TextView>(R.id.tv_tab_name)!!
        roundMessageView = view.findViewById<RoundMessageView>(R.id.round_messages_view)!!
        tvTabName.text = title
        defaultDrawable = drawable
        this.checkedDrawable = checkedDrawable
    }

    /**
     * Checked pairs checkedDrawable with color_4A90E2, unchecked pairs defaultDrawable with
     * color_666666; the two drawable setters reapply the same pairs.
     */
    override fun setChecked(checked: Boolean) {
        //选中的触发
        if (checked) {
            ivTab.setImageResource(checkedDrawable)
            tvTabName.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
        } else {
            ivTab.setImageResource(defaultDrawable)
            tvTabName.setTextColor(UIUtils.getColor(R.color.color_666666))
        }

        mChecked = checked
    }

    /**
     * A number sent while the badge is off is dropped rather than stored, so setHasMessage(true)
     * must come first.
     */
    override fun setMessageNumber(number: Int) {
        //更新消息
        if (mHasMessage) {
            roundMessageView.setMessageNumber(number)
        }
    }

    override fun setHasMessage(hasMessage: Boolean) {
        //设置有无消息
        if (hasMessage) {
            roundMessageView.visibility = View.VISIBLE
        } else {
            roundMessageView.visibility = View.GONE
        }

        mHasMessage = hasMessage
    }

    override fun setTitle(title: String?) {
        //更新标题
        tvTabName.text = title
    }

    /**
     * Ignores the Drawable argument and reapplies the stored defaultDrawable id and unchecked
     * color, only while the tab is unchecked, so a checked tab keeps its look.
     */
    override fun setDefaultDrawable(drawable: Drawable?) {
        if (!mChecked) {
            ivTab.setImageResource(defaultDrawable)
            tvTabName.setTextColor(UIUtils.getColor(R.color.color_666666))
        }
    }

    override fun setSelectedDrawable(drawable: Drawable?) {
        if (mChecked) {
            ivTab.setImageResource(checkedDrawable)
            tvTabName.setTextColor(UIUtils.getColor(R.color.color_4A90E2))
        }
    }

    /**
     * Reads the label back from the TextView, so a null title set earlier comes back as an empty
     * string.
     */
    override fun getTitle(): String {
        return tvTabName.text.toString()
    }
}
