/*
 * Shows a row of single-choice tabs inside the rgContainer RadioGroup, with one RadioButton for
 * each ZdmCategory.SubCategory. addTab(Array) rebuilds the row from scratch, hides the whole view
 * when the array is empty and checks the first button. Checking that button fires the selection
 * listener for its tab. Each button's checked-change handler reports its tab to the listener and
 * recolours itself. setOnTabSelectedListener must therefore be set before addTab for the first
 * selection to be reported.
 */
package com.milerex.app.ui.zdm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.zdm.bean.ZdmCategory
import com.milerex.databinding.ViewScrollingTagBinding
import com.milerex.util.LkDimens

class ScrollingTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var mOnTabSelectedListener: ((ZdmCategory.SubCategory) -> Unit)? = null
    private val binding: ViewScrollingTagBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_scrolling_tag, this, true)

    fun setOnTabSelectedListener(listener: (ZdmCategory.SubCategory) -> Unit) {
        this.mOnTabSelectedListener = listener
    }

    fun addTab(tabs: Array<ZdmCategory.SubCategory>) {
        // Old buttons are removed before the empty check, so an empty array also clears the
        // previous tabs as well as hiding the view.
        binding.rgContainer.removeAllViews()
        if (tabs.isNotEmpty()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
            return
        }
        for (item in tabs) {
            addTab(item)
        }
        (binding.rgContainer.getChildAt(0) as RadioButton).isChecked = true
    }

    fun clearView() {
        binding.rgContainer.removeAllViews()
    }

    /**
     * Builds one styled button. Its listener captures the tab object, so the callback receives the
     * SubCategory itself rather than the button or its index.
     */
    private fun addTab(tab: ZdmCategory.SubCategory) {
        val radioButton = RadioButton(context)
        radioButton.text = tab.name
        // With the radio circle removed, the tab's look comes only from its text colour, padding
        // and background drawable.
        radioButton.buttonDrawable = null
        radioButton.setPadding(LkDimens.DIMEN_12, LkDimens.DIMEN_6, LkDimens.DIMEN_12, LkDimens.DIMEN_6)
        radioButton.background = radioButton.resources.getDrawable(R.drawable.bg_onclick_4_ffffff)
        radioButton.setTextColor(Color.parseColor("#3C3C3C"))
        radioButton.textSize = 12f
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mOnTabSelectedListener?.invoke(tab)
                radioButton.setTextColor(Color.parseColor("#FF4440"))
            } else {
                radioButton.setTextColor(Color.parseColor("#3C3C3C"))
            }
        }
        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(LkDimens.DIMEN_6, LkDimens.DIMEN_10, LkDimens.DIMEN_6, LkDimens.DIMEN_10)
        radioButton.layoutParams = params
        binding.rgContainer.addView(radioButton)
    }
}
