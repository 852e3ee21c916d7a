/*
 * Shows an author row in a feed and lets the user follow or unfollow that author from it.
 * setAuthor fills the data binding and the author field that the listeners read. A tap on the row
 * opens the author's profile. A follow change logs a stat event and sends the opposite of the
 * current follow state to the server. The button and the model's isFollowing flag change only
 * after the server reports success.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.FeedDealAuthorItemViewBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.User
import com.milerex.util.LKIntentFactory
import com.milerex.util.OnOperationResultListener
import com.milerex.util.UserUtils
import com.milerex.util.toString
import com.milerex.widget.LKFollowButton

class FeedDealAuthorItemViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.feed_deal_author_item_view) {

    /**
     * The binding may be null, so every use of it goes through a safe call.
     */
    private val binding = DataBindingUtil.bind<FeedDealAuthorItemViewBinding>(itemView)
    private var author: User? = null

    init {
        // The author is read when the tap happens, so it is whatever setAuthor stored last, or
        // null before the first call.
        itemView.setOnClickListener { LKIntentFactory.startUserInfoActivity(context, author) }
        binding?.followBtn?.setOnFollowChangedListener(object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                author?.let {
                    // The click event is logged only for a follow, meaning the author is not yet
                    // followed, and never for an unfollow.
                    if (!it.isFollowing) {
                        LibApplication.instance().statisticsService().event(
                            "click",
                            "page_name" to "feed_detail",
                            "btn_name" to "关注",
                            "user_id" to author?.id.toString(),
                            "nick" to (author?.name ?: "")
                        )
                    }
                }

                author?.let {
                    val onOperationResultListener = object : OnOperationResultListener {
                        override fun onSuccess(result: Any) {
                            // On success the button and the flag flip together. On failure only a
                            // toast appears and both stay as they were.
                            followButton.toggle()
                            it.isFollowing = !it.isFollowing
                        }

                        override fun onFailed(errorMsg: String) {
                            ToastManager.showToast("操作失败")
                        }
                    }
                    // With a host activity the call is registered through addSubscription; without
                    // one it is made unregistered.
                    val activity: BaseActivity? = baseActivity
                    if (activity != null) {
                        activity.addSubscription(UserUtils.updateFollowStatus(it.id.toString(), !it.isFollowing, onOperationResultListener))
                    } else {
                        UserUtils.updateFollowStatus(it.id.toString(), !it.isFollowing, onOperationResultListener)
                    }
                }
            }
        })
    }

    fun setAuthor(author: User?) {
        // A null author is ignored, so the previous author and binding stay in place.
        if (author != null) {
            this.author = author
            binding?.user = author
        }
    }

}
