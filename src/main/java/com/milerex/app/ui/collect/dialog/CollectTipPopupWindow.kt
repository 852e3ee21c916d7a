/*
 * Shows a one-time tip bubble above an anchor view, with a triangle pointer offset by a configured
 * side and margin. The Builder stores direction and margin and copies them onto a new popup;
 * showAtView reads them on each call. Tapping the confirm text saves a shared-preference flag and
 * dismisses the bubble, and after that showAtView does nothing. Dismissing by an outside touch
 * does not save the flag, so the tip appears again on the next call.
 */
package com.milerex.app.ui.collect.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.WindowCollectTipBinding
import com.milerex.util.LkDimens
import com.milerex.util.SharedPreferenceUtils

class CollectTipPopupWindow(private val context: Context) {

    private var binding: WindowCollectTipBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.window_collect_tip,
            null,
            false
        )
    private var mPopupWindow: PopupWindow? = null

    /**
     * When this is 0, margin is applied as the triangle's left margin; any other value applies it
     * as the right margin.
     */
    private var direction = 0

    /**
     * Written directly into LayoutParams margins, so it is taken as pixels.
     */
    private var margin = 0

    init {
        mPopupWindow = PopupWindow(context)
        mPopupWindow!!.contentView = binding?.root
        // Only the width is fixed here; the height is left at the PopupWindow default.
        mPopupWindow!!.width = LkDimens.dp2px(210)
        mPopupWindow!!.isOutsideTouchable = true
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow!!.isFocusable = true
        binding?.knowTv?.setOnClickListener {
            // The flag is saved before dismissing; this is the only path in the code that sets it.
            SharedPreferenceUtils.setBoolean(context, HAS_SHOW_COLLECT_TIP , true)
            mPopupWindow?.dismiss()
        }
    }

    fun showAtView(view: View) {
        // The tip is shown only until the user has confirmed it once
        if (!SharedPreferenceUtils.getBoolean(context, HAS_SHOW_COLLECT_TIP , false)) {
            val location = IntArray(2)
            // Screen coordinates are used here, unlike the tag popup, which uses window
            // coordinates.
            view.getLocationOnScreen(location)
            (binding?.triangleView?.layoutParams as FrameLayout.LayoutParams).apply {
                if (direction == 0) {
                    leftMargin = margin
                } else {
                    rightMargin = margin
                }
            }.also { binding?.triangleView?.layoutParams = it }
            // The top is placed one anchor height above the anchor's top; for example, an anchor
            // at y=500 that is 80 px tall puts the popup top at y=420.
            mPopupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - view.height)
        }
    }

    class Builder(private val context: Context) {

        private var direction = 0

        private var margin = 0

        fun setDirection(direction: Int): Builder {
            this.direction = direction
            return this
        }

        fun setMargin(margin: Int): Builder {
            this.margin = margin
            return this
        }

        fun build(): CollectTipPopupWindow {
            val popup = CollectTipPopupWindow(context)
            popup.direction = direction
            popup.margin = margin
            return popup
        }
    }

    companion object {
        const val HAS_SHOW_COLLECT_TIP = "has_show_collect_tip"
    }
}
