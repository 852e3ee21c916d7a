/*
 * A view holder for one recommended user in a moment list. It binds the user to the layout, opens
 * their profile on tap and sends follow or unfollow requests from the follow button. setData shows
 * the header only on the first row and the footer only on the last. setAuthor stores the user that
 * the click and follow handlers read when they fire.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.databinding.MomentRecUserItemBinding
import com.milerex.model.User
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.OnOperationResultListener
import com.milerex.util.UserUtils
import com.milerex.widget.LKFollowButton

class FeedMomentUserItemViewHolder(context: Context, parent: ViewGroup) :
    BaseHeaderViewHolder(context, parent, R.layout.moment_rec_user_item) {

    /**
     * The non-null assertion requires moment_rec_user_item to be a data-binding layout.
     */
    private val binding: MomentRecUserItemBinding = DataBindingUtil.bind(itemView)!!
    private var author: User? = null

    init {

        // author is read when the tap happens, so the profile opened is whichever user setAuthor
        // stored last.
        itemView.setOnClickListener { LKIntentFactory.startUserInfoActivity(context, author, refererId) }


        binding.followBtn.setOnFollowChangedListener(object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                val user = author
                // The event is logged only when the stored state before the request is not
                // following, meaning a follow action.
                if (user != null && !user.isFollowing) {
                    StatisticsHelper.event("click", EventProp.pageName("moment"), EventProp.btnName("关注"), EventProp.userId(author?.id), EventProp.nick(author?.name))
                }
                // With no author set, a tap on the button sends no request.
                author?.let {user ->
                    baseActivity?.showProgressDialog("请稍候...")
                    // When baseActivity is null, the safe call skips this request, and the elvis
                    // branch sends it without a progress dialog or subscription.
                    baseActivity?.addSubscription(UserUtils.updateFollowStatus(user.id, !user.isFollowing, object : OnOperationResultListener {
                        override fun onSuccess(result: Any) {
                            baseActivity?.dismissProgressDialog()
                            // The button and the local flag flip only after success, so a failure
                            // leaves both as they were.
                            followButton.toggle()
                            user.isFollowing = !user.isFollowing
                        }

                        override fun onFailed(errorMsg: String) {
                            baseActivity?.dismissProgressDialog()
                            ToastManager.showCenterToast(errorMsg)
                        }
                    }))?: UserUtils.updateFollowStatus(user.id, !user.isFollowing, object : OnOperationResultListener {
                        override fun onSuccess(result: Any) {
                            followButton.toggle()
                            user.isFollowing = !user.isFollowing
                        }

                        override fun onFailed(errorMsg: String) {
                            ToastManager.showCenterToast(errorMsg)
                        }
                    })

                }
            }
        })

    }

    fun setData(isFirst: Boolean, isEnd: Boolean, closeClickListener: View.OnClickListener?) {
        // The close listener is attached only on the first row, which is the only row whose header
        // is visible.
        if (isFirst) {
            binding.headerLay.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            binding.closeRecView.setOnClickListener(closeClickListener);
        } else {
            binding.headerLay.visibility = View.GONE
            binding.view.visibility = View.GONE
        }

        if (isEnd) {
            binding.bottomLay.visibility = View.VISIBLE
            binding.bottomLay.setOnClickListener { LKUtil.startUrl(it.context, "renrirex://recommenduserlist") }
        } else {
            binding.bottomLay.visibility = View.GONE
        }
    }

    fun setAuthor(author: User?) {
        // An author with the same id as the current one, or two nulls, returns early. For example,
        // a second call for user 5 keeps the old object and skips rebinding.
        if (this.author?.id == author?.id) {
            return;
        }
        this.author = author

        binding.user = this.author
    }
}
