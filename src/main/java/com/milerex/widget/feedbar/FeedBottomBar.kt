/*
 * A horizontal bar under a feed item that inflates a footer layout and shows comment, share,
 * praise and collect controls for one Feed. setup stores the feed, context and listener, fills the
 * count labels and installs the click and like handlers. Each handler logs a statistics event
 * first, then hands off to the listener or the share dialog. Praise and collect need a logged-in
 * user; when there is none they reset the button and open login, and only collect retries after
 * login. setCountChange and updateCollectView refresh the views after the listener has changed the
 * feed.
 */
package com.milerex.widget.feedbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.social.share.ui.ShareDialog

/**
 * 帖子底部区域
 */

class FeedBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Page tag and list position attached to every statistics event and to the share dialog; they
     * stay null and 0 until setGaInfo is called.
     */
    private var gaTag: String? = null
    private var position: Int = 0
    private val mFeedReplyView: TextView
    private val mFeedForwardView: TextView
    private val mFeedCollectView: LikeButton
    private val mFeedCollectCountView: TextView
    private val mFeedPrizeView: LikeButton
    private val mFeedPrizeCountView: TextView
    /**
     * Reply, share and collect() read this field when they run, so each call to setup points them
     * at the newest feed.
     */
    private var mFeed: Feed? = null
    private var clickListener: FeedBottomBarClickListener? = null
    /**
     * Context from setup, used only by showShareAlert; it is null before setup runs.
     */
    private var mContext: Context? = null

    /**
     * Inflating with attachToRoot true makes the footer's children part of this bar, which is what
     * lets the findViewById calls below find them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.feed_item_foot, this, true)
        mFeedReplyView = findViewById(R.id.reply_btn)
        mFeedForwardView = findViewById(R.id.forward_btn)
        mFeedCollectView = findViewById(R.id.collect_btn)
        mFeedCollectCountView = findViewById(R.id.collect_count)
        mFeedPrizeView = findViewById(R.id.praize_btn)
        mFeedPrizeCountView = findViewById(R.id.praize_count)
    }

    /**
     * Returns at once for a null feed, leaving the earlier feed and handlers in place. Labels are
     * filled only when type equals FEED_ITEM_TYPE, but the handlers are installed for any type. A
     * count of zero or less shows a word instead, e.g. commentCount 0 shows 评论 and 12 shows 12.
     */
    fun setup(feed: Feed?, context: Context, listener: FeedBottomBarClickListener, type: Int) {
        if (feed == null) return
        mFeed = feed
        mContext = context
        clickListener = listener
        if (type == FEED_ITEM_TYPE) {
            val replay = if (feed.commentCount > 0) "${feed.commentCount}" else "评论"
            mFeedReplyView.text = replay
            val forward = if (feed.forwardCount > 0) "${feed.forwardCount}" else "分享"
            mFeedForwardView.text = forward
            val praize = if (feed.praizeCount > 0) "${feed.praizeCount}" else "赞"
            mFeedPrizeCountView.text = praize
            val collect = if (feed.collectCount > 0) "${feed.collectCount}" else "收藏"
            mFeedCollectCountView.text = collect
        }
        mFeedReplyView.setOnClickListener {
            LibApplication.instance().statisticsService().event(
                    StatisticsEvent.Builder()
                            .page(gaTag)
                            .eventType("click")
                            .name("comment_page")
                            .position(position)
                            .feedid(mFeed?.id)
                            .userid(mFeed?.author?.id)
                            .build())

            clickListener?.onReplyClick()
        }
        mFeedForwardView.setOnClickListener {
            LibApplication.instance().statisticsService().event(
                    StatisticsEvent.Builder()
                            .page(gaTag)
                            .eventType("alertview")
                            .name("sharealert")
                            .position(position)
                            .feedid(mFeed?.id)
                            .userid(mFeed?.author?.id)
                            .build())
            showShareAlert()
        }
        // mFeed was just set to a non-null feed, so this block always runs; the let binds that
        // feed as it for the handlers below.
        mFeed?.let {

            if (it.isPraized) {
                mFeedPrizeCountView.isSelected = true
                mFeedPrizeView.setLiked(true)
            } else {
                mFeedPrizeCountView.isSelected = false
                mFeedPrizeView.setLiked(false)
            }
            // Logs the praise, then lets the listener apply it only for a logged-in user.
            // Otherwise it puts the button back to unliked and opens login, without retrying
            // afterwards.
            mFeedPrizeView.setOnLikeListener { likeButton, _ ->
                LibApplication.instance().statisticsService().event(
                        StatisticsEvent.Builder()
                                .page(gaTag)
                                .eventType("click")
                                .name("praise")
                                .position(position)
                                .feedid(it.id)
                                .userid(it.author?.id)
                                .build())
                if (LibApplication.instance().accountService().isLogin) {
                    clickListener?.onPraise(it, mFeedPrizeCountView, mFeedPrizeView)
                } else {
                    likeButton.setLiked(false)
                    LibApplication.instance().accountService().login(this@FeedBottomBar.context)
                }
            }
            mFeedCollectView.setLiked(it.isCollected)
            mFeedCollectCountView.isSelected = it.isCollected
            // Picks DELETE when the feed is already collected and POST otherwise. The method only
            // becomes the event's extra field; onCollect receives just the feed.
            mFeedCollectView.setOnLikeListener { likeButton, _ ->
                if (LibApplication.instance().accountService().isLogin) {
                    if (it.isCollected) {
                        collect("DELETE")
                    } else {
                        collect("POST")
                    }
                } else {
                    likeButton.setLiked(false)
                    // The listener removes itself on the first account or profile change, so it
                    // acts at most once. It retries collect only if that account change left the
                    // user logged in.
                    LibApplication.instance().accountService().login(this@FeedBottomBar.context, object : AccountListener {
                        override fun onAccountChanged(sender: AccountService) {
                            if (sender.isLogin) {
                                if (it.isCollected) {
                                    collect("DELETE")
                                } else {
                                    collect("POST")
                                }
                            }
                            LibApplication.instance().accountService().removeListener(this)
                        }

                        override fun onProfileChanged(sender: AccountService) {
                            LibApplication.instance().accountService().removeListener(this)
                        }
                    }, 1)
                }

            }
        }
    }

    /**
     * Assumes the listener has already flipped isCollected, then moves collectCount one step the
     * same way, e.g. 5 becomes 6 after collecting, and reports the new count. The label text is
     * not rewritten here; setCountChange(COLLECT_TYPE) does that.
     */
    fun updateCollectView() {
        mFeed?.let {
            if (it.isCollected) {
                it.collectCount ++
            } else{
                it.collectCount--
            }
            mFeedCollectView.setLiked(it.isCollected)
            mFeedCollectCountView.isSelected = it.isCollected
            clickListener?.onCollectedCountChanged(it.collectCount)
        }
    }

    /**
     * The dialog gets the same tag and position as the statistics events, and the bar's
     * clickListener as its listener.
     */
    private fun showShareAlert() {
        val dialog = ShareDialog(mContext!!, R.layout.thirdshare_layout)
        dialog.setShareParams(null, mFeed)
        dialog.setStaticParams(position, gaTag)
        dialog.setListener(clickListener)
        dialog.show()
    }

    /**
     * Does nothing when no feed is set; otherwise it logs before calling onCollect.
     */
    internal fun collect(method: String) {
        mFeed?.let {
            LibApplication.instance().statisticsService().event(
                    StatisticsEvent.Builder()
                            .page(gaTag)
                            .eventType("click")
                            .name("collect")
                            .position(position)
                            .feedid(it.id)
                            .userid(it.author?.id)
                            .more(method)
                            .build())
            clickListener?.onCollect(it)
        }
    }

    fun setGaInfo(gatag: String, position: Int) {
        gaTag = gatag
        this.position = position
    }

    /**
     * Rewrites one label from the feed's current count. Unlike setup, only exactly zero shows the
     * placeholder word, so a negative count prints as a number. Any other type changes nothing.
     */
    fun setCountChange(type: Int) {
        mFeed?.let {
            if (type == COMMENT_TYPE) {
                val replay = if (it.commentCount == 0) "评论" else "${it.commentCount}"
                mFeedReplyView.text = replay
            } else if (type == FORWARD_TYPE) {
                val forward = if (it.forwardCount == 0) "分享" else "${it.forwardCount}"
                mFeedForwardView.text = forward
            } else if (type == PRAISE_TYPE) {
                val praise = if (it.praizeCount == 0) "赞" else "${it.praizeCount}"
                mFeedPrizeCountView.text = praise
            } else if (type == COLLECT_TYPE) {
                val collect = if (it.collectCount == 0) "收藏" else "${it.collectCount}"
                mFeedCollectCountView.text = collect
            }
        }

    }

    /**
     * FEED_ITEM_TYPE and COMMENT_TYPE are both 1. setup compares against the first and
     * setCountChange against the second, so the shared value never makes one stand for the other.
     */
    companion object {
        val FEED_ITEM_TYPE = 1
        val COMMENT_TYPE = 1
        val FORWARD_TYPE = 2
        val PRAISE_TYPE = 3
        val COLLECT_TYPE = 4
    }
}
