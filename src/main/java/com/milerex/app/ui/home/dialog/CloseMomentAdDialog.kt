/*
 * Bottom-anchored dialog offering to close an ad, explain why it was shown, or cancel. The close
 * and why-show callbacks are stored by their setters and attached to the views in onCreate, so
 * they must be set before the dialog is first created; setting them afterwards does not reach the
 * views.
 */
package com.milerex.app.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.DialogCloseMomentAdBinding

// 关闭广告对话框
class CloseMomentAdDialog(context: Context) : AlertDialog(context) {

    private lateinit var binding: DialogCloseMomentAdBinding
    private var mCloseListener: View.OnClickListener? = null
    private var mWhyShowListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_close_moment_ad, null)
        setContentView(view)
        // The non-null assertion throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        initOnClickListener()
        initWindow()
    }

    private fun initWindow() {
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
        // Assigning attributes back applies the width and height changes to the window.
        window?.attributes = params
        // A transparent window background lets only the layout's own drawing show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initOnClickListener() {
        binding.tvCloseAd.setOnClickListener(mCloseListener)
        binding.tvWhyShow.setOnClickListener(mWhyShowListener)
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
    }

    fun setCloseAdListener(listener: View.OnClickListener) {
        mCloseListener = listener
    }

    fun setWhyShowListener(listener: View.OnClickListener) {
        mWhyShowListener = listener
    }
}
