/*
 * Builds its row in code as a full-width, wrap-height TextView with a fixed dark-gray title, so
 * nothing is bound per position.
 */
package com.milerex.app.ui.publish.holder

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.app.ui.viewholder.BaseViewHolder

/**
 * The title row above the commodities of an album being filled.
 */
class AlbumItemHeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(TextView(context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * 12dp in pixels: on a density of 3.0 this is 36 px on every side.
     */
    val padding = (12 * context.resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)
    setTextColor(Color.DKGRAY)
    text = "专辑商品"
})
