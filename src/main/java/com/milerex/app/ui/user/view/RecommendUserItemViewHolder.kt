/*
 * Row that shows a recommended user through data binding. setUser stores the user and binds it. A
 * tap on the row flips that user's following flag in place and rebinds. A tap on the avatar opens
 * the user's info screen with the holder's refererId.
 */
package com.milerex.app.ui.user.view

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.RecommendUserListViewHolderBinding
import com.milerex.model.User
import com.milerex.util.LKIntentFactory

class RecommendUserItemViewHolder (context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.recommend_user_list_view_holder) {
    private val binding = DataBindingUtil.bind<RecommendUserListViewHolderBinding>(itemView)!!
    private var mUser: User? = null

    init {
        // The flag changes only on the in-memory User object. Taps made before setUser do nothing,
        // because mUser is still null.
        binding.root.setOnClickListener {
            mUser?.let {
                it.isFollowing =  !it.isFollowing
                binding.user = it
            }
        }

        binding.ivAvatar.setOnClickListener {
            // mUser is passed as it is, so it is null if setUser has not run yet.
            LKIntentFactory.startUserInfoActivity(it.context, mUser, refererId)
        }
    }

    fun setUser(user: User) {
        // Skips rebinding when an equal user (compared with ==, that is equals) is set again.
        if (mUser == user) {
            return
        }
        mUser = user
        binding.user = user
    }
}
