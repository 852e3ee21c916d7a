/*
 * Grid adapter that shows one tag view for each Label in an array. getView reuses row views
 * through a GroupTagViewHolder kept in the view's tag. Each bind sets the label and shows either a
 * hot icon or a gray fill.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.TagViewBinding
import com.milerex.model.Label

class GroupTagGridAdapter : BaseAdapter() {

    /**
     * Null means an empty grid. setLabels only stores the array, so the grid sees the new labels
     * the next time it queries the adapter.
     */
    private var labels: Array<Label>? = null

    fun setLabels(labels: Array<Label>?) {
        this.labels = labels
    }

    override fun getCount(): Int {
        // Null labels count as 0 items.
        return if (labels == null) 0 else labels!!.size
    }

    override fun getItem(position: Int): Any {
        // Expects a position below getCount, which requires a non-null array.
        return labels!![position]
    }

    override fun getItemId(position: Int): Long {
        // Every item has id 0.
        return 0
    }

    override fun getView(position: Int, cView: View?, parent: ViewGroup): View {
        val convertView: View
        val holder: GroupTagViewHolder
        // New rows store their holder in the tag, and recycled rows read it back.
        if (cView == null) {
            holder = GroupTagViewHolder(parent.context, parent)
            convertView = holder.itemView
            convertView.tag = holder
        } else {
            convertView = cView
            holder = cView.tag as GroupTagViewHolder
        }

        holder.setLabel(labels?.get(position))
        return convertView
    }

    private inner class GroupTagViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.tag_view) {
        internal var binding: TagViewBinding? = DataBindingUtil.bind(itemView)

        fun setLabel(label: Label?) {
            if (label == null) return
            if (binding != null) {
                binding!!.label = label
                // Hot labels show the hot icon. Other labels get the gray color as their image, so
                // a recycled row drops a previous icon.
                if (label.hot) {
                    binding!!.labelHotIv.setImageResource(R.drawable.icon_label_hot)
                } else {
                    binding!!.labelHotIv.setImageResource(R.color.background_gray)
                }
                // Applies the bound label now rather than at the next frame, so the row is current
                // when it is returned.
                binding!!.executePendingBindings()
            }
        }
    }
}
