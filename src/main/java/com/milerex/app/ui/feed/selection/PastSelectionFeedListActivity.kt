/*
 * Shows past selected feeds in a list grouped under sticky date headers. The toolbar activity
 * inflates the layout, binds it, and then sets up the adapter, layout manager, header decoration
 * and header touch listener. The inner adapter gets pages from the API through request and shows
 * each feed with a view holder chosen by view type. Consecutive feeds with the same selectedDate
 * share one header. The list direction is fixed once at creation from the current configuration.
 */
package com.milerex.app.ui.feed.selection

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.app.ui.viewholder.FeedSelectItemViewHolder
import com.milerex.databinding.RecyclerLayoutWithToolbarBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.ViewTypeUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Date

class PastSelectionFeedListActivity : ToolbarActivity() {

    private lateinit var binding: RecyclerLayoutWithToolbarBinding
    private lateinit var mAdapter: SampleArrayHeadersAdapter

    override fun needLogin(): Boolean {
        return false
    }

    override fun getLayoutResource(): Int {
        // This layout has to be the one RecyclerLayoutWithToolbarBinding was generated from,
        // because onBindActivityView binds the inflated view to that class.
        return R.layout.recycler_layout_with_toolbar
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // bind returns a nullable binding, and the !! throws at once if the view is not a
        // data-binding layout.
        binding = DataBindingUtil.bind<RecyclerLayoutWithToolbarBinding>(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setTitle("往期精选")

        // The adapter is created before the decoration and touch listener because both of them
        // take it, or the decorator built from it, as input.
        mAdapter = SampleArrayHeadersAdapter()
        binding.recyclerView.adapter = mAdapter
        val orientation = resources.configuration.orientation
        val layoutManagerOrientation = getLayoutManagerOrientation(orientation)
        val layoutManager = LinearLayoutManager(this, layoutManagerOrientation, false)
        binding.recyclerView.layoutManager = layoutManager
        // The decoration asks the adapter for header ids and header views, and draws a header only
        // where the id changes between neighbouring rows.
        val mStickyDecorator = StickyRecyclerHeadersDecoration(mAdapter)

        binding.recyclerView.addItemDecoration(mStickyDecorator)

        // The touch listener routes taps on drawn headers to the listener below, whose body is
        // empty, so header taps do nothing.
        val itemTouchListener = StickyRecyclerHeadersTouchListener(binding.recyclerView, mStickyDecorator)
        itemTouchListener.setOnHeaderClickListener(
                object : StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
                    override fun onHeaderClick(header: View, position: Int, headerId: Long) {
                    }
                })
        binding.recyclerView.addOnItemTouchListener(itemTouchListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    // Only portrait gets a vertical list; every other orientation scrolls horizontally.
    private fun getLayoutManagerOrientation(activityOrientation: Int): Int {
        var layoutManagerOrientation: Int = LinearLayoutManager.HORIZONTAL
        when (activityOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> layoutManagerOrientation = LinearLayoutManager.VERTICAL
            Configuration.ORIENTATION_LANDSCAPE -> layoutManagerOrientation = LinearLayoutManager.HORIZONTAL
        }
        return layoutManagerOrientation
    }

    /**
     * Declared inner so onCreateItemViewHolder can read the activity's mRefererId.
     */
    inner class SampleArrayHeadersAdapter : ListRecyclerViewAdapter<Feed>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        override fun getViewTypeForItem(position: Int): Int {
            // The view type depends on each feed's content, so one list can mix several holder
            // layouts.
            return ViewTypeUtils.getSelectFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup,
                                            viewType: Int): BaseViewHolder {
            return FactoryFeedItemView
                    .getSelectedViewHolder(context, parent, viewType,
                            this@PastSelectionFeedListActivity.mRefererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast assumes that every holder from getSelectedViewHolder is a
            // FeedSelectItemViewHolder, and any other type throws ClassCastException. Click stats
            // are tagged "hot_before".
            val feed = list[position]
            (holder as FeedSelectItemViewHolder)
                    .setup(feed, FeedItemClickStatService("hot_before", this))
        }

        override fun getHeaderId(position: Int): Long {
            // The id is the feed's day number, so feeds on the same day fall under one header.
            // Positions at or past list.size get 0.
            return if (position < list.size) list[position]!!.selectedDate.toLong() else 0L
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_header, parent, false)
            return object : RecyclerView.ViewHolder(view) {
            }
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position < list.size) {
                val itemPosition = holder.itemView.findViewById<View>(R.id.text) as TextView
                // selectedDate counts days since the epoch
                val date = list[position]!!.selectedDate.toLong()
                // Converting to Long before multiplying avoids Int overflow: day 19000 times
                // 86,400,000 ms is about 1.6e12. For example, day 1 gives 86,400,000 ms, which is
                // 2 January in UTC. The result is formatted in the device's default time zone, so
                // the day shown can shift.
                itemPosition.text = SimpleDateFormat("MM 月 dd 日 ")
                        .format(Date(date * 24 * 60 * 60 * 1000))
            }
        }

        override fun request(nextId: Int,
                             endId: Int): Observable<ResultList<Feed>>? {
            // The adapter's paging passes nextId and endId straight through to the API call, and
            // its Observable delivers each page of feeds.
            return ApiFactory
                    .instance()
                    .getPastSelectionFeedList(nextId, endId)
        }

        override fun loadNext(): Boolean {
            return super.loadNext()
        }
    }
}
