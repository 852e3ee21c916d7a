/*
 * Shows a user's badges grouped into sections, with each group drawn as a grid of badge cells.
 * BadgesAdapter requests pages from ApiFactory, and each response becomes one emitted item, its
 * badgesList. For every group, BadgeGroupHolder clears its grid, then inflates and adds one cell
 * per badge, sized to fill the row evenly. A tap on a cell finds its badge through the view tag,
 * clears the badge's new marker and calls showBadge.
 */
package com.milerex.app.ui.badge

import android.content.Context
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.BadgeListItemBinding
import com.milerex.databinding.HolderBadgeLayoutBinding
import com.milerex.model.Badge
import com.milerex.model.BadgeGroup
import com.milerex.model.BadgeGroupList
import com.milerex.model.ResultList
import io.reactivex.Observable
import io.reactivex.ObservableSource

class BadgesFragment : BadgeBaseFragment() {
    /**
     * The unchecked cast hands the BadgeGroup adapter to the base fragment; erasure means nothing
     * is checked at runtime.
     */
    override fun generateAdapter() = BadgesAdapter() as ListRecyclerViewAdapter<Parcelable>

    inner class BadgesAdapter : ListRecyclerViewAdapter<BadgeGroup>() {

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binder: HolderBadgeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this@BadgesFragment.context), R.layout.holder_badge_layout, parent, false)
            return BadgeGroupHolder(binder)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as BadgeGroupHolder).setUp(list[position])
        }

        // flatMap unwraps the response into a single emission of its badgesList, and the cast
        // presents that list as the adapter's ResultList of BadgeGroup.
        override fun request(nextId: Int, endId: Int): Observable<ResultList<BadgeGroup>> = ApiFactory.instance().getBadgesList(nextId, endId, userId)
                .flatMap { page ->
                    Observable.just(page.badgesList) as ObservableSource<out ResultList<BadgeGroup>>
                }
    }


    /**
     * Response wrapper whose badgesList is what request emits. Nested, not inner, so Gson can
     * build it from the response.
     */
    class BadgesPage : BaseData() {
        internal var badgesList: BadgeGroupList? = null
    }

    protected inner class BadgeGroupHolder(private val binding: HolderBadgeLayoutBinding) : BaseViewHolder(binding.root), View.OnClickListener {

        /**
         * A null group returns at once and leaves the holder's views as they were.
         */
        fun setUp(badgeGroup: BadgeGroup?) {
            if (badgeGroup == null) {
                return
            }
            // The empty message shows both when badges is null and when the list has no items.
            if (badgeGroup.badges == null || badgeGroup.badges.size == 0) {
                binding.badgeEmptyMsg.visibility = View.VISIBLE
            } else {
                binding.badgeEmptyMsg.visibility = View.GONE
            }
            binding.badgeGroup = badgeGroup
            (binding.badgesLayout).removeAllViews()
            badgeGroup.badges?.forEach { badge ->
                binding.badgesLayout.addView(generateBadgeView(badge))
            }
        }

        // Each badge cell takes an equal share of the list width.
        private fun generateBadgeView(badge: Badge): View {
            (DataBindingUtil.inflate<BadgeListItemBinding>(LayoutInflater.from(context), R.layout.badge_list_item, binding.badgesLayout, false)).apply {
                this.badge = badge
                clickHandlers = this@BadgeGroupHolder
                return root.apply {
                    layoutParams = (GridLayout.LayoutParams()).apply {
                        setGravity(Gravity.CENTER)
                        // For example, a recycler 1080 px wide with 4 columns gives each cell 270
                        // px.
                        width = this@BadgesFragment.binding.recyclerView.width / binding.badgesLayout.columnCount
                        height = GridLayout.LayoutParams.WRAP_CONTENT
                    }
                    // One click handler serves every cell, so the tag is how onClick learns which
                    // badge was tapped.
                    tag = badge
                }
            }
        }

        override fun onClick(v: View) {
            val tag = v.tag
            if (tag != null && tag is Badge) {
                // A marker that reads 1 is set to 0 before the badge is shown, which clears it on
                // first open; a null or other value is left alone.
                if (tag.isNewField?.get() != null) {
                    val isNew = tag.isNewField.get()
                    if (isNew != null && isNew == 1) {
                        tag.setIsNewField(0)
                    }
                }
                showBadge(tag)
            }
        }
    }

    companion object {
        private val CUR_PAGE = "mybadgefragment"
    }
}
