/*
 * List row for picking a user: setUser loads the avatar and builds a display name, and a tap
 * passes the stored user to the listener given by setListener.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milerex.R
import com.milerex.model.User
import com.milerex.util.toNotNull
import com.milerex.widget.CircleImageView
import com.milerex.widget.UserItemClickListener

class UserAtItemViewHolder : BaseViewHolder {

    private val userItemView: View = itemView

    private var listener: UserItemClickListener? = null

    private var mUser: User? = null
    private val mAvatarImageView: CircleImageView
    private val mUserNameTextView: TextView


    init {
        mAvatarImageView = userItemView.findViewById<View>(R.id.avatar_img) as CircleImageView
        mUserNameTextView = userItemView.findViewById<View>(R.id.user_name) as TextView
        // mUser is null until setUser runs; a click before that reaches no listener.
        userItemView.setOnClickListener {
            mUser?.let { listener?.onUserInfoClick(it) }
        }
    }

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.user_at_list_item) {

    }

    fun setListener(listener: UserItemClickListener) {
        this.listener = listener
    }

    fun setUser(user: User) {
        mUser = user
        mAvatarImageView.setImageUrl(user.smallAvatar)
        // A remark that equals the name, or already holds an ASCII or full-width parenthesis, is
        // shown alone; any other remark gets the name appended in parentheses, so remark "Bob" and
        // name "amy" give "Bob(amy)". With no remark the name itself is used.
        var remark: String? = user.remark
        if (remark == null)
            remark = user.name.toNotNull()
        if (remark == user.name)
            mUserNameTextView.text = remark
        else if (remark.contains("(") || remark.contains("（"))
            mUserNameTextView.text = remark
        else
            mUserNameTextView.text = remark + "(" + user.name.toNotNull() + ")"
    }
}
