/*
 * Shared base for the collection tabs: it shows collected feeds in a vertical RecyclerView whose
 * adapter a subclass supplies, and it tracks the user's selection and the tab's total count. Row
 * callbacks update selectedFeeds and checkStates and then notify the CollectClientListener. Bulk
 * deletion marks feeds as deleted in the adapter and lowers total. Single removal goes from a
 * confirm dialog to an API call, and on success every row marked as deleted is dropped. The
 * adapter is created in onActivityCreated, after onViewCreated has set the layout manager, so
 * adapter-dependent calls do nothing before then.
 */
package com.milerex.app.ui.collect.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.collect.CollectClientListener
import com.milerex.app.ui.collect.CollectManagerListener
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.TagBean
import com.milerex.util.LKUtil

abstract class CollectBaseFragment : TabLayoutActivity.TabFragment(),
    FeedCollectListener, CollectManagerListener {

    /**
     * Read only from the arguments on first creation and not written in onSaveInstanceState, so
     * after a restore it is false.
     */
    var fromSelectCollect = false
    var userId = 0
    protected var listener: CollectClientListener? = null
    /**
     * Local copy of the server total for this tab; lowered on local deletes and overwritten when a
     * loaded result list reports a different total.
     */
    protected var total = 0
    private var mRecyclerView: RecyclerView? = null
    private var adapter: CollectBaseAdapter? = null
    /**
     * Keyed by feed id, true when selected and false when unselected; deleteSelectedFeeds clears
     * it.
     */
    protected var checkStates: SparseBooleanArray = SparseBooleanArray()
    /**
     * Counts toggles from updateMultipleSelect only; it is separate from selectedFeeds.
     */
    private var selectCount = 0
    private val selectedFeeds = ArrayList<Feed>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle wins over the arguments; on first creation total stays 0 until the
        // adapter loads data.
        savedInstanceState?.let {
            userId = it.getInt("userId")
            total = it.getInt("total")
        } ?: kotlin.run {
            userId = requireArguments().getInt("userId")
            fromSelectCollect = requireArguments().getBoolean("fromSelectCollect")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        // Only the layout manager is set here; the adapter is attached later in onActivityCreated.
        mRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fresh adapter is built each time; on recreation it restores its own state from the
        // bundle before being attached.
        adapter = onCreateCollectBaseAdapter()
        if (savedInstanceState != null && adapter != null) {
            adapter!!.onRestoreInstanceState(savedInstanceState)
        }
        mRecyclerView?.adapter = adapter

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("userId", userId)
        outState.putInt("total", total)
        if (adapter != null) {
            // The adapter writes into the same bundle, so its keys share space with "userId" and
            // "total".
            adapter!!.onSaveInstanceState(outState)
        }
    }

    protected abstract fun onCreateCollectBaseAdapter(): CollectBaseAdapter

    private fun addSelectedFeed(feed: Feed) {
        // contains() relies on Feed equality, so selecting the same feed twice keeps one entry.
        if (!getSelectedFeeds().contains(feed)) {
            getSelectedFeeds().add(feed)
        }
    }

    private fun removeSelectedFeed(feed: Feed?) {
        if (feed == null) {
            return
        }
        if (getSelectedFeeds().contains(feed)) {
            getSelectedFeeds().remove(feed)
        }
    }

    /**
     * The listener is told on every call, even when the feed was already in the list.
     */
    override fun onFeedSelected(feed: Feed) {
        addSelectedFeed(feed)
        checkStates.put(feed.id, true)
        if (listener != null) {
            listener!!.onSelectedCountChange()
        }

    }

    override fun onFeedUnselected(feed: Feed) {
        removeSelectedFeed(feed)
        checkStates.put(feed.id, false)
        if (listener != null) {
            listener!!.onSelectedCountChange()
        }
    }

    override fun onCollectedFeedRemoved(feed: Feed) {
        // Shown only while "delete_succ_needshow" is true, which is the default; ticking the
        // checkbox before pressing the button stops it for good.
        if (!preferences().getBoolean("delete_succ_needshow", true)) return
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.show()
        // Called after show(), so this layout replaces the content the dialog installs when it is
        // created.
        dialog.setContentView(R.layout.delete_collect_dialog)
        val btn = dialog.findViewById<View>(R.id.delete_succ_btn)!!
        btn.setOnClickListener(View.OnClickListener {
            val checkbox = dialog.findViewById<View>(R.id.need_show_again_checkbox) as CheckBox
            if (checkbox.isChecked) {
                preferences().edit().putBoolean("delete_succ_needshow", false).apply()
            }
            dialog.dismiss()
        })
        // Centres the window and sizes it to the custom layout.
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params

    }

    /**
     * Null when the host is any other activity or the fragment is detached.
     */
    val collectActivity: CollectionActivity?
        get() {
        return if (activity is CollectionActivity) {
            activity as CollectionActivity
        } else null
    }

    override fun getTotalCount(): Int {
        return total
    }

    override fun getSelectedFeeds(): ArrayList<Feed> {
        return selectedFeeds
    }

    /**
     * Example: total 20 with 3 selected becomes 17; the rows are only marked deleted, not removed
     * from the list. With no adapter the selection is kept.
     */
    override fun deleteSelectedFeeds() {
        if (adapter != null) {
            total -= getSelectedFeeds().size
            for (feed in getSelectedFeeds()) {
                adapter!!.deleteFeed(feed.id)
            }
            getSelectedFeeds().clear()
            checkStates.clear()
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Reads each feed's selected flag, which updateMultipleSelect sets, rather than selectedFeeds;
     * the ids are turned into strings before LKUtil builds the JSON.
     */
    fun getSelectFeedIds(): String {
        val ids = ArrayList<String>()
        if (adapter != null) {
            val feeds: List<Feed?> = adapter!!.list
            for (f in feeds) {
                if (f!!.selected) {
                    ids.add(f.id.toString())
                }
            }
        }
        return LKUtil.tagListToJsonString(ids)
    }

    fun setOnCollectCountChangeListener(listener: CollectClientListener?) {
        this.listener = listener
    }

    private fun removeCollectedFeed(feed: Feed?) {
        mBaseActivity?.addSubscription(ApiFactory.instance()
            .removeCollectedFeed(feed?.id.toString())
            .subscribe({
                ToastManager.showToast("移除成功")
                adapter?.let { currentAdapter ->
                    // drop every feed already marked as deleted
                    var i = 0
                    // i is not advanced after a removal because the next item shifts into slot i;
                    // for [A(deleted), B(deleted), C], A goes, then B is checked at 0 and goes,
                    // then C stays.
                    while (i < currentAdapter.list.size) {
                        if (currentAdapter.list[i].isDeleted) {
                            currentAdapter.removeItem(currentAdapter.list[i])
                            total--
                            continue
                        }
                        i++
                    }
                    currentAdapter.notifyDataSetChanged()
                }
                listener?.onTotalCountChanged()
            }, {
                // A failure only shows a toast; the list and total are unchanged.
                ToastManager.showToast("未能成功移除")
            }))
    }

    /**
     * JvmOverloads gives Java callers a two-argument form with type 0. A null message falls back
     * to fixed text, and only the positive button starts the removal.
     */
    @JvmOverloads
    protected fun showRemoveCollectConfirmDialog(message: String?, feed: Feed, type: Int = 0) {
        AlertDialog.Builder(requireActivity())
            .setMessage(message ?: "路口")
            .setPositiveButton("确定") { _, _ ->
                removeCollectedFeed(feed)
            }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter!!.onDestroy()
        }
    }

    protected abstract inner class CollectBaseAdapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * Marks only the first feed with a matching id and leaves it in the list; headerViewCount
         * is added because adapter positions count header rows first. An unknown id does nothing.
         */
        fun deleteFeed(feedID: Int) {
            for (i in 0 until list.size) {
                val feed = list[i]
                if (feed.id == feedID) {
                    feed.setIsDeleted(true)
                    notifyItemChanged(i + headerViewCount)
                    break
                }
            }
        }

        /**
         * Same search as deleteFeed; adds one to the forward count of the first match.
         */
        fun increaseForwardCnt(feedID: Int) {
            for (i in 0 until list.size) {
                val feed = list[i]
                if (feed.id == feedID) {
                    feed.forwardCount = feed.forwardCount + 1
                    notifyItemChanged(i + headerViewCount)
                    break
                }
            }
        }

        /**
         * Adds one to the comment count of the first match; used for request code 3 results.
         */
        fun increaseCommentCnt(feedID: Int) {
            for (i in 0 until list.size) {
                val feed = list[i]
                if (feed.id == feedID) {
                    feed.commentCount = feed.commentCount + 1
                    notifyItemChanged(i + headerViewCount)
                    break
                }
            }
        }

        /**
         * Called with each loaded result list; the listener hears only a real change in total,
         * while the tab label is refreshed every time.
         */
        override fun return2ResultList(dataList: ResultList<Feed>) {
            if (this@CollectBaseFragment.total != dataList.total) {
                this@CollectBaseFragment.total = dataList.total
                if (listener != null) {
                    listener!!.onTotalCountChanged()
                }
            }
            updateTabView(this@CollectBaseFragment.total)
        }
    }

    override fun onDeletedFeedFirstFound(feed: Feed) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Request 1 carries the removed Feed as a parcel, and request 3
        // carries a feed id where 0 means none.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                val removeFeed: Feed? = data?.getParcelableExtra("deleteFeed")
                if ( removeFeed != null) {
                    adapter?.deleteFeed(removeFeed.id)
                }
            }
            3 -> {
                val increaseFeed: Int = data?.getIntExtra("increaseFeed", 0) ?: 0
                if (increaseFeed != 0) {
                    adapter?.increaseCommentCnt(increaseFeed)
                }
            }
        }
    }

    fun reload() {
        // Does nothing if the adapter has not been created yet.
        adapter?.reset(true)
    }

    fun showAddCollectDialog(selectCollectTag: ArrayList<TagBean>?, feedId: Int, pos: Int) {
        // On success the tag list at pos is replaced, and the row is rebound with the "updateTag"
        // payload rather than fully redrawn.
        FeedUtil.showAddCollectDialog(this, selectCollectTag, feedId, object : OnSetTagSuccessListener{
            override fun onSuccess(tag: ArrayList<TagBean>?) {
                adapter?.list?.get(pos)?.collectTag = tag
                adapter?.notifyItemChanged(pos, "updateTag")
            }
        })
    }

    fun updateMultipleSelect(select: Boolean, pos: Int){
        // Caps selection at 15: at 15, another select shows a toast and changes nothing, while an
        // unselect always lowers the count, for example 15 to 14.
        if (select && selectCount >= 15) {
            ToastManager.showToast("建议先选15条内容打标签哦～")
            return
        }
        if (select) {
            selectCount++
        } else {
            selectCount--
        }
        adapter?.list?.get(pos)?.selected = select
        adapter?.notifyItemChanged(pos, "updateTag")
    }


    /**
     * The count is appended to the title and capped as text, so a title of "Feeds" with 1234 gives
     * "Feeds999+". The span covers only the appended part, from the title length to the end, at
     * 0.7 size. Nothing happens while the title is null or empty.
     */
    fun updateTabView(count: Int) {
        if (tabTitle.isNullOrEmpty()) return
        val builder = SpannableStringBuilder(tabTitle)
            .append(if (count > 999) "999+" else "$count")
        val sizeSpan  = RelativeSizeSpan(0.7f)
        builder.setSpan(sizeSpan, tabTitle?.length ?: 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab?.text = builder
    }


}
