/*
 * A FrameLayout header for a feed item that shows an author's avatar, name, time or description
 * text, an optional follow button and an optional skin hat over the avatar. setUser, or the
 * deprecated setFeed, fills the views, remembers the user id and then calls initHat to size the
 * hat from the skin's scale. Taps on the avatar or name and changes of the follow button go to the
 * FeedOperations passed to setOperations, so nothing happens until it is set. While the view is
 * attached, it listens for "follow_user" events and updates the button only for the user it shows.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.databinding.FeedUserlayBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.eventbus.EventBus
import com.milerex.manager.SkinManager
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.util.LKUtil
import com.milerex.widget.LKFollowButton

class FeedUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), View.OnClickListener {
    private var operations: FeedOperations? = null
    private val binding: FeedUserlayBinding

    /**
     * Id of the user last bound by setUser or setFeed. observerFollow checks incoming events
     * against it, and it stays 0 until one of those calls is made.
     */
    private var mUserId: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered here and removed in onDetachedFromWindow, so the observer is active only
        // while the view is in a window.
        EventBus.get<User>("follow_user").observe(observerFollow)
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.feed_userlay, this, true
        )
        // Both handler variables in the layout are given this view, and it implements
        // View.OnClickListener through onClick.
        binding.followHandler = this
        binding.followUserHandler = this
    }

    fun setUserNameTypeFace(typeface: Typeface) {
        binding.userName.typeface = typeface
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get<User>("follow_user").removeObserver(observerFollow)
    }

    fun setTimeTextColor(@ColorInt colorInt: Int) {
        binding.time.setTextColor(colorInt)
    }

    @Deprecated("请使用setUser")
    fun setFeed(feed: Feed?) {
        // When the feed or its author is null, it returns without touching any view, so the
        // previous content stays on screen.
        if (feed?.author == null) return
        feed.author?.let {
            mUserId = it.id
            binding.avatar.setImageUrl(it.smallAvatar)
            binding.userName.text = it.remark
            binding.time.text = feed.time
            binding.follow.setFollowed(it.isFollowing)
        }
        initHat()
    }

    fun setUser(user: User?, desc: String? = null) {
        user ?: return
        mUserId = user.id
        binding.avatar.setImageUrl(user.smallAvatar)
        binding.userName.text = user.remark
        // A null desc clears the time text instead of keeping the old value.
        binding.time.text = desc ?: ""
        binding.follow.setFollowed(user.isFollowing)
        initHat()
    }

    /**
     * Hides the hat when the skin's hat is off or when it has no small bitmap. INVISIBLE keeps the
     * hat's layout space.
     */
    private fun initHat() {
        if (!SkinManager.getInstance().isHatOn) {
            binding.ivHat.visibility = View.INVISIBLE
        } else {
            val hatBmp = SkinManager.getInstance().hatSmallBitmap()
            hatBmp?.let {
                binding.ivHat.visibility = View.VISIBLE
                val ratio = SkinManager.getInstance().hatSkin.scaleWidth
                // The hat is square and scaled from the 32dp avatar width. For example, on a 2x
                // screen with scaleWidth 1.5, it is 64px times 1.5, which gives 96px, and toInt
                // truncates any fraction.
                val targetSize = (LKUtil.dp2px(32) * ratio).toInt()
                val layoutParams = binding.ivHat.layoutParams
                //头像ImageView 宽都是32dp
                layoutParams.width = targetSize
                layoutParams.height = targetSize
                binding.ivHat.layoutParams = layoutParams
                binding.ivHat.setImageBitmap(hatBmp)
            } ?: run {
                binding.ivHat.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Returns this so the call can be chained with setFollowVisible.
     */
    fun setOperations(operations: FeedOperations?): FeedUserView {
        this.operations = operations
        return this
    }

    /**
     * The follow button is shown and wired only after this call. observerFollow ignores events
     * while the button is hidden.
     */
    fun setFollowVisible(): FeedUserView {
        binding.follow.visibility = View.VISIBLE
        binding.follow.setOnFollowChangedListener(object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                // Unfollowing an author who is already followed needs the dialog's commit before
                // followAuthor runs. Following calls followAuthor at once with true.
                if (followButton.isSelected) {// 选中代表已关注
                    LkNormalDialog(context).apply {
                        setText("确定要取关我吗？~~(>_<)~~")
                        setOnCommitListener {
                            operations?.followAuthor(!followButton.isSelected)
                        }
                    }.show()
                } else {
                    operations?.followAuthor(!followButton.isSelected)
                }
            }
        })
        return this
    }

    override fun onClick(v: View) {
        // Without operations, taps on the avatar and name are ignored.
        if (operations == null) {
            return
        }
        when (v.id) {
            R.id.avatar, R.id.user_name -> operations?.gotoAuthorPage()
        }
    }


    /**
     * The button changes only when it is visible and the event's user id equals mUserId, so follow
     * events for other authors leave this row alone.
     */
    private val observerFollow = Observer<User> {
        if (binding.follow.visibility != View.VISIBLE) return@Observer
        if (it.id != mUserId) return@Observer
        binding.follow.setFollowed(it.isFollowing)
    }
}
