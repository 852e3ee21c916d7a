/*
 * Shows one user's feed posts as a paged list with a header count, a sort toggle and controls to
 * pin, unpin or tag a post. FeedAdapter loads pages through ApiFactory for the user id read from
 * the arguments, and updates the header from each page's total. The pin and unpin dialogs call the
 * API on GlobalScope, then reset the adapter on the main thread so the list reloads from scratch.
 * mHasTopFeed is filled in while items are bound and decides whether pinning asks to replace an
 * existing pin.
 */
package com.milerex.app.ui.user.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.WrapContentLinearLayoutManager
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.DialogCancelFeedTopBinding
import com.milerex.databinding.DialogReplaceFeedTopBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.TagBean
import com.milerex.util.LkDimens
import com.milerex.util.ViewTypeUtils

import io.reactivex.Observable

import kotlinx.android.synthetic.main.profile_status_layout.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileStatusFragment : ProfileActivity.ProfileBaseFragment() {
    /**
     * Stays -1 when the fragment was built without a "user_id" argument; this value is then sent
     * as-is in list requests.
     */
    private var userId: Int = -1
    internal var feedAdapter: FeedAdapter? = null
    private var tvFeedCount: TextView? = null
    private var tvFilter: TextView? = null
    private var flHeader: FrameLayout? = null
    /**
     * Becomes true once any bound feed reports isTop, because binding ORs each item into it.
     */
    internal var mHasTopFeed = false

    companion object {
        /**
         * Page label handed to FeedItemClickStatService for every bound moment item.
         */
        private const val CUR_PAGE = "profile_status_list"
        fun newInstance(userId: Int): ProfileStatusFragment {
            val fragment = ProfileStatusFragment()
            val args = Bundle()
            args.putInt("user_id", userId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by newInstance; a missing key or missing arguments
        // both give -1.
        userId = arguments?.getInt("user_id", -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.profile_status_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvFeedCount = view.findViewById(R.id.profile_tv_feed_count)
        tvFilter = view.findViewById(R.id.profile_tv_filter)
        flHeader = view.findViewById(R.id.profile_fl_header)
        tvFilter?.run {
            setOnClickListener {
                // Each tap flips the selection; selected maps to sort type 1 and unselected to 0,
                // and setSortType reloads the list only when the type differs.
                isSelected = !isSelected
                feedAdapter?.setSortType(if (isSelected) 1 else 0)
                if (isSelected) {
                    setTextColor(Color.parseColor("#9E9E9E"))
                } else {
                    setTextColor(Color.parseColor("#c2c2c2"))
                }
            }
        }
        feedAdapter = FeedAdapter()
        // The synthetic recyclerView is read with !!, so this throws if the layout has no view
        // with that id.
        recyclerView!!.layoutManager = WrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView!!.addItemDecoration(
            ListRecyclerViewAdapter.ListDividerItemDecoration(
                requireContext(),
                R.drawable.home_feed_divider
            )
        )
        // The adapter is attached last, after the layout manager and divider are in place.
        recyclerView!!.adapter = feedAdapter
    }

    internal fun setFeedCount(total: Int?) {
        @Suppress("NAME_SHADOWING")
        val total = total ?: 0
        // Example: a null total is treated as 0, which hides the header and sets the count text to
        // 0.
        flHeader?.visibility = if (total > 0) View.VISIBLE else View.GONE
        tvFeedCount?.text = "全部 $total"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release whatever it holds when the fragment is destroyed.
        feedAdapter?.onDestroy()
    }

    internal fun showCancelTopDialog(feed: Feed){
        val binding: DialogCancelFeedTopBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_cancel_feed_top,
            null,
            false
        )
        // The dialog is created but not shown until its view and listeners are set.
        val dialog: AlertDialog = AlertDialog.Builder(requireActivity(), R.style.normalDialog).create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            // The unpin request is started before dismissing; its result is not checked here.
            cancelTopFeed(feed.id)
            dialog.dismiss()
        }
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The window only exists once show() has run, so the transparent background and the fixed
        // LkDimens.d_280 width are applied afterwards.
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            lp.width = LkDimens.d_280
            it.attributes = lp
        }
    }

    internal fun showReplaceTopDialog(feed: Feed){
        val binding: DialogReplaceFeedTopBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_replace_feed_top,
            null,
            false
        )
        val dialog: AlertDialog = AlertDialog.Builder(requireActivity(), R.style.normalDialog).create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnSubmit.setOnClickListener {
            // Pins the chosen feed; whether the previous pin is cleared is left to the server
            // call.
            setTopFeed(feed.id)
            dialog.dismiss()
        }
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            lp.width = LkDimens.d_280
            it.attributes = lp
        }
    }

    internal fun setTopFeed(feedId: Int){
        // Runs off the main thread; the adapter reset is switched to Dispatchers.Main because it
        // touches views. The reset happens whether or not the request succeeded.
        GlobalScope.launch {
            ApiManager.requestWithCallback(ApiManager.getApiService().setTopFeedAsync(feedId))
            withContext(Dispatchers.Main){
                feedAdapter?.reset(true)
            }
        }
    }

    private fun cancelTopFeed(feedId: Int){
        // Same flow as setTopFeed, but with the unpin endpoint.
        GlobalScope.launch {
            ApiManager.requestWithCallback(ApiManager.getApiService().cancelTopFeedAsync(feedId))
            withContext(Dispatchers.Main){
                feedAdapter?.reset(true)
            }
        }
    }

    /**
     * Inner class, so it reads userId and calls the fragment's count, dialog and pin methods
     * directly.
     */
    internal inner class FeedAdapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * Sort type sent as the last request argument; 0 until the filter is toggled.
         */
        internal var filterType = 0

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // The flatMap only records the page's total in the header and re-emits the same
            // ResultList. For example, a page with total 12 shows 12 and passes the list on
            // unchanged.
            return ApiFactory.instance().getProfileStatusList(userId, nextId, endId, filterType)
                .flatMap { feedList ->
                    setFeedCount(feedList.total)
                    Observable.just(
                        feedList
                    )
                }
        }

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // The empty string is passed as the last factory argument; the cast throws if the
            // factory returns something that is not a BaseViewHolder.
            return FactoryFeedItemView.getFeedViewHolder(
                this@ProfileStatusFragment,
                parent,
                viewType,
                ""
            ) as BaseViewHolder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            mHasTopFeed = mHasTopFeed || feed.isTop
            // Only moment holders get the pin and tag controls; other view types get nothing more
            // here.
            if (holder is FeedMomentItemView) {
                holder.setup(feed, FeedItemClickStatService(CUR_PAGE, this))
                holder.setFixedTop(feed.isTop)
                holder.setUserId(userId)
                holder.setShowSetTopBtn(true)
                // Decides the pin action. A pinned feed opens the unpin dialog. An unpinned feed
                // opens the replace dialog if some bound item was pinned, otherwise it is pinned
                // at once without asking.
                holder.setFixedTopListener{
                    if (feed.isTop) {
                        showCancelTopDialog(feed)
                    } else {
                        if (mHasTopFeed) {
                            showReplaceTopDialog(feed)
                        } else {
                            setTopFeed(feed.id)
                        }
                    }
                }
                holder.setAddTagClickListener {
                    // The position is captured at bind time, so the update targets whatever item
                    // sits at that index when the tag dialog succeeds.
                    FeedUtil.showAddCollectDialog(this@ProfileStatusFragment, feed.collectTag, feed.id, object : OnSetTagSuccessListener {
                        override fun onSuccess(list: ArrayList<TagBean>?) {
                            feedAdapter?.list?.get(position)?.collectTag = list
                            // The "updateTag" payload asks for a partial rebind of that one row
                            // instead of a full redraw.
                            feedAdapter?.notifyItemChanged(position, "updateTag")
                        }
                    })
                }
            }
        }

        // Reloads the list only when the filter actually changes
        fun setSortType(type: Int?) {
            // Example: moving from 0 to 1 reloads, and calling with 1 again returns here. A null
            // type is stored as 0.
            if (filterType == type) return
            filterType = type ?: 0
            reset(true)
        }
    }
}
