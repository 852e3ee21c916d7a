/*
 * Builds and shows a full-screen notice dialog through its nested Builder. The Builder's setters
 * store text, listeners and flags in a DialogParams object. create() copies them onto the dialog
 * by inflating the notice layout, binding the views in setupView and revealing only the parts that
 * were supplied. The dialog's view fields stay null until that binding runs, so its setters do
 * nothing before it.
 */
package com.milerex.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.milerex.R

/**
 * The private constructor leaves the Builder as the only way to make one, and the theme defaults
 * to R.style.dialog.
 */
class LkAlertDialog private constructor(context: Context, themeResId: Int = R.style.dialog) : Dialog(context, themeResId) {

    private var mTitleTv: TextView? = null
    private var mContentTv: TextView? = null
    private var mPositiveBtn: Button? = null
    private var mNegativeBtn: Button? = null
    private var mCloseBtn: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no window there is nothing to size, so the method stops here; otherwise the width
        // and height are both set to fill the screen.
        val dialogWindow = window ?: return
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    /**
     * Looks up views in the layout that DialogParams.apply sets just before calling this; the
     * close button dismisses the dialog directly.
     */
    private fun setupView() {
        mTitleTv = findViewById<View>(R.id.dialog_title_tv) as TextView
        mContentTv = findViewById<View>(R.id.dialog_content_tv) as TextView
        mPositiveBtn = findViewById<View>(R.id.dialog_positive_btn) as Button
        mNegativeBtn = findViewById<View>(R.id.dialog_negative_btn) as Button
        mCloseBtn = findViewById<View>(R.id.dialog_close_imgbtn) as ImageButton
        mCloseBtn?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Overrides Dialog.setTitle without calling super, so the text goes into the layout's title
     * view and that view is made visible.
     */
    override fun setTitle(title: CharSequence?) {
        mTitleTv?.isVisible = true
        mTitleTv?.text = title
    }

    private fun hideCloseBtn() {
        mCloseBtn?.isVisible = false
    }

    fun setMessage(message: CharSequence?) {
        mContentTv?.isVisible = true
        mContentTv?.text = message
    }

    private fun setPositiveText(positiveText: CharSequence?) {
        mPositiveBtn?.isVisible = true
        mPositiveBtn?.text = positiveText
    }

    /**
     * Setting a listener shows the button even when no text was set for it.
     */
    private fun setPositiveListener(listener: View.OnClickListener) {
        mPositiveBtn?.isVisible = true
        mPositiveBtn?.setOnClickListener(listener)
    }

    private fun setNegativeText(negativeText: CharSequence?) {
        mNegativeBtn?.isVisible = true
        mNegativeBtn?.text = negativeText
    }

    private fun setNegativeListener(listener: View.OnClickListener) {
        mNegativeBtn?.isVisible = true
        mNegativeBtn?.setOnClickListener(listener)
    }

    /**
     * Collects options and owns one dialog created up front; each setter returns the Builder so
     * calls can be chained.
     */
    class Builder {

        private val params: DialogParams
        private val lkAlertDialog: LkAlertDialog

        constructor(context: Context) {
            params = DialogParams()
            lkAlertDialog = LkAlertDialog(context)
        }

        constructor(context: Context, themeResIde: Int) {
            params = DialogParams()
            lkAlertDialog = LkAlertDialog(context, themeResIde)
        }

        fun setTitle(title: CharSequence?): Builder {
            params.title = title
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            params.message = message
            return this
        }

        fun setNegativeButton(text: CharSequence, clickListener: View.OnClickListener?): Builder {
            params.negativeText = text
            params.negativeListener = clickListener
            return this
        }

        fun setPositiveButton(text: CharSequence?, clickListener: View.OnClickListener?): Builder {
            params.positiveText = text
            params.positiveListener = clickListener
            return this
        }

        fun setCancelable(b: Boolean): Builder {
            params.bCancel = b
            return this
        }

        fun setCloseable(b: Boolean): Builder {
            params.bClose = b
            return this
        }

        /**
         * Copies the stored options onto the dialog; calling it again inflates the layout anew and
         * binds fresh views.
         */
        fun create(): Builder {
            params.apply(lkAlertDialog)
            return this
        }

        /**
         * Shows the dialog before applying the options, so onCreate has already sized the window
         * when the layout is inflated; the Builder is returned, not the dialog.
         */
        fun show(): Builder {
            lkAlertDialog.show()
            create()
            return this
        }

        fun cancel() {
            lkAlertDialog.cancel()
        }

        fun dismiss() {
            lkAlertDialog.dismiss()
        }
    }

    /**
     * Holds the Builder's options; both flags default to true, so unless told otherwise an outside
     * touch cancels the dialog and the close button stays shown.
     */
    private class DialogParams {

        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveText: CharSequence? = null
        var positiveListener: View.OnClickListener? = null
        var negativeText: CharSequence? = null
        var negativeListener: View.OnClickListener? = null
        var bCancel = true
        var bClose = true

        /**
         * The layout and view binding come first because every later step writes into the bound
         * views. Title, message and button texts are applied only when TextUtils.isEmpty is false,
         * so null or an empty string leaves that view as the layout defines it.
         */
        fun apply(lkAlertDialog: LkAlertDialog?) {
            lkAlertDialog?.run {
                setContentView(R.layout.notice_dialog_layout)
                setupView()
                setCanceledOnTouchOutside(bCancel)
                if (!bClose) {
                    hideCloseBtn()
                }
                if (TextUtils.isEmpty(title).not()) {
                    setTitle(title)
                }
                if (TextUtils.isEmpty(message).not()) {
                    setMessage(message)
                }
                if (TextUtils.isEmpty(positiveText).not()) {
                    setPositiveText(positiveText)
                }
                if (TextUtils.isEmpty(negativeText).not()) {
                    setNegativeText(negativeText)
                }
                positiveListener?.let {
                    setPositiveListener(it)
                }

                negativeListener?.let {
                    setNegativeListener(it)
                }
            }
        }
    }
}
