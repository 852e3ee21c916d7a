/*
 * Shows a small fixed-size popup with rename and delete buttons, placed against the right edge of
 * an anchor view. The Builder collects two optional click callbacks and copies them onto a newly
 * built popup. The constructor inflates the layout and wires both buttons in init. Each button
 * runs its callback, if one is set, and then dismisses the popup. The callbacks are read at click
 * time, so assigning them after construction in build() still takes effect.
 */
package com.milerex.app.ui.collect.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.WindowCollectSetTagBinding
import com.milerex.util.LkDimens

class CollectSetTagPopupWindow(private val context: Context) {

    private var renameListener: ((View) -> Unit)? = null
    private var deleteListener: ((View) -> Unit)? = null
    /**
     * The field initializer runs before init, so the binding already exists when init wires the
     * buttons; with no parent and attachToRoot false, the root serves as the popup's content view.
     */
    private var binding: WindowCollectSetTagBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.window_collect_set_tag,
            null,
            false
        )
    private var mPopupWindow: PopupWindow? = null

    init {
        mPopupWindow = PopupWindow(context)
        mPopupWindow!!.contentView = binding?.root
        mPopupWindow!!.width = LkDimens.dp2px(120)
        mPopupWindow!!.height = LkDimens.dp2px(95)
        // Touches outside the popup dismiss it; the transparent background means only the inflated
        // layout's own drawing is visible.
        mPopupWindow!!.isOutsideTouchable = true
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A null callback is skipped but the popup is still dismissed.
        binding?.btnRenameTag?.setOnClickListener {
            renameListener?.invoke(it)
            mPopupWindow?.dismiss()
        }
        binding?.btnDeleteTag?.setOnClickListener {
            deleteListener?.invoke(it)
            mPopupWindow?.dismiss()
        }
    }


    /**
     * Positions the popup with its left edge at the anchor's right edge and its top level with the
     * anchor's top.
     */
    fun showAtView(view: View) {
        val location = IntArray(2)
        // These are window-relative coordinates; for example, an anchor at x=40 that is 200 px
        // wide puts the popup's left edge at x=240.
        view.getLocationInWindow(location)
        mPopupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.width, location[1])
    }

    class Builder(private val context: Context) {

        private var renameListener: ((View) -> Unit)? = null
        private var deleteListener: ((View) -> Unit)? = null

        fun setOnRenameClickListener(renameListener: ((View) -> Unit)?): Builder {
            this.renameListener = renameListener
            return this
        }

        fun setOnDeleteClickListener(deleteListener: ((View) -> Unit)?): Builder {
            this.deleteListener = deleteListener
            return this
        }

        /**
         * Each call creates a new popup, and the listeners are assigned only after its init has
         * already run.
         */
        fun build(): CollectSetTagPopupWindow {
            val popup = CollectSetTagPopupWindow(context)
            popup.renameListener = renameListener
            popup.deleteListener = deleteListener
            return popup
        }
    }
}
