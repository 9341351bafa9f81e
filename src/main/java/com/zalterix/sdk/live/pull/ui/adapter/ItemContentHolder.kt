/*
 * Keeps a row's content TextView, found once from the row's root view.
 */
package com.zalterix.sdk.live.pull.ui.adapter

import android.view.View
import android.widget.TextView
import com.zalterix.sdk.live.pull.R

class ItemContentHolder(private val rootView: View) {

    /**
     * Assigning to a non-null type throws if the layout lacks item_content.
     */
    val content: TextView = rootView.findViewById<TextView>(R.id.item_content)
}
