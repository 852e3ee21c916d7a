/*
 * Binds one group-talk Feed into a list row: the author header, a highlight badge, the collect
 * button with its count, and a comment/praise summary, while GroupTalkView draws the talk body.
 * setup stores the feed and listener, then initView fills the header and footer and setFeed hands
 * the feed to GroupTalkView with this holder as its rich-text click target. Each click path
 * reports to the FeedItemClickListener first; taps on the author or the body then open the user
 * page or the feed detail screen. All handlers read mFeed, so they rely on setup having run with a
 * non-null feed.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.ui.collect.dialog.CollectTipPopupWindow
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.group.widget.GroupTalkView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.model.Feed
import com.milerex.util.AccountUtil
import com.milerex.util.LKIntentFactory
import com.milerex.widget.CircleImageView
import com.milerex.widget.RichViewClickListener

/**
 * Implements RichViewClickListener so that at-mentions, forwarded users and links inside
 * GroupTalkView come back here and are forwarded with the current feed.
 */
class GroupTalkViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.feed_item_group_talk), RichViewClickListener, OnExposedListener {
    private var mUserAvatar: CircleImageView? = null
    private var userNameView: FrameLayout? = null
    private var userName: TextView? = null
    private var userTag: TextView? = null
    private var mAddTimeTv: TextView? = null
    private var handpickImg: ImageView? = null
    private var mGroupTalkView: GroupTalkView? = null
    private var mCommentTv: TextView? = null
    private var mCollectTv: TextView? = null
    /**
     * Feed from the last setup call; every click handler and onExposed read it, and each rebind
     * replaces it.
     */
    private var mFeed: Feed? = null
    private var mItemClickListener: FeedItemClickListener? = null

    /**
     * Given to GroupTalkView in setFeed so that a tap on the talk body opens the feed detail
     * through startInfo.
     */
    private val feedInfoListener = View.OnClickListener { view -> startInfo() }
    private var mCollectBtn: LikeButton? = null

    /**
     * Only looks up views here; listeners and data are attached later in setup, because
     * userClickListener is initialized after this block runs.
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        mUserAvatar = findViewById(R.id.avatar_img) as CircleImageView
        userNameView = findViewById(R.id.user_name_fl) as FrameLayout
        userName = findViewById(R.id.user_name) as TextView
        userTag = findViewById(R.id.user_tag) as TextView
        mAddTimeTv = findViewById(R.id.addtime_tv) as TextView
        handpickImg = findViewById(R.id.group_handpick_img) as ImageView
        mGroupTalkView = findViewById(R.id.feed_talk_view) as GroupTalkView
        mCommentTv = findViewById(R.id.comment_tv) as TextView
        mCollectTv = findViewById(R.id.collect_tv) as TextView
        mCollectBtn = findViewById(R.id.collect_btn) as LikeButton
        mGroupTalkView = findViewById(R.id.feed_talk_view) as GroupTalkView
    }

    /**
     * A null feed returns early and leaves mFeed, the listener and the views from any earlier bind
     * unchanged.
     */
    fun setup(feed: Feed?, itemClickListener: FeedItemClickListener) {
        if (feed == null) {
            return
        }
        mFeed = feed
        this.mItemClickListener = itemClickListener
        initView()
        setFeed(feed)
    }

    /**
     * Does nothing until setup has stored a feed.
     */
    override fun onExposed() {
        val feed = mFeed ?: return
        mItemClickListener?.onFeedShow(feed)
    }

    private fun initView() {
        mFeed?.let {feed ->
            mUserAvatar?.setImageUrl(feed.author?.avatar)
            userName?.text = feed.author?.name
            userTag?.text = feed.author?.tag
            // Hides the tag view when the author's tag is null or empty, so no blank gap is left.
            userTag?.visibility = if (TextUtils.isEmpty(feed.author?.tag)) View.GONE else View.VISIBLE
            mAddTimeTv?.text = feed.time
            mUserAvatar?.setOnClickListener(userClickListener)
            userNameView?.setOnClickListener(userClickListener)

            if (feed.highlight) {
                handpickImg?.visibility = View.VISIBLE
            } else {
                handpickImg?.visibility = View.GONE
            }
            FeedUtil.initCollectView(mCollectTv, feed.collectCount)
            mCollectBtn?.isLiked = feed.isCollected
            // Each toggle runs through AccountUtil.runWhenLogin. When the button reports not
            // liked, a CollectTipPopupWindow is anchored to the button first; the listener is then
            // told and FeedUtil.collect is called.
            mCollectBtn?.setOnLikeListener { likeButton, liked: Boolean ->
                AccountUtil.runWhenLogin(context, Runnable {
                    if (!liked) {
                        CollectTipPopupWindow.Builder(context).build().showAtView(likeButton)
                    }
                    mItemClickListener?.onCollectClick(feed)
                    FeedUtil.collect(feed, object : FeedUtil.FeedCollectSuccListener {
                        // Refreshes from the feed passed back: the button and the count's selected
                        // state follow isCollected, and a count of 0 or less shows empty text, so
                        // 5 shows "5".
                        override fun updateView(feed: Feed) {
                            likeButton.isLiked = feed.isCollected
                            mCollectTv?.isSelected = feed.isCollected
                            mCollectTv?.text = if (feed.collectCount <= 0) "" else "" + feed.collectCount
                        }

                    })
                }, 1)
            }

            // Joins a comment part and a praise part and drops each part whose count is not
            // positive. For example, commentCount 3 and praizeCount 0 give "3", the comment label
            // and a trailing space, and both at zero give an empty string.
            val countTxt = (if (feed.commentCount <= 0) "" else "" + feed.commentCount + "\u8bc4\u8bba ") + if (feed.praizeCount > 0) "" + feed.praizeCount + "\u70b9\u8d5e" else ""
            mCommentTv?.text = countTxt
        }
    }


    /**
     * Rich-text callbacks from GroupTalkView, each forwarded to the item listener together with
     * the current feed.
     */
    override fun onAtClick(userId: Int) {
        mItemClickListener?.onAtUserClick(mFeed!!, userId)
    }

    override fun onForwardAtClick(userId: Int) {
        mItemClickListener?.onForwardUserClick(mFeed!!)
    }

    override fun onLinkClick(link: String) {
        mItemClickListener?.onLinkClick(mFeed!!, link)
    }

    /**
     * Shared by the avatar and the name area: the item listener is told first, then the author's
     * profile opens with this holder's refererId.
     */
    private val userClickListener = View.OnClickListener {
        mItemClickListener?.onUserInfoClick(mFeed!!)
        LKIntentFactory.startUserInfoActivity(context, mFeed?.author, refererId)
    }


    /**
     * Builds the detail intent from the feed, layoutPosition and refererId, and starts it for a
     * result with request code FEED_DELETE; nothing opens when baseActivity is null.
     */
    private fun startInfo() {
        mItemClickListener?.onFeedClick(mFeed!!)
        val CommentIntent = FeedUtil.getFeedIntent(mFeed, layoutPosition, refererId)
        baseActivity?.startActivityForResult(CommentIntent, FEED_DELETE)
    }

    /**
     * layoutPosition is read at bind time, so GroupTalkView keeps the position from the last setup
     * call.
     */
    private fun setFeed(feed: Feed) {
        mGroupTalkView?.setFeed(feed, layoutPosition, refererId)
        mGroupTalkView?.setClickListener(feedInfoListener, this)
    }


    companion object {
        /**
         * Request code for the detail screen that startInfo opens.
         */
        private val FEED_DELETE = 1
    }

}
