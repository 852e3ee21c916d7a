package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup

/**
 * The label row above a category's feed grid.
 */
class CategoryDetailLabelHolder(context: Context, parent: ViewGroup) : SimpleLabelViewHolder(context, parent) {
    init {
        setText("全部商品")
    }
}
