/*
 * Builds the shared feed detail screen. It has a comment list whose scroll position cross-fades a
 * title into a user bar, a bottom action bar, an overflow menu that opens a share dialog, and
 * delete, insert and report actions for comments. onViewCreated looks up the views and wires the
 * listeners. onActivityCreated then observes the view model's feed: the first non-null value
 * installs the layout manager and adapter, and each later one goes through update. Subclasses
 * supply feedCommentAdapter, and server calls are registered with mBaseActivity's subscriptions.
 */
package com.milerex.app.ui.feed.fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.adapter.FeedCommentAdapter
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.feed.widget.FeedInfoBottomBarInterface
import com.milerex.app.ui.feed.widget.FeedUserView
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.LKUtil
import com.milerex.widget.layoutManager.MyLinearLayoutManager
import io.reactivex.functions.Consumer
import java.util.HashMap

/**
 * 描述:这是一个自定义的Fragment基类，用来处理FeedFragment的公共部分
 */

abstract class DefaultFeedFragment : FeedBaseFragment() {
    private var mRecycleView: RecyclerView? = null
    private var mTitleView: TextView? = null
    private var mLLUserContainer: LinearLayout? = null

    /**
     * Defaults to null for subclasses to override; while null, the list gets no adapter and every
     * adapter call below silently does nothing.
     */
    open val feedCommentAdapter: FeedCommentAdapter? = null
    /**
     * Assigned in onViewCreated and read by onActivityCreated and update, so those must not run
     * before the view exists.
     */
    private lateinit var mFeedInfoBottomBar: FeedInfoBottomBarInterface
    private var mUserView: FeedUserView? = null


    /**
     * Holds the uptime in ms of the last two toolbar clicks, oldest at index 0; two clicks within
     * 500 ms count as a double tap.
     */
    private  var mHits = LongArray(2)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_default_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFeedInfoBottomBar = view.findViewById<View>(R.id.feedbottombar) as FeedInfoBottomBarInterface
        mUserView = view.findViewById(R.id.feed_user_view)
        mLLUserContainer =view.findViewById(R.id.ll_user_container)
        mUserView?.setFollowVisible()
        runCatching {
            mUserView?.setUserNameTypeFace(Typeface.DEFAULT)
        }

        mUserView?.setOperations(this)

        mRecycleView = view.findViewById(R.id.recyclerView)
        mTitleView = view.findViewById(R.id.text_title)
        toolbar?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                 // Example: a click at 1000 gives [0, 1000]; a second click at 1300 gives [1000,
                 // 1300], and 1000 >= 1300 - 500, so the list jumps to the top.
                 System.arraycopy(mHits, 1, mHits, 0, mHits.size-1)
                // 实现数组向前移位
                 mHits[mHits.size-1] = SystemClock.uptimeMillis()
                // 实现数组末位赋值
                if (mHits[0] >= SystemClock.uptimeMillis()-500) {
                    // 双击事件的处理
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }
            }
        })
        mRecycleView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps a running total of vertical scroll; it can drift from the real offset,
                // hence the reset below.
                mScrollHeight += dy
                var manager = recyclerView.layoutManager as LinearLayoutManager
                var downPos = manager.findFirstVisibleItemPosition()

                // Resets the total only when the first item is visible and its top is not above
                // the list; if that item's view is missing, the top counts as 0 and the reset
                // still happens.
                if (downPos == 0) {
                    if((manager.findViewByPosition(downPos)?.top?: 0) >= 0)
                        mScrollHeight = 0
                }
                //  如果滑动高度累加后小于TITLE_SCROLL_HIGH的4倍，那么标题栏透明度应该慢慢变化
                if (mScrollHeight < 4 * TITLE_SCROLL_HIGH) {

                    // Only runs while the total is under 4 × TITLE_SCROLL_HIGH; past that, the
                    // last alpha and visibility stay as they were. Up to the threshold, the title
                    // fades as 1 − height / threshold and the user bar stays hidden.
                    if (mScrollHeight <= TITLE_SCROLL_HIGH) {
                        val alpha = 1f - mScrollHeight / TITLE_SCROLL_HIGH
                        mTitleView?.alpha = alpha
                        mLLUserContainer?.visibility = View.GONE
                        // Hides the title outright once its alpha drops below 0.1, so a nearly
                        // clear title no longer takes up the bar.
                        mTitleView?.visibility = if (alpha < 0.1) View.GONE else View.VISIBLE

                    } else {
                        // Above the threshold, the user bar fades in at 1.5 times the rate,
                        // clamped at 1, while the title stays gone.
                        var alpha = (mScrollHeight - TITLE_SCROLL_HIGH) / TITLE_SCROLL_HIGH*1.5f
                        if(alpha > 1) alpha = 1f
                        mLLUserContainer?.alpha = alpha
                        mTitleView?.visibility = View.GONE
                        mLLUserContainer?.visibility = if (alpha < 0.1) View.GONE else View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to the view lifecycle so the observer stops with the view; a null feed is ignored.
        viewModel?.feed?.observe(viewLifecycleOwner, object : Observer<Feed> {
            override fun onChanged(model: Feed?) {
                if (model == null) return
                // An adapter that is still null marks the first emission, so setup and the user
                // view binding happen once, and later feeds only refresh data.
                if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {

                    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = MyLinearLayoutManager(requireContext())

                    requireView().findViewById<RecyclerView>(R.id.recyclerView).isVerticalScrollBarEnabled = true
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = feedCommentAdapter

                    mUserView?.setFeed(model)

                } else {
                    update(model)

                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
                }
            }
        })
        // Gives the bottom bar the referer id and 0 before any feed arrives; update repeats the
        // same call on each new feed.
        mFeedInfoBottomBar.setFeed(refererId, 0)
        mFeedInfoBottomBar.setOperations(this)
        mFeedInfoBottomBar.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        // Adds no item while the fragment is detached, since the icon needs the activity.
        activity?:return
         menu.add(0, MENU_ID_MORE, 1, "更多")
                .setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_menu_more))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ID_MORE) {
            showDialog()
        }
        // Returns the superclass result even after handling MENU_ID_MORE.
        return super.onOptionsItemSelected(item)
    }

    protected fun showDialog() {
        // Throws if viewModel is null; a feed that is not loaded yet is passed to the dialog as
        // null.
        val feed = viewModel!!.feed.value
        LKShareDialog.Builder(requireActivity())
                .setFeed(feed)
                .setOperations(this)
                .setRefererId(refererId)
                .show()
    }

    override fun update(model: Feed?) {
        if (model == null) return

        feedCommentAdapter?.setFeed(model!!)

        feedCommentAdapter?.notifyDataSetChanged()

        mFeedInfoBottomBar.setFeed(refererId, 0)

    }

    /**
     * Sends the feed's apiName and id, with id 0 when no feed is loaded. Success removes the
     * comment from the adapter; failure shows the error message in a centered toast.
     */
    override fun deleteComment(comment: Comment) {
        val feed = viewModel?.feed?.value
        mBaseActivity.addSubscription(
                ApiFactory.instance()
                        .deleteComment(feed?.apiName, feed?.id ?: 0, comment.id)
                        .subscribe(Consumer<BaseData> { baseData -> feedCommentAdapter?.removeItem(comment) }, Consumer<Throwable> { throwable -> ToastManager.showCenterToast(throwable.message) })
        )
    }


    /**
     * New comments go in at position 0, the top of the list.
     */
    override fun insertComment(comment: Comment) {
        feedCommentAdapter?.insertItem(comment, 0)
    }

    /**
     * True only when the feed, its group and the group name all exist and the name is non-empty.
     */
    protected fun hasGroupHead(): Boolean {
        return !TextUtils.isEmpty(viewModel?.feed?.value?.group?.name)
    }

    /**
     * Only the positive button sends the report; cancel just closes the dialog.
     */
    override fun verifyReport(comment: Comment, reason: String) {
        AlertDialog.Builder(requireContext())
                .setTitle("举报原因:$reason")
                .setPositiveButton("确定") { dialog, which -> reportCommentDirect(comment, reason) }
                .setNegativeButton("取消", null)
                .show()
    }

    /**
     * The last entry of REPORT_REASONS opens the feedback screen instead of sending that entry as
     * a fixed reason.
     */
    override fun reportComment(comment: Comment) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("请选择举报理由")
                .setItems(FeedBaseFragment.REPORT_REASONS) { dialog, which ->
                    if (which == FeedBaseFragment.REPORT_REASONS.size - 1) {
                        startReportActivity(comment)
                    } else {
                        verifyReport(comment, FeedBaseFragment.REPORT_REASONS[which])
                    }
                }

        val dialog = builder.create()
        dialog.show()


    }

    private fun startReportActivity(comment: Comment) {

        // Starts an implicit ACTION_VIEW for the feedback URI, passing the comment type and the
        // comment's id under the key "feedid".
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedback"))
        intent.putExtra("feedbacktype", CommentOperations.COMMENT_TYPE)
        intent.putExtra("feedid", comment.id)
        startActivity(intent)
    }


    /**
     * Sends type, text and commentid as string form parameters. On failure, a null message is
     * shown as the text "null", because toString is called on the nullable message.
     */
    private fun reportCommentDirect(comment: Comment, text: String) {
        val params = HashMap<String, String>()
        params["type"] = CommentOperations.COMMENT_TYPE.toString()
        params["text"] = text
        params["commentid"] = comment.id.toString()
        mBaseActivity.addSubscription(
                ApiFactory.instance().reportFeedDirect(params)
                        .subscribe(Consumer<BaseData> { baseData -> ToastManager.showToast("举报成功") }, Consumer<Throwable> { throwable -> ToastManager.showToast(throwable.message.toString()) })
        )

    }

    companion object {
        const val MENU_ID_MORE = 2
        /**
         * Evaluated lazily on first access, converting 40 dp to pixels through LKUtil.
         */
        val TITLE_SCROLL_HIGH by lazy {
            LKUtil.dp2pxf(40) //判断初始状态的title阈值
        }
    }

    /**
     * The scroll listener adds to this total and resets it to 0 when the list is back at the top.
     */
    private var mScrollHeight: Long = 0
}
