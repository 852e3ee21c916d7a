/*
 * Renders a header block of groups. setupGroups rebuilds one inflated item view per non-null Group
 * inside group_layout and hides the whole block when there are none. Each item view carries its
 * Group as a tag, and onClick either defers to a listener the caller supplied or opens that
 * group's page. setTitleView appends the count from the last setupGroups call, so it belongs after
 * it.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.HomeGroupHeaderGroupItemBinding
import com.milerex.model.Group
import com.milerex.util.LKIntentFactory

class GroupViewHolder(context: Context, parent: ViewGroup, pageName: String) : BaseViewHolder(context, parent, R.layout.home_group_header_group_layout), View.OnClickListener, OnExposedListener {
    private var cur_page = ""
    private var mGroups: Array<Group?>? = null
    private val itemViewLayout: LinearLayout = itemView.findViewById(R.id.group_layout)
    private val titleView: TextView = itemView.findViewById(android.R.id.title)
    private val findMoreView: TextView = itemView.findViewById(R.id.more_group)
    private var onItemClickListener: View.OnClickListener? = null
    /**
     * Size of the last non-empty array, null entries included: [a, null, b] gives 3, though only
     * two rows are drawn.
     */
    private var mCount = 0

    init {
        cur_page = pageName
    }

    /**
     * Old rows are cleared first so that a rebind does not stack them; on null or empty input the
     * block is hidden and mGroups and mCount keep their earlier values.
     */
    fun setupGroups(items: Array<Group?>?) {
        itemViewLayout.removeAllViews()
        if (items == null || items.size == 0) {
            itemView.visibility = View.GONE
            return
        }
        mCount = items.size
        mGroups = items
        itemView.visibility = View.VISIBLE
        for (group in items) {
            if (group != null) {
                val viewObject = generateItemView(group)
                itemViewLayout.addView(viewObject)
            }
        }
    }

    /**
     * The row is inflated without attaching, so setupGroups adds it; onClick reads back the Group
     * set as the tag.
     */
    private fun generateItemView(group: Group): View {
        val mBinding = DataBindingUtil.inflate<HomeGroupHeaderGroupItemBinding>(LayoutInflater.from(context), R.layout.home_group_header_group_item, itemViewLayout, false)
        mBinding.clickHandlers = this
        mBinding.headerGroupItemImage.setImageUrl(group.imageUrl)
        mBinding.headerGroupItemContent.text = group.name
        val contextView = mBinding.root
        contextView.tag = group
        return contextView
    }

    fun setOnItemClickListener(onItemClickListener: View.OnClickListener) {
        this.onItemClickListener = onItemClickListener
    }



    override fun onExposed() {
        mGroups?.let {

            for (group in it) {
            }
        }
    }

    /**
     * A listener set through setOnItemClickListener replaces the default group navigation
     * entirely.
     */
    override fun onClick(v: View) {
        if (onItemClickListener != null) {
            onItemClickListener!!.onClick(v)
            return
        }
        val group: Group = v.tag as Group
        LKIntentFactory.startGroupActivity(context, group, refererId)
    }

    /**
     * Uses a string template, so a null title shows as "null 3" when mCount is 3.
     */
    fun setTitleView(title: String?) {
        titleView.text = "$title $mCount"
    }

    /**
     * A null listener leaves any earlier click listener on the link in place.
     */
    fun setFindView(text: String, listener: View.OnClickListener?) {
        findMoreView.text = text
        if (listener != null) {
            findMoreView.setOnClickListener(listener)
        }
    }


}
