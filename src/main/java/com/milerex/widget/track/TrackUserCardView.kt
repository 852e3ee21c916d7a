/*
 * Shows a user as a card with avatar, display name and following/follower counts, and a tap opens
 * that user's profile with the "my_track" source and the stored last time. The listener reads
 * mUser and mLastTime at tap time, so a tap before setUser does nothing.
 */
package com.milerex.widget.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.databinding.ViewTrackUserCardBinding
import com.milerex.model.User

class TrackUserCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private val binding: ViewTrackUserCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_track_user_card, this, true
    )
    private var mUser: User? = null
    private var mLastTime: String? = null

    init {
        binding.root.setOnClickListener {
            mUser?.let { user ->
                ProfileActivity.start(
                    context,
                    user.id,
                    "my_track",
                    mLastTime
                )
            }
        }
    }

    fun setUser(user: User) {
        this.mUser = user
        binding.ivAvatar.setImageUrl(user.avatar)
        binding.tvTitle.text = user.displayName
        // For 12 following and 3 followers, the text reads "关注12 | 粉丝3 " with a trailing space.
        binding.tvSubTitle.text =
            "关注" + user.followingCount + " | 粉丝" + user.followerCount + " "
    }

    fun setTrackClickable(able: Boolean) {
        // Passing false overrides the clickable state that setOnClickListener in init turned on.
        binding.root.isClickable = able
        binding.tvTitle.isClickable = able
    }

    fun setLastTime(lastTime: String) {
        this.mLastTime = lastTime
    }
}
