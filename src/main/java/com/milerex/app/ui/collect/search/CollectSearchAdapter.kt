/*
 * Runs a paged search over collected feeds and shows the matching feeds in a list, with an empty
 * row when nothing is loaded and a footer row after loaded items. setSearchText clears the rows,
 * resets paging and calls loadNext, which runs the search off the main thread and posts the result
 * to MyHandler. The handler hands the result to refreshUI, which joins the ids and passes them to
 * multipleFetchFeeds to fetch and append full feeds. The showProgressDialog flag is raised by each
 * new search and dropped once a fetch delivers a list or fails.
 */
package com.milerex.app.ui.collect.search

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.manager.CollectSearchManager
import com.milerex.model.Feed
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.util.runIO
import com.milerex.util.ViewTypeUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

/**
 * refererId is passed unchanged to every feed item holder this adapter creates.
 */
class CollectSearchAdapter(private val context: Context, private var refererId: String) : BaseRecyclerViewAdapter() {

    /**
     * Handler() with no looper binds to the creating thread's looper, so the adapter must be built
     * on a looper thread for results to reach refreshUI there.
     */
    private var handler = MyHandler(this@CollectSearchAdapter)
    private val mList = ArrayList<Feed>()
    private var searchText = ""
    /**
     * Zero-based page passed to the search; it only advances after a full page came back.
     */
    private var page = 0
    /**
     * Set from the last search page and read by the footer and hasMore.
     */
    private var isEnd = false
    private var mDisposable: Disposable? = null
    private var showProgressDialog = false

    override fun getItemCount(): Int {
        // With 0 feeds there is 1 row (the empty view); with 5 feeds there are 6 rows, the last
        // being the footer.
        return if (mList.size != 0) mList.size + 1 else 1
    }

    override fun getItemViewType(pos: Int): Int {
        // The empty check comes first; otherwise position mList.size (e.g. 5 of 0..5) is the
        // footer and lower positions use the feed's own type.
        return if (mList.size == 0) FooterViewHolder.ITEM_EMPTY else if (mList.size > 0 && mList.size == pos) FooterViewHolder.ITEM_FOOTER else ViewTypeUtils.getFeedViewType(getList()[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            FooterViewHolder.ITEM_EMPTY -> DefaultEmptyViewHolder(parent.context, parent)
            FooterViewHolder.ITEM_FOOTER -> FooterViewHolder(parent)
            else -> {
                onCreateItemViewHolder(parent.context, parent, viewType)!!
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        when (getItemViewType(pos)) {
            FooterViewHolder.ITEM_EMPTY -> {
                (holder as DefaultEmptyViewHolder).setEmptyText("哎呀，还没有收藏内容～")
            }
            FooterViewHolder.ITEM_FOOTER -> {
                (holder as FooterViewHolder).hasMore(!isEnd)
            }
            else -> onBindItemViewHolder(holder, pos)
        }
    }

    /**
     * Ids are positions, so an id follows the row slot, not the feed in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 收藏滴moment
     */
    private fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder? {
        return FactoryFeedItemView.getFeedViewHolder(context, parent, viewType, refererId)
    }

    /**
     * 收藏滴moment
     */
    private fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as FeedMomentItemView).setup(getList()[position], null, true)
    }

    fun setSearchText(searchText: String?): CollectSearchAdapter {
        val size = mList.size
        mList.clear()
        // The range is captured before clear so the removal notice covers the old row count.
        notifyItemRangeRemoved(0, size)
        setShowProgressDialog()
        this.searchText = searchText ?: ""
        page = 0
        // Starts again from page 0 with the new text; rows from earlier loads are already gone.
        loadNext()
        return this
    }

    fun loadNext() {
        runIO {
            val list = CollectSearchManager.getInstance().search(searchText, page)
            // A page of 20 keeps isEnd false and moves page to the next index; a page of 12 sets
            // isEnd and leaves page unchanged.
            isEnd = list?.size!! < 20
            if (!isEnd) {
                page++
            }
            val msg = Message.obtain()
            msg.obj = list
            msg.what = 0x1101
            // The list crosses to the handler's thread, where refreshUI and the fetch start.
            handler.sendMessage(msg)
        }
    }


    fun getList(): List<Feed> {
        return mList
    }

    private fun refreshUI(obj: List<CollectFeed>?) {
        obj?.apply {
            val builder = StringBuilder()
            // Ids 3, 7 and 9 become "3,7,9"; the last id gets no trailing comma.
            forEachIndexed { index, baseCollect ->
                if (index == size - 1) {
                    builder.append(baseCollect.id.toString())
                } else {
                    builder.append(baseCollect.id.toString()).append(",")
                }
            }
            multipleFetchFeeds(builder.toString())
        }
    }

    private fun multipleFetchFeeds(ids: String) {
        if (showProgressDialog) {
            showProgressDialog("加载中，请稍后...")
        }
        // Disposing the previous request means a stale fetch can no longer append rows after a
        // newer one starts.
        mDisposable?.dispose()
        mDisposable = ApiFactory.instance().multiFetchFeeds(ids)
                .subscribe({ feedList ->
                    feedList?.apply {
                        list?.apply {
                            if (showProgressDialog) {
                                showProgressDialog = false
                                dismissProgressDialog()
                            }
                            // Rows are appended, so successive pages accumulate until
                            // setSearchText clears them.
                            mList.addAll(this)
                            // The rows are added, the empty view can turn into the footer, and the
                            // footer shows isEnd, so everything is redrawn.
                            notifyDataSetChanged()
                        }
                    }
                }, {
                    // On failure the dialog is closed and the error message shown; no rows are
                    // added and paging values stay as loadNext left them.
                    if (showProgressDialog) {
                        showProgressDialog = false
                        dismissProgressDialog()
                    }
                    ToastManager.showToast(it.message)
                })
    }

    private fun showProgressDialog(msg: String) {
        // For any other context the dialog calls do nothing.
        if (context is BaseActivity) {
            context.showProgressDialog(msg)
        }
    }

    private fun dismissProgressDialog() {
        if (context is BaseActivity) {
            context.dismissProgressDialog()
        }
    }

    fun onDestroy() {
        mDisposable?.dispose()
    }

    fun hasMore(): Boolean? {
        return !isEnd
    }

    /**
     * Returns this so calls can be chained; loadNext alone never raises the flag, so paging loads
     * show no dialog.
     */
    fun setShowProgressDialog(): CollectSearchAdapter {
        this.showProgressDialog = true
        return this
    }

    class FooterViewHolder(parent: ViewGroup) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_foot, parent, false)) {

        companion object {
            const val ITEM_EMPTY = 1
            const val ITEM_FOOTER = 2
        }

        private val progressBar: ProgressBar
        private val tvMore: TextView

        init {
            progressBar = findViewById(R.id.ilf_progress) as ProgressBar
            tvMore = findViewById(R.id.ilf_tv_content) as TextView
        }

        /**
         * Switches the footer between a spinner with loading text and a plain end-of-list text.
         */
        fun hasMore(hasMore: Boolean) {
            if (hasMore) {
                progressBar.visibility = View.VISIBLE
                tvMore.text = "加载中..."
            } else {
                progressBar.visibility = View.GONE
                tvMore.text = "到底了～"
            }
        }

    }

    class MyHandler(activity: CollectSearchAdapter) : Handler() {
        private var activityWeakReference: WeakReference<CollectSearchAdapter> = WeakReference(activity)
        /**
         * If the adapter has been collected, the message is dropped; obj is cast unchecked, so
         * only List<CollectFeed> (or null) should be posted here.
         */
        override fun handleMessage(msg: Message?) {
            activityWeakReference.get()?.run {
                @Suppress("UNCHECKED_CAST")
                refreshUI(msg?.obj as List<CollectFeed>?)
            }
        }
    }
}
