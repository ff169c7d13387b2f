/*
 * Turns each string in data into a TextView tag for a FlowLayout. Each tag is inflated from
 * item_flow_tag using the BaseApp.instance context.
 */
package com.pribelio.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pribelio.common.BaseApp
import com.pribelio.common.flow.FlowLayout
import com.pribelio.common.flow.TagAdapter
import com.pribelio.order.R

class FlowAdapter(val data: List<String>) : TagAdapter<String>(data) {
    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
        // attachToRoot is false so the FlowLayout adds the view itself. The cast requires the
        // layout's root to be a TextView.
        val tv = LayoutInflater.from(BaseApp.instance)
            .inflate(R.layout.item_flow_tag, parent, false) as TextView
        // A null s shows no text.
        tv.text = s
        return tv
    }
}
