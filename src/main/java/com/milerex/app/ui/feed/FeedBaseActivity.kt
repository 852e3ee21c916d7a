/*
 * Base for screens that show a feed list in a RecyclerView with pull-to-refresh. The inner
 * FeedAdapter loads pages from requestFeed or from getRequestUrlString, which subclasses override.
 * The activity stays registered as an account listener from onActivityCreate to onDestroy. Results
 * from feed screens it opened, such as a delete or a comment, update the loaded items in place.
 */
package com.milerex.app.ui.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.ListLayoutBinding
import com.milerex.model.Feed
import com.milerex.model.FeedList
import com.milerex.model.ResultList
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.util.ViewTypeUtils
import io.reactivex.Observable
import org.json.JSONObject

abstract class FeedBaseActivity : ToolbarActivity(), AccountListener {

    companion object {
        /**
         * Lives in the companion, so all instances share it and it outlives any one screen. It is
         * started once a user is present and then cleared, so it launches only once.
         */
        private var loginIntent: Intent? = null
    }

    private lateinit var binding: ListLayoutBinding
    lateinit var feedAdapter: FeedAdapter

    override fun getLayoutResource() = R.layout.list_layout

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            feedAdapter.reset(false)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter restores its saved state before it is attached to the RecyclerView.
        feedAdapter = onCreateFeedAdapter()
        if (savedInstanceState != null) {
            feedAdapter.onRestoreInstanceState(savedInstanceState)
        }
        binding.recyclerView.adapter = feedAdapter
        feedAdapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)

        accountService().addListener(this)
    }


    override fun onBindActivityView(view: View) {
        // onActivityCreate reads the lateinit binding, so this must run before it.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onProfileChanged(sender: AccountService) {
    }

    override fun onAccountChanged(sender: AccountService) {
        if (accountService().user() != null && loginIntent != null) {
            startActivity(loginIntent)
            loginIntent = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row, so counts changed on Feed objects while another screen was open show
        // up.
        feedAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        feedAdapter.onDestroy()
        accountService().removeListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            Feed.FEED_DELETE -> {
                val feed = data?.getParcelableExtra<Feed>("deleteFeed")
                feed?.let {
                    feedAdapter.deleteFeed(feed.id)
                }
            }

            Feed.FEED_COMMENT -> {
                // The "increaseFeed" extra holds the id of the commented feed; 0 means no feed.
                var increaseFeed = 0
                data?.let {
                    increaseFeed = it.getIntExtra("increaseFeed", 0)
                }
                if (increaseFeed != 0) {
                    feedAdapter.increaseCommentCnt(increaseFeed)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        feedAdapter.onSaveInstanceState(outState)
    }

    protected open fun onCreateFeedAdapter() = FeedAdapter()

    /** The page as an API call; without one, the list is read from getRequestUrlString's path. */
    protected open fun requestFeed(nextId: Int, endId: Int): Observable<ResultList<Feed>>? = null

    /** The list's path on the legacy request stack (start and end_id are appended). */
    protected open fun getRequestUrlString(): String? = null

    open inner class FeedAdapter : ListRecyclerViewAdapter<Feed>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>>? {
            return requestFeed(nextId, endId) ?: super.request(nextId, endId)
        }

        override fun getRequestUrl() = getRequestUrlString()

        /**
         * The response body is parsed as a FeedList.
         */
        override fun parseJSONObject2ResultList(gson: Gson, data: JSONObject): ResultList<Feed>? =
                gson.fromJson(data.toString(), FeedList::class.java)

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getFeedViewHolder(context, parent, viewType , mRefererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // Every view type made by the factory is a FeedMomentItemView.
            val feed = list[position]
            (holder as FeedMomentItemView).setup(feed, FeedItemClickStatService("feed", this))
        }

        /**
         * The loop returns right after the first match is removed, so it never keeps iterating
         * over the list it just changed.
         */
        fun deleteFeed(feedID: Int) {
            list.forEach {
                if (it.id == feedID) {
                    removeItem(it)
                    return
                }
            }
        }

        /**
         * Adapter positions count header rows first, so with one header, list index 3 is redrawn
         * at position 4.
         */
        internal fun increaseForwardCnt(feedId: Int) {
            list.forEachIndexed { index, feed ->
                if (feed.id == feedId) {
                    feed.forwardCount = feed.forwardCount + 1
                    notifyItemChanged(index + headerViewCount)
                    return
                }
            }
        }

        /**
         * The comment count goes up by exactly one each call, however many comments the result
         * covered.
         */
        internal fun increaseCommentCnt(feedId: Int) {
            list.forEachIndexed { index, feed ->
                if (feed.id == feedId) {
                    feed.commentCount += 1
                    notifyItemChanged(index + headerViewCount)
                    return
                }
            }
        }

    }
}
