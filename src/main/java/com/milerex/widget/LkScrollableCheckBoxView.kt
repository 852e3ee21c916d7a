/*
 * Renders a two-option switch in which the vCheckView slider sits over the left half for index 0,
 * or is shifted by half the root width for index 1, while the two labels swap between a dark
 * selected color and a light unselected color. A click flips mIndex, animates the slider, and
 * after DURATION reports the new index to the listener. setCurIndex jumps straight to an index
 * with no animation or callback.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewLkScrollableCheckBoxBinding
import com.milerex.util.runUI
import kotlinx.coroutines.delay

class LkScrollableCheckBoxView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) :
  FrameLayout(context, attributeSet, style) {

  private val binding =
      DataBindingUtil.inflate<ViewLkScrollableCheckBoxBinding>(
          LayoutInflater.from(context), R.layout.view_lk_scrollable_check_box, this, true)
  // Clicks only produce 0 or 1; setCurIndex draws any value other than 1 as option 0.
  private var mIndex = 0
  private var mIsChecking = false
  private var mOnCheckedListener: ((Int) -> Unit)? = null

  // 动画的时长 选中效果的颜色
  companion object {
    const val DURATION = 200L
    private val SELECTED_COLOR = Color.parseColor("#666666")
    private val UNSELECTED_COLOR = Color.parseColor("#C6C6C6")
  }

  init {
    binding.root.setOnClickListener {    // 点击时 进行动画和逻辑处理
      if (mIsChecking) return@setOnClickListener   // 当正在播放动画时不响应点击
      mIsChecking = true                          // 播放动画表识
      mIndex = if (mIndex == 0) 1 else 0         // index 改变
      binding.vCheckView.clearAnimation()        // 清除老动画
      if (mIndex == 1) {                        // 动画
        binding.vCheckView.animate().translationX(binding.root.width / 2f).setDuration(DURATION)
        binding.tvChecked0.setTextColor(UNSELECTED_COLOR)
        binding.tvChecked1.setTextColor(SELECTED_COLOR)
      } else {
        binding.vCheckView.animate().translationX(0F).setDuration(DURATION)
        binding.tvChecked0.setTextColor(SELECTED_COLOR)
        binding.tvChecked1.setTextColor(UNSELECTED_COLOR)
      }
      // mIsChecking stays true until this block ends, so clicks during the 200 ms slide are
      // ignored; the listener gets mIndex as read after the delay.
      runUI {              // 延时 回调通知 回复点击事件
        delay(DURATION)
        mOnCheckedListener?.invoke(mIndex)
        mIsChecking = false
      }
    }
  }


  fun setShowDataList(list: ArrayList<String>) {
    if (list.size != 2) visibility = View.GONE
    else {
      visibility = View.VISIBLE
      binding.tvChecked0.text = list[0]
      binding.tvChecked1.text = list[1]
    }
  }

  fun setCurIndex(index: Int) {
    mIndex = index
    if (index == 1) {
      binding.vCheckView.translationX = binding.root.width / 2f
      // Before the first layout the width is zero, so the shift is reapplied after layout, unless
      // the index changed or a click animation started meanwhile.
      binding.root.post { if (mIndex == 1 && !mIsChecking) binding.vCheckView.translationX = binding.root.width / 2f }
      binding.tvChecked0.setTextColor(UNSELECTED_COLOR)
      binding.tvChecked1.setTextColor(SELECTED_COLOR)
    } else {
      binding.vCheckView.translationX = 0F
      binding.tvChecked0.setTextColor(SELECTED_COLOR)
      binding.tvChecked1.setTextColor(UNSELECTED_COLOR)
    }
  }

  fun setOnCheckedListener(listener: (Int) -> Unit) {
    mOnCheckedListener = listener
  }
}
