/*
 * Displays the footer bar under a feed item, with reply, forward, praise and collect controls and
 * their counts. setup stores the Feed and the FeedBottomBarClickListener, fills the count texts
 * and attaches every click and like handler. Reply, praise and collect taps are passed to the
 * listener, praise and collect only after a login check, while forward logs a statistics event and
 * opens a post dialog itself. updateCollectView, updatePraiseView and setCountChange redraw the
 * bar after the caller has changed the Feed. setCountChange, showShareAlert and collect do nothing
 * until setup has run with a non-null feed.
 */
package com.milerex.widget.feed_bar

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.collect.dialog.CollectTipPopupWindow
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.databinding.ViewGroupFeedItemFootBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.service.statistics.EventProp
import com.milerex.util.requireActivity
import com.milerex.util.with
import com.milerex.widget.feedbar.FeedBottomBarClickListener
import android.content.Context

class FeedItemFootViewGroup : LinearLayout {
    /**
     * Assigned in the constructor; the isDeletedFeed and hideForward flags set on it are applied
     * by the layout.
     */
    private lateinit var binding: ViewGroupFeedItemFootBinding
    /**
     * Stays null until setup receives a non-null feed, and the later count and share methods read
     * their data from it.
     */
    private var mFeed: Feed? = null
    private val mFeedReplyView: TextView
    private val mFeedForwardView: TextView
    private val mFeedCollectView: LikeButton
    private val mFeedCollectCountView: TextView
    private val mFeedPrizeView: LikeButton
    private val mFeedPrizeCountView: TextView
    private var mContext: Context? = null
    private var clickListener: FeedBottomBarClickListener? = null
    private var gaTag: String? = null
    private var position = 0
    /**
     * Sent with the share_feed event; it stays empty unless setRefererId is called.
     */
    private var refererId: String = ""

    private val accountModel: AccountModel by lazy {
        AccountModel.getInstance()
    }

    /**
     * FEED_ITEM_TYPE and COMMENT_TYPE share the value 1. The first is compared with setup's type
     * argument, the rest with setCountChange's argument.
     */
    companion object {
        const val FEED_ITEM_TYPE = 1
        const val COMMENT_TYPE = 1    //评论
        const val FORWARD_TYPE = 2   //转发
        const val PRAISE_TYPE = 3     //点赞
        const val COLLECT_TYPE = 4    //收藏
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        // The layout is attached to this group, which is why the findViewById calls that follow
        // can find its buttons.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_group_feed_item_foot,
                this,
                true)
        mFeedReplyView = findViewById(R.id.reply_btn)
        mFeedForwardView = findViewById(R.id.forward_btn)
        mFeedCollectView = findViewById(R.id.collect_btn)
        mFeedCollectCountView = findViewById(R.id.collect_count)
        mFeedPrizeView = findViewById(R.id.praize_btn)
        mFeedPrizeCountView = findViewById(R.id.praize_count)
    }

    fun setFeedDeleted(deleted: Boolean) {
        binding.isDeletedFeed = deleted
    }

    fun setup(feed: Feed?, context: Context, listener: FeedBottomBarClickListener, type: Int) {
        // A null feed returns at once, so the earlier feed, listener and texts stay as they were.
        if (feed == null) {
            return
        }
        mFeed = feed
        mContext = context
        clickListener = listener

        // Only this type fills the counts, and a count of zero or below shows as empty text:
        // commentCount 5 shows "5", 0 shows "". Other types leave the current text unchanged.
        if (type == FEED_ITEM_TYPE) {
            mFeedReplyView.text = if (feed.commentCount > 0) feed.commentCount.toString() else ""
            mFeedForwardView.text = if (feed.forwardCount > 0) feed.forwardCount.toString() else ""
            mFeedPrizeCountView.text =
                if (feed.praizeCount > 0) feed.praizeCount.toString() else ""
            mFeedCollectCountView.text =
                if (feed.collectCount > 0) feed.collectCount.toString() else ""
        }

        mFeedReplyView.setOnClickListener {
            clickListener?.onReplyClick()
        }

        mFeedForwardView.setOnClickListener {
            showShareAlert()
        }

        // mFeed was just set, so this block always runs. Its handlers capture this Feed object and
        // read isPraized and isCollected when tapped, not as they were at setup.
        mFeed?.let { feed ->
            if (feed.isPraized) {
                mFeedPrizeCountView.isSelected = true
                mFeedPrizeView.isLiked = true
            } else {
                mFeedPrizeCountView.isSelected = false
                mFeedPrizeView.isLiked = false
            }

            // A logged-out tap only starts login, and no praise is sent when it finishes. The
            // listener receives the count view and button so it can update them itself.
            mFeedPrizeView.setOnLikeListener { _, _ ->

                if (!accountModel.isLogin) {
                    LibApplication.instance().accountService().login(this@FeedItemFootViewGroup.context)
                } else {
                    clickListener?.onPraise(feed, mFeedPrizeCountView, mFeedPrizeView)
                }
            }

            mFeedCollectView.isLiked = feed.isCollected
            mFeedCollectCountView.isSelected = feed.isCollected

            // Returns true to consume the long press. Only an already collected feed reaches the
            // listener.
            mFeedCollectView.setOnLongClickListener(View.OnLongClickListener { v ->
                if (feed.isCollected) {
                    clickListener?.onLongClickCollectBtnListener(v)
                } else {
                    ToastManager.showCenterToast("收藏之后可以添加标签~")
                }
                true
            })

            mFeedCollectView.setOnLikeListener { _, _ ->
                if (!AccountModel.getInstance().isLogin) {
                    // This listener removes itself on either callback, so it acts once. If the
                    // user is logged in afterwards, the collect toggle runs, with its direction
                    // taken from isCollected at that moment.
                    LibApplication.instance().accountService().login(this@FeedItemFootViewGroup.context, object : AccountListener {
                        override fun onAccountChanged(sender: AccountService) {
                            if (accountModel.isLogin) {
                                if (feed.isCollected) {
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
                } else {
                    if (feed.isCollected) {
                        collect("DELETE")
                    } else {
                        collect("POST")
                    }
                }
            }
        }
    }

    fun setRefererId(refererId: String) {
        this.refererId = refererId
    }

    /**
     * Changes only the selected state and reports the count; the count text is refreshed through
     * setCountChange(COLLECT_TYPE).
     */
    fun updateCollectView(feed: Feed) {
        clickListener?.onCollectedCountChanged(feed.collectCount)
        mFeedCollectView.isLiked = feed.isCollected
        mFeedCollectCountView.isSelected = feed.isCollected
    }

    fun updatePraiseView(feed: Feed) {
        mFeedPrizeView.isLiked = feed.isPraized
        mFeedPrizeCountView.isSelected = feed.isPraized
    }


    /**
     * The event always logs position 1, not the value stored by setGaInfo.
     */
    private fun showShareAlert() {
        mFeed?.let { feed ->
            StatisticsHelper.event("share_feed",
                EventProp.shareChannel("转发"),
                EventProp.feedId(mFeed?.id),
                EventProp.itemType(FeedUtil.getItemType(mFeed)),
                EventProp.itemTitle(mFeed?.feedTitle),
                EventProp.groupId(mFeed?.group?.id),
                EventProp.groupName(mFeed?.group?.name),
                EventProp.ownerId(mFeed?.author?.id),
                EventProp.tagId(mFeed?.stamp),
                EventProp.position(1),
                EventProp.refererId(refererId))

            val postTextDialogFragment = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_FORWARD, feed.id)
            // A forwarded feed prefills the dialog with its author and forward text, so author
            // name x and text y give "//@x:y".
            if (feed.isForward) {
                postTextDialogFragment.with("forwardText", "//@${feed.author?.name}:${feed.forwardText}")
            }
            // The event has already been logged before this point, even when no activity or
            // fragment manager is found and no dialog is shown.
            val activity = requireActivity()
            activity?.supportFragmentManager?.let {
                postTextDialogFragment.show(it, "")
            }
        }

    }

    /**
     * "POST" means the feed is not yet collected, so the tip popup is anchored on the collect
     * button. The listener gets only the feed and not the method, so it must work out the
     * direction from the feed.
     */
    private fun collect(method: String) {

        if (method == "POST") {
            CollectTipPopupWindow.Builder(context).build().showAtView(mFeedCollectView)
        }
        mFeed?.let { clickListener?.onCollect(it) }
    }

    fun setGaInfo(gatag: String, position: Int) {
        this.gaTag = gatag
        this.position = position
    }

    /**
     * No method shown here sets the flag back to false.
     */
    fun hideForwardBtn() {
        binding.hideForward = true
    }

    /**
     * Reads the counts from mFeed, so the caller must update that Feed object first, and an
     * unknown type changes nothing. Any nonzero count is shown here, negative values included.
     */
    fun setCountChange(type: Int) {
        mFeed?.let { feed ->
            when (type) {
                COMMENT_TYPE -> {
                    mFeedReplyView.text =
                        if (feed.commentCount != 0) feed.commentCount.toString() else ""
                }

                FORWARD_TYPE -> {
                    mFeedForwardView.text =
                        if (feed.forwardCount != 0) feed.forwardCount.toString() else ""
                }

                PRAISE_TYPE -> {
                    mFeedPrizeCountView.text =
                        if (feed.praizeCount != 0) feed.praizeCount.toString() else ""
                }

                COLLECT_TYPE -> {
                    mFeedCollectCountView.text =
                        if (feed.collectCount != 0) feed.collectCount.toString() else ""
                }
            }
        }
    }
}
