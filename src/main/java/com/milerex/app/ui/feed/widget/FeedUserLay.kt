/*
 * Shows a feed author's avatar, name, post time and follow state inside a RelativeLayout, and
 * hands user actions to a FeedOperations object supplied from outside. setFeed fills the views,
 * setOperations stores the handler, and setFollowVisible reveals the follow button and attaches
 * its listener, so both must be called before clicks or follow taps do anything. A tap on the
 * avatar or name opens the author page. A follow tap sends a request, or first asks for
 * confirmation when the button is selected, and flips the button only after the request succeeds.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.databinding.FeedUserlayBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.model.Feed
import com.milerex.util.OnOperationResultListener
import com.milerex.widget.LKFollowButton

class FeedUserLay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * attachToRoot is true, so the inflated layout's views become children of this view.
     */
    private val binding: FeedUserlayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feed_userlay, this, true)

    private var operations: FeedOperations? = null

    init {
        // Both binding variables receive this view as a View.OnClickListener, and onClick routes
        // the avatar and user-name ids.
        binding.followHandler = this
        binding.followUserHandler = this
    }

    fun setFeed(feed: Feed?) {
        // When the feed or its author is null, the views keep whatever they showed before.
        if (feed?.author == null) {
            return
        }
        binding.avatar.setImageUrl(feed.author?.smallAvatar)
        binding.userName.text = feed.author?.remark
        binding.time.text = feed.time
        // A null isFollowing is shown as not followed.
        binding.follow.isFollowed = feed.author?.isFollowing ?: false
    }

    fun setOperations(operations: FeedOperations?): FeedUserLay {
        // Passing null clears the handler, which makes onClick and follow taps do nothing; returns
        // this so calls can be chained.
        this.operations = operations
        return this
    }

    fun setFollowVisible(): FeedUserLay {
        binding.follow.visibility = View.VISIBLE
        binding.follow.onFollowChangedListener = object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                if (followButton.isSelected) {
                    // Already following: ask for confirmation before unfollowing
                    LkNormalDialog(context).apply {
                        setText("确定要取关我吗？~~(>_<)~~")
                        setOnCommitListener {
                            operations?.followAuthor(followButton, object : OnOperationResultListener {
                                override fun onSuccess(result: Any) {
                                    // The button is toggled only on success, so a failed or unsent
                                    // request leaves the shown state unchanged.
                                    binding.follow.toggle()
                                }

                                override fun onFailed(errorMsg: String) {
                                    ToastManager.showToast("操作失败")
                                }
                            })
                        }
                        // Closing the dialog without committing sends no request.
                        show()
                    }
                } else {
                    operations?.followAuthor(followButton, object : OnOperationResultListener {
                        override fun onSuccess(result: Any) {
                            binding.follow.toggle()
                        }

                        override fun onFailed(errorMsg: String) {
                            ToastManager.showToast("操作失败")
                        }
                    })
                }
            }

        }
        return this
    }

    override fun onClick(v: View) {
        if (operations == null) {
            return
        }
        when (v.id) {
            R.id.avatar, R.id.user_name -> operations?.gotoAuthorPage()
        }
    }
}
