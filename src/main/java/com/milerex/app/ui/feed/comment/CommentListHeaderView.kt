/*
 * Shows a header with a sort label and an arrow. Tapping the label turns the arrow up and opens a
 * SortPopupWindow with the current sort marked, and closing the window turns it back down. A pick
 * stores the new sort, notifies the registered listener and then updates the label. The sort
 * starts at SORT_BY_TIME_DOWN, but the label text is only rewritten after the first pick.
 */
package com.milerex.app.ui.feed.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ViewCommentListHeaderBinding

class CommentListHeaderView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCommentListHeaderBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_comment_list_header, this, true)
    private var mSort = FeedCommentViewModel.SORT_BY_TIME_DOWN
    /**
     * Although lazy, the init block registers listeners on it, so the window is created during
     * construction.
     */
    private val sortWindow: SortPopupWindow by lazy {
        SortPopupWindow(context)
    }
    private var mListener: ((Int) -> Unit)? = null

    init {
        binding.tvSort.setOnClickListener {
            binding.ivArrow.setImageResource(R.drawable.arrow_up)
            sortWindow.setCurrentSelected(mSort)
            sortWindow.showAtView(binding.ivArrow)
        }

        sortWindow.setOnDismissListener {
            binding.ivArrow.setImageResource(R.drawable.arrow_down)
        }

        sortWindow.setOnSelectedListener {
            mSort = it
            // The listener gets the new value before the label changes; if no listener is set,
            // only the label updates.
            mListener?.invoke(mSort)
            setCurSortText()
        }
    }

    fun setOnSortChangeListener(listener: (Int) -> Unit) {
        mListener = listener
    }

    private fun setCurSortText() {
        when (mSort) {
            FeedCommentViewModel.SORT_BY_HOT -> binding.tvSort.text = "热门"
            FeedCommentViewModel.SORT_BY_TIME_UP -> binding.tvSort.text = "最早"
            FeedCommentViewModel.SORT_BY_TIME_DOWN -> binding.tvSort.text = "最新"
        }
    }
}
