/*
 * Horizontal carousel of group cards for the top-list header. setGroup hides the view for a null
 * list. Otherwise it builds a BannerPagerAdapter, wraps it with LooperViewPagerAdapter, and ties
 * the indicator to the real group count. The adapter field keeps the unwrapped adapter so later
 * calls can compare its groups and skip the rebuild. Each page is a new TopListHeaderGroupCardView
 * that is told its position for click tracking.
 */
package com.milerex.app.ui.toplist.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.milerex.R
import com.milerex.databinding.ViewTopListAlbumHeaderBannerBinding
import com.milerex.model.Group
import com.milerex.util.LkDimens
import com.milerex.util.lkEquals
import com.milerex.widget.LooperViewPagerAdapter

class TopListAlbumHeaderBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTopListAlbumHeaderBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_top_list_album_header_banner,
        this,
        true
    )

    init {
        binding.viewPager.pageMargin = LkDimens.DIMEN_10
        // Fade and shrink pages as they move away from the centre
        binding.viewPager.setPageTransformer(true) { page: View, position: Float ->
            page.alpha = Math.max(0.5f, 1 - Math.abs(position))
            // Scale floors at 0.85 while alpha floors at 0.5. At position 0.1 both are 0.9; at
            // position 0.6 alpha is 0.5 and scale is 0.85.
            val scale = Math.max(0.85f, 1 - Math.abs(position))
            page.scaleX = scale
            page.scaleY = scale
        }
    }

    fun setGroup(groups: java.util.ArrayList<Group>?) {
        // A null list hides the whole banner. Only a later non-null list that differs from the
        // current one sets it VISIBLE again.
        if (groups == null) {
            visibility = View.GONE
            return
        }
        val currentAdapter = adapter
        // Compares against the unwrapped adapter's list, so an equal list leaves the current
        // adapter and pager position untouched.
        if (currentAdapter != null && currentAdapter.groups.lkEquals(
                groups
            )
        ) return
        visibility = View.VISIBLE
        // With a single group the indicator is INVISIBLE, so it still keeps its layout space.
        // Auto-scroll and paging are turned off because there is no other page to move to.
        if (groups.size > 1) {
            binding.indicator.visibility = View.VISIBLE
            binding.viewPager.setAutoScrolling(true)
        } else {
            binding.indicator.visibility = View.INVISIBLE
            binding.viewPager.setAutoScrolling(false)
            binding.viewPager.setPagingEnabled(false)
        }
        adapter = BannerPagerAdapter(groups)
        // The pager gets the looping wrapper, while the indicator is passed groups.size explicitly
        // so it counts real groups.
        binding.viewPager.adapter = LooperViewPagerAdapter.wrap(
            adapter!!)
        binding.indicator.setViewPager(binding.viewPager, groups.size)
    }

    /**
     * Unwrapped adapter from the last setGroup. It is null until the first non-null list arrives.
     */
    private var adapter: BannerPagerAdapter? = null

    private inner class BannerPagerAdapter(val groups: java.util.ArrayList<Group>) :
        PagerAdapter() {
        override fun getCount(): Int {
            return groups.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Adds the card at child index 0 and returns the view itself as the page key, which
         * isViewFromObject matches by identity.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val cardView = TopListHeaderGroupCardView(context)
            val group = groups[position]
            cardView.setGroup(group)
            cardView.setIndex(position)
            val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            cardView.layoutParams = layoutParams
            collection.addView(cardView, 0)
            return cardView
        }

        override fun destroyItem(
            collection: ViewGroup,
            position: Int,
            view: Any
        ) {
            collection.removeView(view as View)
        }

        /**
         * POSITION_NONE makes the pager treat every page as stale on a data change and recreate
         * it.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        internal fun showNext() {
            // Wraps to the first page after the last; with 4 groups, (3 + 1) % 4 = 0.
            val i = (binding.viewPager.currentItem + 1) % groups.size
            binding.viewPager.setCurrentItem(i, true)
        }
    }
}
