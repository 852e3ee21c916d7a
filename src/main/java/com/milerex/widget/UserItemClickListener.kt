/*
 * Callbacks for a user row: opening the profile, following and unfollowing.
 */
package com.milerex.widget

import com.milerex.model.User

interface UserItemClickListener {
    fun onUserInfoClick(userId: User)
    fun onAddFollowClick(user: User)
    fun onDeleteFollowClick(userId: User)
}
