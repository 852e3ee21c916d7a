/*
 * A card for a group in a track list, showing its avatar, name, counts and introduction. A tap on
 * the card opens the group screen with source "my_track" and the time from setLastTime. setGroup
 * must run first for the tap to do anything. setTrackClickable toggles the card's clickability.
 */
package com.milerex.widget.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.group.GroupActivity
import com.milerex.databinding.ViewTrackGroupCardBinding
import com.milerex.model.Group

class TrackGroupCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private val binding: ViewTrackGroupCardBinding
    private var mGroup: Group? = null
    private var mLastTime: String? = null

    init {
        binding = DataBindingUtil.inflate<ViewTrackGroupCardBinding>(
            LayoutInflater.from(context),
            R.layout.view_track_group_card, this, true
        )
        binding.root.setOnClickListener {
            // Does nothing until setGroup has been called.
            mGroup?.let { group -> GroupActivity.start(context, group.id, "my_track", mLastTime) }
        }
    }

    fun setGroup(group: Group) {
        mGroup = group
        binding.ivAvatar.setImageUrl(group.imageUrl)
        binding.tvTitle.text = group.name
        // Joins member and post counts; for example, 120 and 8 give "关注120 | 8个帖子".
        binding.tvSubTitle.text = "关注${group.memberCount} | ${group.postCount}个帖子"
        binding.tvDesc.text = group.introduction
    }

    fun setTrackClickable(able: Boolean) {
        binding.root.isClickable = able
        binding.tvTitle.isClickable = able
    }

    fun setLastTime(lastTime: String) {
        mLastTime = lastTime
    }
}
