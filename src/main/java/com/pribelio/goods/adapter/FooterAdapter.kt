/*
 * Supplies the single footer row shown below the search history, a ShapeTextView labelled with the
 * clear-history string. The item type is Any and the bound item is never read, so the footer looks
 * the same whatever data is present.
 */
package com.pribelio.goods.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribelio.common.R
import com.pribelio.common.util.UIUtils
import com.pribelio.common.view.ShapeTextView

class FooterAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(com.pribelio.goods.R.layout.item_search_footer, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        // The view id comes from the goods module's R, and the string comes from the imported
        // common R.
        val stvClearHistory = holder.getView<ShapeTextView>(com.pribelio.goods.R.id.stv_clear_history)
        stvClearHistory.text = UIUtils.getString(R.string.clear_history_records)
    }
}
