/*
 * Bound item that lays out a title with an icon, followed by one chip per discount label, inside a
 * FlexboxLayout. setLabels clears and rebuilds all children on every call and hides the whole item
 * when there are no labels. The two builder methods read the layout params that setLabels
 * prepares, so they only work when called from it. Tapping a chip fires an ACTION_VIEW intent for
 * the discount list carrying that label's id and name.
 */
package com.milerex.app.ui.discount

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.DiscountLabelViewHolderBinding
import com.milerex.model.Label
import com.milerex.util.LKUtil

class DiscountLabelViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.discount_label_view_holder) {

    private var flexboxLayout: FlexboxLayout? = null
    private var binding: DiscountLabelViewHolderBinding? = null
    private var flexLayoutParams: FlexboxLayout.LayoutParams? = null


    init {
        binding = DataBindingUtil.bind(itemView)
        flexboxLayout = binding?.flexBoxLayout

    }


    fun setLabels(title: String, labels: java.util.ArrayList<Label>?) {
        // Clearing first keeps a rebound holder from adding chips on top of the previous item's,
        // and it also empties the layout before it is hidden.
        flexboxLayout?.removeAllViews()
        if( labels == null || labels.isEmpty()) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        // The right margin is twice hMargin: if dip2px returns 8, each child gets margins left 0,
        // top 8, right 16, bottom 8.
        val hMargin = LKUtil.dip2px(context, 4f)
        // The title and every chip receive this one instance, so it has to exist before
        // getTitleView and getLabelView run.
        flexLayoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        flexLayoutParams!!.setMargins(0, hMargin, hMargin * 2, hMargin)
        flexboxLayout?.addView(getTitleView(title, R.drawable.icon_hot_label_discount))
        for (label in labels) {
            flexboxLayout?.addView(getLabelView(label))
        }
    }

    private fun getTitleView(title:String, drawableId: Int): TextView {
        val titleView = TextView(context)
        titleView.text = title
        titleView.layoutParams = flexLayoutParams
        // The size is given in raw pixels from the dimension resource, so setTextSize applies no
        // further scaling.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_small).toFloat())
        val drawable = ContextCompat.getDrawable(context, drawableId)
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would have zero size; a missing drawable just leaves the title without an icon.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        titleView.setCompoundDrawables(drawable, null, null, null)
        titleView.compoundDrawablePadding = LKUtil.dip2px(context, 2f)
        titleView.setPadding(0, LKUtil.dip2px(context, 6f), 0, LKUtil.dip2px(context, 6f))
        return titleView
    }


    private fun getLabelView(label: Label): TextView {
        val tv = TextView(context)
        tv.text = label.name
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_small).toFloat())
        tv.setTextColor(resources.getColor(R.color.text_label_color))
        tv.setBackgroundResource(R.drawable.discount_label_background)
        tv.layoutParams = flexLayoutParams
        tv.setOnClickListener {
            // If no activity handles this intent, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://discountlist"))
            intent.putExtra("labelId", label.id)
            intent.putExtra("title", label.name)
            context.startActivity(intent)
        }
        return tv
    }

}
