/*
 * Wraps an inflated GroupTopicItemViewBinding row in a BaseViewHolder. The constructor is private,
 * so instances come only from create, which inflates the binding and stores it on the holder.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.GroupTopicItemViewBinding

class GroupTopicItemHolder private constructor(itemView: View) : BaseViewHolder(itemView) {
    companion object {

        fun create(context: Context, parent: ViewGroup): GroupTopicItemHolder {
            // attachToRoot is false because the list attaches the row itself.
            val binding = GroupTopicItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = GroupTopicItemHolder(binding.root)
            holder.binding = binding
            return holder
        }

    }
}
