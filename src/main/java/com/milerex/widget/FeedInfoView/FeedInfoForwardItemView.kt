/*
 * Binds one `Forward` record to an inflated row layout that is sized for use inside an
 * `AbsListView`, filling the author's avatar, name and time and opening that author's profile when
 * the row is tapped.
 */
package com.milerex.widget.FeedInfoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView

import com.milerex.R
import com.milerex.model.Forward
import com.milerex.util.LKIntentFactory
import com.milerex.widget.CircleImageView

/**
 * Desc: 显示转发用户的头像、用户名和转发时间
 */

class FeedInfoForwardItemView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val mAvatarView: CircleImageView
    private val forwardUserName: TextView
    private val forwardTime: TextView

    init {
        orientation = HORIZONTAL
        // Attaching to `this` makes the layout's views children of this `LinearLayout`, so the
        // `findViewById` lookups below can only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.forward_list_item, this, true)
        // Uses list-row layout params, which makes the row span the list's width with height
        // fitting its content.
        layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.white)
        mAvatarView = findViewById<View>(R.id.avatar_img) as CircleImageView
        forwardUserName = findViewById<View>(R.id.forward_user_name) as TextView
        forwardTime = findViewById<View>(R.id.forward_time) as TextView
    }

    fun setForward(forward: Forward) {
        // The author is nullable, so a forward without one passes null to the avatar and the name.
        mAvatarView.setImageUrl(forward.author?.smallAvatar)
        forwardUserName.text = forward.author?.name
        forwardTime.text = forward.time

        // The listener is replaced on every bind and captures the current `forward`, so a recycled
        // row always opens the most recently bound author.
        setOnClickListener {
            LKIntentFactory.startUserInfoActivity(
                context,
                forward.author,
                ""
            )
        }
    }


}
