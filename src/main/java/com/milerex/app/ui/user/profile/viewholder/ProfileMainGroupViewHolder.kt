/*
 * Builds the profile row that lists a user's groups, in the same way as the deal row. create
 * stores the binding and wires handlers that open either the group list for holder.userId or a
 * single group with holder.refererId. setGroupData fills in the list and its count.
 */
package com.milerex.app.ui.user.profile.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.databinding.ProfileMainGroupViewHolderBinding
import com.milerex.model.Group
import com.milerex.util.LKIntentFactory

class ProfileMainGroupViewHolder private constructor(itemView: View)
    : ProfileMainBaseViewHolder(itemView) {

    companion object {
        fun create(context: Context, parent: ViewGroup): ProfileMainGroupViewHolder {
            val binding = ProfileMainGroupViewHolderBinding
                    .inflate(LayoutInflater.from(context), parent, false)
            val holder = ProfileMainGroupViewHolder(binding.root)
            holder.binding = binding
            binding.moreClickHandler = View.OnClickListener { LKIntentFactory.startGroupListActivity(it.context, holder.userId)}
            binding.itemClickHandler = View.OnClickListener {
                // Only views tagged with a Group react, and refererId is read when the click
                // happens.
                if (it.tag is Group) LKIntentFactory.startGroupActivity(it.context, it.tag as Group, holder.refererId)
            }
            return holder
        }
    }

    fun setGroupData(groupList: Array<Group>?, totalCount: Int) {
        // A null list returns early, so the binding keeps whatever list and count it already
        // shows.
        if (groupList == null) return
        binding?.groupList = groupList
        binding?.totalCount = totalCount
    }

    override fun getBinding(): ProfileMainGroupViewHolderBinding? {
        return super.getBinding() as ProfileMainGroupViewHolderBinding?
    }
}
