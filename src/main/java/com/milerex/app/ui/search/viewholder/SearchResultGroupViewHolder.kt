/*
 * Shows a horizontal row of group cards in the search results. setGroups rebuilds the container
 * with one SearchResultGroupView per group, then stores the list for the next check. The rebuild
 * is skipped when the groups match the last rendered list by id. A tap opens the group's url when
 * it is present, and otherwise opens GroupActivity for the group's id.
 */
package com.milerex.app.ui.search.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.group.GroupActivity
import com.milerex.app.ui.search.view.SearchResultGroupView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderHorizontalScrollViewBinding
import com.milerex.model.Group
import com.milerex.util.LKUtil
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.lkEquals

class SearchResultGroupViewHolder(
    context: Context,
    parent: ViewGroup
) :
    BaseViewHolder(context, parent, R.layout.viewholder_horizontal_scroll_view) {
    private val binding =
        DataBindingUtil.bind<ViewholderHorizontalScrollViewBinding>(itemView)!!
    private var groups: ArrayList<Group>? = null


    fun setGroups(
        groups: ArrayList<Group>
    ) {
        // This is the same id-based check as the commodity row, so an unchanged list keeps its
        // existing views.
        if (groups.lkEquals(this.groups) { l, r -> l.id == r.id }) {
            return
        }
        binding.llContainer.removeAllViews()
        binding.llContainer.setPadding(0, LKUtil.dp2px(16), 0, LKUtil.dp2px(24))
        groups.forEach { group ->
            val view = SearchResultGroupView(context)
            view.setGroup(group)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, LKUtil.dp2px(12), 0)
            view.layoutParams = lp
            view.setOnClickListener {
                // A non-empty url takes precedence; otherwise the group screen opens by the
                // group's id.
                if (group.url.isNotNullOrEmpty()) {
                    LKUtil.startUrl(context, group.url)
                } else {
                    GroupActivity.start(context, group.id)
                }
            }
            binding.llContainer.addView(view)
        }
        this.groups = groups
    }
}
