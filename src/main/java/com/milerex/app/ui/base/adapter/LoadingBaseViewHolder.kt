/*
 * Open view holder that passes the context, parent and layout id on to BaseViewHolder.
 */
package com.milerex.app.ui.base.adapter

import android.content.Context
import android.view.ViewGroup

import com.milerex.app.ui.viewholder.BaseViewHolder

open class LoadingBaseViewHolder : BaseViewHolder {
    constructor(context: Context, parent: ViewGroup, layoutId: Int) : super(context, parent, layoutId) {}


}
