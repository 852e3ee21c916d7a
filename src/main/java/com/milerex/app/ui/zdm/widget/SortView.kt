/*
 * A two-option sort switch built on the rbNew and rbLowPrice radio buttons. A shared handler
 * styles the checked button bold dark grey and the unchecked one regular light grey. Each button's
 * own handler also records mCurSort and calls the listener, but only on the checked side.
 * setCurSortType goes through refreshView, so a change made in code also notifies the listener
 * when it changes which button is checked.
 */
package com.milerex.app.ui.zdm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewSortViewBinding

class SortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var mOnSelectedListener: ((Int) -> Unit)? = null
    private val binding: ViewSortViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_sort_view, this, true)
    private var mCurSort = 0

    init {
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setTextColor(Color.parseColor("#3C3C3C"))
                buttonView.typeface = Typeface.DEFAULT_BOLD
            } else {
                buttonView.setTextColor(Color.parseColor("#9E9E9E"))
                buttonView.typeface = Typeface.DEFAULT
            }
        }
        binding.rbNew.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                mCurSort = SORT_TYPE_NEW
                mOnSelectedListener?.invoke(mCurSort)
            }
        }
        binding.rbLowPrice.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                mCurSort = SORT_TYPE_LOW_PRICE
                mOnSelectedListener?.invoke(mCurSort)
            }
        }
    }

    fun setOnSelectListener(listener: ((Int) -> Unit)) {
        mOnSelectedListener = listener
    }

    fun setCurSortType(sortType: Int) {
        mCurSort = sortType
        refreshView()
    }

    private fun refreshView() {
        // An unknown sort value falls back to checking rbNew, but mCurSort keeps the unknown value
        // until the rbNew listener overwrites it. That happens only if rbNew was not already
        // checked.
        when (mCurSort) {
            SORT_TYPE_NEW -> binding.rbNew.isChecked = true
            SORT_TYPE_LOW_PRICE -> binding.rbLowPrice.isChecked = true
            else -> binding.rbNew.isChecked = true
        }
    }

    companion object {
        const val SORT_TYPE_NEW = 0
        /**
         * The value 1 is not used by this view, and getBtnName returns an empty string for it and
         * for any other unknown value.
         */
        const val SORT_TYPE_LOW_PRICE = 2

        fun getBtnName(sortType: Int): String {
            return when (sortType) {
                SORT_TYPE_NEW -> "最新"
                SORT_TYPE_LOW_PRICE -> "超值"
                else -> ""
            }
        }
    }
}
