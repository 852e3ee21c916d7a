/*
 * A toggle switch whose thumb (ivCenter) slides right by dp_14 when selected and back to 0 when
 * not, with the root background swapped between two drawables. setStatus animates the change,
 * while setInitStatus jumps straight to the state after a 200 ms delay. The view itself is neither
 * focusable nor clickable, so handling clicks is left to a parent or caller.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewLkCheckBoxBinding
import com.milerex.util.runUI
import kotlinx.coroutines.delay

class LkCheckBoxView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {
    private val binding: ViewLkCheckBoxBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_lk_check_box, this, true)

    init {
        isFocusable = false
        isClickable = false

    }

    fun setInitStatus(selected: Boolean) {
        binding.ivCenter.clearAnimation()
        runUI {
            // This 200 ms wait is the same length as the slide animation in setStatus.
            delay(200)
            if (selected){
                binding.ivCenter.translationX = resources.getDimension(R.dimen.dp_14)
                binding.flRoot.setBackgroundResource(R.drawable.bg_11_fa855a)
            }else{
                binding.ivCenter.translationX = 0f
                binding.flRoot.setBackgroundResource(R.drawable.bg_11_dddddd)
            }
        }
    }

    fun setStatus(selected: Boolean) {
        binding.ivCenter.clearAnimation()
        if (selected) {
            // The background changes only in withEndAction, after the 200 ms slide finishes, so it
            // lags behind the thumb.
            binding.ivCenter.animate().translationX(resources.getDimension(R.dimen.dp_14)).setDuration(200).withEndAction {
                binding.flRoot.setBackgroundResource(R.drawable.bg_11_fa855a)
            }.start()
        } else {
            binding.ivCenter.animate().translationX(0f).setDuration(200).withEndAction {
                binding.flRoot.setBackgroundResource(R.drawable.bg_11_dddddd)
            }.start()
        }
    }
}
