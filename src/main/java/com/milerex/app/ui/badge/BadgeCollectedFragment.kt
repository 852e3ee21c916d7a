/*
 * Shows a user's collected badges as a paged list, with a time label heading each run of badges
 * that share a time. BCAdapter loads pages through ApiFactory for the fragment's userId and binds
 * each badge into a BCItemViewHolder. On every bind, the holder first hides its label and line.
 * The adapter then shows them again when shouldHeaderLabeled allows it. A tap on a row passes the
 * bound badge to showBadge.
 */
package com.milerex.app.ui.badge

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.BadgeCollectItemBinding
import com.milerex.model.Badge
import com.milerex.model.ResultList
import io.reactivex.Observable

class BadgeCollectedFragment : BadgeBaseFragment() {

    /**
     * Generics are erased at runtime, so the cast passes without a check and the Badge adapter
     * goes to the base fragment as a Parcelable list.
     */
    override fun generateAdapter(): ListRecyclerViewAdapter<Parcelable> = BCAdapter() as ListRecyclerViewAdapter<Parcelable>

    inner class BCAdapter : ListRecyclerViewAdapter<Badge>() {

        // A time label is shown on the first item and wherever the time changes from the previous item.
        private fun shouldHeaderLabeled(position: Int): Boolean {
            // Position 0 always gets a label, and a null time on either side means no label.
            return position == 0 || (position > 0
                    && list[position - 1].time != null
                    && list[position].time != null
                    && list[position - 1].time != list[position].time)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            // attachToRoot is false, so the RecyclerView adds the row itself.
            val binder: BadgeCollectItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this@BadgeCollectedFragment.context), R.layout.badge_collect_item, parent, false)
            return BCItemViewHolder(binder)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as BCItemViewHolder).also {
                // setUp hides the label before it may be shown again, so a recycled holder never
                // keeps a label from its earlier position; times A, A, B label positions 0 and 2.
                it.setUp(list[position], position)
                if (shouldHeaderLabeled(position)) {
                    it.showTimeLabel()
                }
            }
        }

        // Each page is fetched by nextId and endId and scoped to the userId held by the base
        // fragment.
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Badge>> = ApiFactory.instance().getBadgeCollectList(nextId, endId, userId)
    }

    private inner class BCItemViewHolder(private val binding: BadgeCollectItemBinding) : BaseViewHolder(binding.root), View.OnClickListener, OnExposedListener {

        private var mPosition = -1

        override fun onExposed() {
            /* do nothing */
        }

        /**
         * setUp installs this holder as the layout's clickHandlers, so a tap shows whichever badge
         * is bound now.
         */
        override fun onClick(v: View) = showBadge(binding.badge)

        fun setUp(badge: Badge, position: Int) {
            mPosition = position
            reset()
            binding.badge = badge
            binding.clickHandlers = this
        }

        fun showTimeLabel() {
            // Visibility is written only when it would change.
            if (binding.time.visibility != View.VISIBLE) binding.time.visibility = View.VISIBLE
            if (binding.grayline.visibility != View.VISIBLE) binding.grayline.visibility = View.VISIBLE
        }

        private fun reset() {
            if (binding.time.visibility == View.VISIBLE) binding.time.visibility = View.GONE
            if (binding.grayline.visibility == View.VISIBLE) binding.grayline.visibility = View.GONE
        }
    }

    companion object {
        private val CUR_PAGE = "mycollectfragment"
    }

}
