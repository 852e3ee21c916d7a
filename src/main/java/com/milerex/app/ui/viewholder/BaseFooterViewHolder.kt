/*
 * Open base type for footer rows; it only forwards a layout id.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup

open class BaseFooterViewHolder(context: Context, parent: ViewGroup, layoutId: Int) : BaseViewHolder(context, parent, layoutId)
