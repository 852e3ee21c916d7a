/*
 * List header row that shows a group's name followed by " >" and opens the group page when the
 * title is tapped.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Group
import com.milerex.util.LKIntentFactory

class GroupHeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.group_topic_header_view) {

    private val titleView = itemView.findViewById<TextView>(android.R.id.title)

    init {
        titleView.isClickable = true
    }

    /**
     * The click listener is replaced on each call, so a tap uses the group from the latest call
     * and the holder's refererId. A null group leaves the old title text in place.
     */
    fun setGroup(group: Group?) {

        if (group != null) {
            titleView.text = getGroupName(group)
        }

        titleView.setOnClickListener {
            LKIntentFactory.startGroupActivity(context, group, refererId)
        }
    }

    private fun getGroupName(group: Group): String {
        return "${group.name} >"
    }
}
