/*
 * Data-bound list row for one group. create inflates the binding, wraps its root, and stores the
 * binding and refererId on the holder. setGroup then binds the group and a click handler that
 * opens that group's page.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.GroupListItemBinding
import com.milerex.model.Group
import com.milerex.util.LKIntentFactory

/**
 * The constructor is private, so holders are built through create, which sets the binding and
 * refererId.
 */
class GroupItemBindingViewHolder private constructor(itemView: View) : BaseViewHolder(itemView) {
    private var mGroup: Group? = null

    fun setGroup(group: Group) {
        mGroup = group
        // A new handler is set on each bind. It reads mGroup at click time, so a recycled row
        // opens the group it currently shows.
        getBinding()?.clickHandlers = this.ClickHandles()
        getBinding()?.group = group
    }

    override fun getBinding(): GroupListItemBinding? {
        // Casts to this row's binding type; a null from the base stays null.
        return super.getBinding() as GroupListItemBinding?
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, refererId: String): GroupItemBindingViewHolder {
            val binding = GroupListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            val viewHolder = GroupItemBindingViewHolder(binding.root)
            viewHolder.setBinding(binding)
            viewHolder.setRefererId(refererId)
            return viewHolder
        }
    }

    inner class ClickHandles {
        var groupClickHandler: View.OnClickListener = View.OnClickListener { view -> LKIntentFactory.startGroupActivity(view.context, mGroup, refererId) }

    }
}
