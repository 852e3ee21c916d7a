/*
 * Builds a small drop-down with three sort buttons. setCurrentSelected greys every button and
 * darkens the one matching the given code. A button tap reports its code and closes the window,
 * and the dismiss callback fires after any close, including outside taps. showAtView anchors it
 * below a view with fixed offsets.
 */
package com.milerex.app.ui.feed.comment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.WindowCommentSortBinding
import com.milerex.util.LkDimens

class SortPopupWindow(context: Context) {
    private val binding = DataBindingUtil.inflate<WindowCommentSortBinding>(
            LayoutInflater.from(context), R.layout.window_comment_sort, null, false)
    /**
     * This is assigned in init, so the ?. calls below never skip.
     */
    private var mPopupWindow: PopupWindow? = null

    init {
        mPopupWindow = PopupWindow(context).apply {
            contentView = binding.root
            width = LkDimens.dp2px(80)
            height = LkDimens.dp2px(114)
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Being focusable, with a background set, lets outside touches and back presses
            // dismiss the window.
            isFocusable = true
        }
    }

    fun setCurrentSelected(sort: Int) {
        selectedBtn(binding.btnHot, false)
        selectedBtn(binding.btnDown, false)
        selectedBtn(binding.btnUp, false)
        // Any code other than these three leaves every button grey.
        when(sort) {
            FeedCommentViewModel.SORT_BY_HOT -> {
                selectedBtn(binding.btnHot, true)
            }

            FeedCommentViewModel.SORT_BY_TIME_DOWN -> {
                selectedBtn(binding.btnDown, true)
            }

            FeedCommentViewModel.SORT_BY_TIME_UP -> {
                selectedBtn(binding.btnUp, true)

            }
        }
    }

    private fun selectedBtn(btn: Button, selected: Boolean) {
        if (selected) {
            btn.setTextColor(Color.parseColor("#666666"))
        } else {
            btn.setTextColor(Color.parseColor("#9E9E9E"))
        }
    }



    fun setOnSelectedListener(listener: (sort: Int) -> Unit) {
        binding.btnHot.setOnClickListener {
            listener(FeedCommentViewModel.SORT_BY_HOT)
            mPopupWindow?.dismiss()
        }

        binding.btnDown.setOnClickListener {
            listener(FeedCommentViewModel.SORT_BY_TIME_DOWN)
            mPopupWindow?.dismiss()
        }

        binding.btnUp.setOnClickListener {
            listener(FeedCommentViewModel.SORT_BY_TIME_UP)
            mPopupWindow?.dismiss()
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        mPopupWindow?.setOnDismissListener {
            listener()
        }
    }

    fun showAtView(view: View) {
        // The negative x offset shifts the window left of the anchor, and the y offset pushes it
        // down; both are fixed dimensions.
        mPopupWindow?.showAsDropDown(view, -LkDimens.DIMEN_65, LkDimens.DIMEN_10)
    }
}
