/*
 * Declares the contract for an avatar animation helper: initialise it with an activity, a user and
 * views, swap the user, and forward touch events.
 */
package com.milerex.app.ui.user.profile.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewGroup
import com.milerex.model.User
import com.milerex.widget.CircleImageView

interface ProfileAvatarAniHelper {

    fun init(activity: Activity, user: User?, headerView: CircleImageView, rootView: ViewGroup)

    fun setUser(user: User?)

    fun dispatchTouchEvent(ev: MotionEvent?) : Boolean
}
