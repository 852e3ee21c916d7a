/*
 * Shows a group as a tappable card with its image, name, introduction, up to five overlapping
 * member avatars and a member-count line. The avatars and the count line are hidden when the group
 * has no users. The init listener reads the stored group and last time only when tapped, so
 * setGroup and setLastTime may come in either order, and taps before a non-null group is set do
 * nothing.
 */
package com.milerex.widget.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.group.GroupTalkActivity
import com.milerex.databinding.ViewTrackTalkGroupCardBinding
import com.milerex.model.Group
import com.milerex.model.User
import com.milerex.widget.CircleImageView

class TrackTalkGroupCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private val binding: ViewTrackTalkGroupCardBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_track_talk_group_card,
            this,
            true
        )
    private var mGroup: Group? = null
    private var mLastTime: String? = null

    init {
        binding.root.setOnClickListener {
            mGroup?.let { group ->
                GroupTalkActivity.start(
                    context,
                    group.id,
                    "my_track",
                    mLastTime
                )
            }
        }
    }

    fun setGroup(group: Group?) {
        // A null group is ignored, so the previous group's content and tap target stay in place.
        if (group == null) return
        this.mGroup = group
        binding.ivAvatar.setImageUrl(group.imageUrl)
        binding.tvTitle.text = group.name
        binding.tvDesc.text = group.introduction
        if (group.userList.isNullOrEmpty()) {
            binding.llUserContainer.visibility = View.GONE
            binding.tvUserDesc.visibility = View.GONE
        } else {
            binding.llUserContainer.visibility = View.VISIBLE
            binding.tvUserDesc.visibility = View.VISIBLE
            // Clearing first stops repeated setGroup calls on a reused card from stacking avatars.
            binding.llUserContainer.removeAllViews()
            val userList =
                if (group.userList.isNullOrEmpty()) group.groupAdmin else group.userList
            // show at most five avatars
            val count = Math.min(5, userList?.size ?: 0)
            // With eight users the loop adds indices 0 to 4, and with three it adds 0 to 2.
            for (i in 0 until count) {
                binding.llUserContainer.addView(getUserView(userList!![i], i))
            }
            // The text uses memberCount, not the number of avatars drawn.
            binding.tvUserDesc.text = "等${group.memberCount}人在讨论"
        }
    }

    private fun getUserView(user: User, index: Int): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_avatar,
            binding.llUserContainer, false
        ) as CircleImageView
        // The cast needs llUserContainer to produce FrameLayout.LayoutParams, because inflating
        // with attachToRoot false takes the params from that parent. The pixel size is truncated
        // before it is multiplied, so index 2 gets twice the whole-pixel offset.
        val params = view.layoutParams as FrameLayout.LayoutParams
        // each avatar is shifted right by its index so they overlap
        params.setMargins((context.resources.getDimension(R.dimen.dp_16)).toInt() * index, 0, 0, 0)
        view.layoutParams = params
        view.setCircleImageUrl(user.avatar)
        return view
    }

    fun setTrackClickable(able: Boolean) {
        // setOnClickListener in init made the root clickable, so passing false afterwards stops
        // the root from handling taps.
        binding.root.isClickable = able
        binding.tvTitle.isClickable = able
    }

    fun setLastTime(lastTime: String) {
        this.mLastTime = lastTime
    }
}
