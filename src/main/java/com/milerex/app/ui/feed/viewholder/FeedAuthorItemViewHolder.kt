/*
 * Shows one user in a list with a follow button. Tapping the row opens that user's profile. A
 * follow change asks UserUtils to set the opposite of the author's current isFollowing. The model
 * flag flips only on success. On failure the button is toggled back and a toast is shown. If a
 * baseActivity exists, the returned subscription is registered with it. setAuthor supplies the
 * user that both handlers read when the event happens.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.FeedAuthorItemViewBinding
import com.milerex.model.User
import com.milerex.util.LKIntentFactory
import com.milerex.util.OnOperationResultListener
import com.milerex.util.UserUtils
import com.milerex.widget.LKFollowButton

class FeedAuthorItemViewHolder(context: Context, parent: ViewGroup?) :
        BaseViewHolder(context, parent, R.layout.feed_author_item_view) {

    private val binding: FeedAuthorItemViewBinding? = DataBindingUtil.bind(itemView)
    /**
     * Set only by setAuthor. It stays null until that call.
     */
    private var author : User? = null

    init {
        itemView.setOnClickListener {

            // The author is passed as-is, even if setAuthor has not run yet.
            LKIntentFactory.startUserInfoActivity(context, author)
        }

        binding?.followBtn?.setOnFollowChangedListener(object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                // A follow change is ignored while no author is set.
                val user = author ?: return
                baseActivity?.let {
                    // The request derives the target from the model's isFollowing, not from the
                    // isFollowed argument. The button has already changed, so the model and the
                    // button diverge until the result arrives.
                    val subscription = UserUtils.updateFollowStatus(user.id, !user.isFollowing,
                            object : OnOperationResultListener {
                                override fun onSuccess(result: Any) {
                                    user.isFollowing = !user.isFollowing
                                }

                                override fun onFailed(errorMsg: String) {
                                    followButton.toggle()
                                    ToastManager.showToast("操作失败")
                                }
                            })
                    // Hands the request's subscription to the hosting activity.
                    it.addSubscription(subscription)
                } ?: UserUtils.updateFollowStatus(user.id, !user.isFollowing,
                        object : OnOperationResultListener{
                            override fun onSuccess(result: Any) {
                                user.isFollowing = !user.isFollowing

                            }

                            override fun onFailed(errorMsg: String) {
                                followButton.toggle()
                                ToastManager.showToast("操作失败")
                            }
                        })

            }
        })
    }

    fun setAuthor(author: User?){
        this.author = author
        // Passing the user to the binding lets the layout's expressions fill the row's fields.
        binding?.user = author
    }
}
