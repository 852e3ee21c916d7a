/*
 * Row showing a single text label, which is either the android.R.id.title view inside an inflated
 * layout or, with the one-argument constructor, a bare TextView used as the whole item view; the
 * setters then style that label.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milerex.R
import com.milerex.util.LKUtil

open class SimpleLabelViewHolder : BaseViewHolder {

    private var labelView: TextView? = null

    @JvmOverloads
    constructor(context: Context,
                parent: ViewGroup,
                layoutId: Int = R.layout.simple_label_view_holder_layout)
            : super (LayoutInflater.from(context).inflate(layoutId,parent,false)) {
        labelView = itemView.findViewById(android.R.id.title)
        // The setters rely on this view, so a layout without it fails at construction instead of
        // silently showing nothing.
        if(labelView == null) {
            throw RuntimeException("SimpleLabelViewHolder's view must has TextView with id named 'android.R.id.title' ")
        }
    }

    constructor(context: Context) : super(TextView(context))  {
        labelView = itemView as TextView
    }

    fun setText(text: String) {
        labelView?.text = text
    }

    fun setTextColor(color: Int) {
        labelView?.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        labelView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setDrawableText(text: String, drawableId: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so it is given its
        // minimum size here.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        labelView?.setCompoundDrawables(drawable, null, null, null)
        labelView?.compoundDrawablePadding = LKUtil.dip2px(context, 4f)
        labelView?.text = text
    }

    fun setPaddingTop(paddingTop: Int) {
        // The value is in dp; left, right and bottom padding are reset to zero.
        labelView?.setPadding(0, LKUtil.dip2px(context, paddingTop.toFloat()), 0, 0)
    }
}
