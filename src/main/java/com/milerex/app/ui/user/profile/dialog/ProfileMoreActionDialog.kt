/*
 * A dialog anchored to the bottom of the screen offers unfollow, remark, group and cancel actions
 * for a profile. The caller registers callbacks through the three setters. Each handler reads its
 * field only when tapped, so a setter can run before or after show(). onCreate inflates and binds
 * the layout first, then wires the clicks and adjusts the window.
 */
package com.milerex.app.ui.user.profile.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.DialogProfileMoreActionBinding

class ProfileMoreActionDialog(context: Context) : AlertDialog(context) {

    private lateinit var binding: DialogProfileMoreActionBinding

    private var mUnFollowClickListener: (() -> Unit)? = null
    private var mSetNicknameClickListener: (() -> Unit)? = null
    private var mSetGroupClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_profile_more_action, null)
        setContentView(view)
        // The binding must be set before initOnClickListener reads it; the !! fails here rather
        // than inside a later click.
        binding = DataBindingUtil.bind(view)!!
        initOnClickListener()
        initWindow()
    }

    private fun initWindow() {
        val window = window
        val params = window?.attributes
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT: full screen width, and
        // height sized to the content.
        params?.width = -1
        params?.height = -2
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
        // The edited params are assigned back to the window so that the width and height take
        // effect.
        window?.attributes = params
        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initOnClickListener() {
        binding.tvUnFollow.setOnClickListener {
            // Callbacks are optional; with none set, a tap only dismisses the dialog.
            mUnFollowClickListener?.invoke()
            dismiss()
        }
        binding.tvRemark.setOnClickListener {
            mSetNicknameClickListener?.invoke()
            dismiss()
        }
        binding.tvGroup.setOnClickListener {
            mSetGroupClickListener?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setUnFollowClickListener(listener: () -> Unit) {
        mUnFollowClickListener = listener
    }

    fun setNicknameClickListener(listener: () -> Unit) {
        mSetNicknameClickListener = listener
    }

    fun setGroupClickListener(listener: () -> Unit) {
        mSetGroupClickListener = listener
    }

}
