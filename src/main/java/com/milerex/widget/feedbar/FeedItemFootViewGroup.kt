/*
 * Shows the footer bar of one feed item, with reply, forward, collect and praise buttons and their
 * counters, and sends the user's taps to a FeedBottomBarClickListener. setup stores the Feed and
 * the listener and wires every button, so the click handlers, updateCollectView and setCountChange
 * do nothing useful until it has run. Praise and collect need a logged-in account. If the user is
 * logged out, they start login, and collect carries on by itself after a successful login. Forward
 * logs a statistics event and opens a post screen through a custom-scheme intent.
 */
package com.milerex.widget.feedbar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.ui.collect.dialog.CollectTipPopupWindow
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.databinding.ViewGroupFeedItemFootBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.util.toString
import java.io.Serializable

class FeedItemFootViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Replaced on every setup call. Handlers read it at tap time, so the null-safe calls make taps
     * do nothing before setup.
     */
    internal var clickListener: FeedBottomBarClickListener? = null

    fun setFeedDeleted(feedDeleted: Boolean) {
        binding.isDeletedFeed = feedDeleted
    }

    private val mFeedReplyView: TextView
    private val mFeedForwardView: TextView
    private val mFeedCollectView: LikeButton
    private val mFeedCollectCountView: TextView
    private val mFeedPrizeView: LikeButton
    /**
     * Internal and passed to onPraise, so the listener can update the praise counter and its
     * selected state itself.
     */
    internal val mFeedPrizeCountView: TextView

    private var mFeed: Feed? = null
    private var mContext: Context? = null
    private lateinit var binding: ViewGroupFeedItemFootBinding

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout, which is why this.findViewById can find them. binding is assigned here, before
     * any setter can reach it.
     */
    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_group_feed_item_foot,
                this, true)
        mFeedReplyView = this.findViewById(R.id.reply_btn)
        mFeedForwardView = this.findViewById(R.id.forward_btn)
        mFeedCollectView = this.findViewById(R.id.collect_btn)
        mFeedCollectCountView = this.findViewById(R.id.collect_count)
        mFeedPrizeView = this.findViewById(R.id.praize_btn)
        mFeedPrizeCountView = this.findViewById(R.id.praize_count)
    }

    private var gaTag :String? = null
    private var position:Int = 0
    /**
     * Sent as referer_id in the share event. It stays empty unless setRefererId is called.
     */
    private var refererId :String = ""


    /**
     * A null feed returns early and keeps the previous bindings. Counter texts are written only
     * for FEED_ITEM_TYPE. A count of 0 or less shows empty text, so commentCount 0 gives "" and 5
     * gives "5".
     */
    fun setup(feed: Feed?, context: Context, listener: FeedBottomBarClickListener, type: Int) {
        if (feed == null) {
            return
        }
        mFeed = feed
        mContext = context
        clickListener = listener
        if (type == FEED_ITEM_TYPE) {
            mFeedReplyView.text = if (feed.commentCount > 0) feed.commentCount.toString() else ""
            mFeedForwardView.text = if (feed.forwardCount > 0) feed.forwardCount.toString() else ""
            mFeedPrizeCountView.text = if (feed.praizeCount > 0) feed.praizeCount.toString() else ""
            mFeedCollectCountView.text = if (feed.collectCount > 0) feed.collectCount.toString() else ""
        }

        // Listeners are assigned again on each setup, so a recycled view drops the handlers of its
        // previous feed.
        mFeedReplyView.setOnClickListener { clickListener?.onReplyClick() }


        mFeedForwardView.setOnClickListener { showShareAlert() }

        // Inside apply, this is the feed just stored. The lambdas below capture it through
        // this@apply and read its flags at tap time.
        mFeed?.apply {
            if (isPraized) {
                mFeedPrizeCountView.isSelected = true
                mFeedPrizeView.isLiked = true
            } else {
                mFeedPrizeCountView.isSelected = false
                mFeedPrizeView.isLiked = false
            }
            // When logged out, this only starts login and does not retry the praise afterwards.
            mFeedPrizeView.setOnLikeListener { _, _ ->
                if (!LibApplication.instance().accountService().isLogin) {
                    LibApplication.instance().accountService().login(this@FeedItemFootViewGroup.context)
                } else {
                    clickListener?.onPraise(this@apply, mFeedPrizeCountView, mFeedPrizeView)
                }
            }

            mFeedCollectView.isLiked = isCollected
            mFeedCollectCountView.setSelected(isCollected)

            // Long-press reports only for an already collected feed. Returning true consumes the
            // long press in every case.
            mFeedCollectView.setOnLongClickListener {
                if (isCollected) {
                    clickListener?.onLongClickCollectBtnListener(it)
                }
                true
            }
            mFeedCollectView.setOnLikeListener { _, _ ->
                if (!LibApplication.instance().accountService().isLogin) {
                    // after a successful login, continue with the collect action
                    LibApplication.instance().accountService().login(this@FeedItemFootViewGroup.context, object : AccountListener {
                        // Runs the collect step once the login succeeds. It chooses DELETE or POST
                        // from isCollected as it is at callback time.
                        override fun onAccountChanged(sender: AccountService) {
                            if (sender.isLogin) {
                                if (isCollected) {
                                    collect("DELETE")
                                } else {
                                    collect("POST")
                                }
                            }
                            // The listener removes itself after its first account or profile
                            // callback, so it acts at most once.
                            LibApplication.instance().accountService().removeListener(this)
                        }

                        override fun onProfileChanged(sender: AccountService) {
                            LibApplication.instance().accountService().removeListener(this)
                        }
                    }, 1)
                } else {

                    if (isCollected) {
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
     * On success, the count moves in the direction of the current isCollected flag. For example,
     * with isCollected true, 3 becomes 4. On failure, only the button state is synced back to
     * isCollected. The counter text is left for setCountChange(COLLECT_TYPE).
     */
    fun updateCollectView(success: Boolean) {
        mFeed?.apply {
            if (success) {
                if (isCollected) {
                    collectCount++
                } else {
                    collectCount--
                }
                clickListener?.onCollectedCountChanged(collectCount)
            }
            mFeedCollectView.isLiked = isCollected
            mFeedCollectCountView.setSelected(isCollected)
        }
    }

    private fun showShareAlert() {
        val feed = mFeed ?: return
        LibApplication.instance().statisticsService().event(
            "share_feed",
            "share_channel" to "转发",
            "feed_id" to mFeed?.id.toString(),
            "item_type" to FeedUtil.getItemType(feed.kind),
            "item_title" to (feed.feedTitle ?: ""),
            "group_id" to feed.group?.id.toString(),
            "group_name" to (feed.group?.name ?: ""),
            "owner_id" to feed.author?.id.toString(),
            "tag_id" to (feed.stamp ?: ""),
            "position" to 1,
            "referer_id" to refererId
        )
        val uri = Uri.parse("renrirex://posttext")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (feed.isForward()) {
            // Builds "//@name:text" from the author and the earlier forward text, and passes it to
            // the post screen.
            intent.putExtra("forwardtext", "//@" + feed.author?.name + ":" + feed.forwardText)
        }
        // The cast selects the Serializable overload of putExtra for the id.
        intent.putExtra("fid", feed.id as Serializable)
        intent.putExtra("type", 2)
        intent.putExtra("refer", "feedinfo")
        intent.putExtra("feedType", feed.getContainerName())
        // Starts the activity from the view's own context, not the one stored in mContext.
        context.startActivity(intent)
    }

    /**
     * method only decides whether the collect tip popup is shown, which happens for POST. The
     * listener receives just the feed.
     */
    internal fun collect(method: String) {
        if ("POST" == method) {
            CollectTipPopupWindow.Builder(context).build().showAtView(mFeedCollectView)
        }

        mFeed?.apply {
            clickListener?.onCollect(this)
        }
    }

    fun setGaInfo(gatag:String,position:Int){
        gaTag = gatag
        this.position = position
    }

    companion object {

        const val FEED_ITEM_TYPE = 1

        /**
         * COMMENT_TYPE has the same value as FEED_ITEM_TYPE, but the two belong to different
         * parameters (setCountChange versus setup), so they do not clash.
         */
        const val COMMENT_TYPE = 1
        const val FORWARD_TYPE = 2
        const val PRAISE_TYPE = 3
        const val COLLECT_TYPE = 4


    }

    /**
     * Re-renders one counter from the stored feed. Only a count of exactly 0 is blanked here, and
     * a type not listed does nothing.
     */
    fun setCountChange(type: Int){
        mFeed?.apply {
            when(type){
                COMMENT_TYPE -> mFeedReplyView.text = if (commentCount == 0) "" else commentCount.toString()
                FORWARD_TYPE -> mFeedForwardView.text = if (forwardCount == 0) "" else forwardCount.toString()
                PRAISE_TYPE -> mFeedPrizeCountView.text =  if (praizeCount == 0) "" else praizeCount.toString()
                COLLECT_TYPE -> mFeedCollectCountView.text =  if (collectCount == 0) "" else collectCount.toString()
            }
        }
    }

}
