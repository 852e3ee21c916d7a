package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.util.LKUtil

/**
 * Blank last row of a list, so its last item can scroll clear of a bottom bar.
 */
class EmptyFooterViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(View(context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LKUtil.dip2px(context, 50f))
})
