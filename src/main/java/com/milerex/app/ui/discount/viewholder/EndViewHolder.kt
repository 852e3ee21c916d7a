/*
 * Row view holder that only inflates the end layout and adds no members of its own.
 */
package com.milerex.app.ui.discount.viewholder

import android.content.Context
import android.view.ViewGroup
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder

class EndViewHolder(context: Context, parent: ViewGroup?) : BaseViewHolder(context, parent, R.layout.viewholder_end)
