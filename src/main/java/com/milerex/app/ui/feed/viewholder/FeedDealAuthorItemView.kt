/*
 * Shows a deal author with a follow button and three recent-deal tiles. setAuthor binds the user
 * and makes each tile open its deal. Tapping follow logs an event when the user is about to follow
 * and asks UserUtils to flip the state. While attached, the view listens on the "follow_user" bus
 * channel and copies a matching user's follow state into the author and the button.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.databinding.FeedDealAuthorItemViewBinding
import com.milerex.eventbus.EventBus
import com.milerex.model.User
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.UserUtils
import com.milerex.widget.LKFollowButton

class FeedDealAuthorItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0) : FrameLayout(context, attributeSet, style) {

    private val binding: FeedDealAuthorItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.feed_deal_author_item_view, this, true)
    /**
     * Stays null until the first non-null setAuthor, and while it is null both the follow listener
     * and mFollowObserver do nothing.
     */
    private var author: User? = null
    // Keeps the shown author's follow state in sync with follow events
    private val mFollowObserver : Observer<User> = Observer { user ->
        if(null != author && author!!.id == user.id){
            // Only the id is matched, and only isFollowing is taken from the incoming user.
            author?.isFollowing = user.isFollowing
            binding.followBtn.setFollowed(author?.isFollowing?: false)
        }
    }

    init {
        binding.followBtn.setOnFollowChangedListener(object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                author?.let {
                    // isFollowing still holds the state from before the tap, so the click event is
                    // logged only when following, not when unfollowing.
                    if (!it.isFollowing) {
                        val pageName = EventProp.pageName("feed_detail")
                        StatisticsHelper.event("click", pageName, EventProp.btnName("关注"), EventProp.userId(it.id), EventProp.nick(it.name))
                    }
                    // Requests the opposite of the current state. The local isFollowing is changed
                    // only by mFollowObserver, not here.
                    UserUtils.updateFollowStatusWithDialog(context, it.id, !it.isFollowing, null)
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is added on attach and removed on detach, so the view gets follow updates
        // only while it is in a window.
        EventBus.get<User>("follow_user").observe(mFollowObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get<User>("follow_user").removeObserver(mFollowObserver)
    }

    fun setAuthor(author: User?) {
        // A null author leaves the previous author and tile listeners in place.
        if(author == null){
            return
        }
        this.author = author
        binding.user = author

        binding.vRecentDeal0.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // recentDeals is read at click time, so each tile checks the size for its own
                // index. With two deals, a tap on the third tile does nothing because 2 > 2 is
                // false.
                val feeds = author.recentDeals
                if (feeds != null && feeds.isNotEmpty()) {
                    Router.build("renrirex://feedinfo").with("feedID", feeds[0].id).navigation(context)
                }
            }
        })
        binding.vRecentDeal1.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val feeds = author.recentDeals
                if (feeds != null && feeds.size > 1) {
                    Router.build("renrirex://feedinfo").with("feedID", feeds[1].id).navigation(context)
                }
            }
        })
        binding.vRecentDeal2.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val feeds = author.recentDeals
                if (feeds != null && feeds.size > 2) {
                    Router.build("renrirex://feedinfo").with("feedID", feeds[2].id).navigation(context)
                }
            }
        })
    }
}
