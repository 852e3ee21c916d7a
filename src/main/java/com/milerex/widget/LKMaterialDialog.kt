/*
 * Shows a centered confirmation dialog with a title, a message and two buttons, built through the
 * nested Builder. The Builder collects texts, click listeners and cancel flags, and its show()
 * copies them into a new dialog's private fields before showing it. The dialog reads those fields
 * only in onCreate, which runs when it is first shown, so the copy has to happen first. onCreate
 * sizes the window, applies the cancel flags, then binds texts and click handlers to views from
 * the dialog layout, and each button's listener returns true to close the dialog or false to keep
 * it open.
 */
package com.milerex.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milerex.R

class LKMaterialDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.tag_dialog
) : Dialog(context, themeResId) {

    fun interface LKDialogClickListener {
        fun onDialogClick(view: View): Boolean
    }

    /**
     * These fields are written only by Builder.create and read once, in onCreate, so changing them
     * after the dialog is shown does not update the views.
     */
    private var title: String? = ""
    private lateinit var tvTitle: TextView
    private var content: String? = ""
    private lateinit var tvContent: TextView
    private var negativeStr: String? = ""
    private var negativeClickListener: LKDialogClickListener? = null
    private lateinit var tvNegative: TextView
    private var positiveStr: String? = ""
    private var positiveClickListener: LKDialogClickListener? = null
    private lateinit var tvPositive: TextView

    /**
     * The flags are applied in initWindow rather than when set, because the Builder assigns them
     * after construction.
     */
    private var isDialogCancelable: Boolean = true
    private var isDialogCanceledOnTouchOutside: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpView, because its findViewById calls search inside
        // this layout.
        setContentView(R.layout.dialog_material)
        initWindow()
        setUpView()
    }

    private fun initWindow() {
        val lp = window?.attributes
        // The width is 80% of the screen width in pixels, truncated: a 1080 px wide screen gives
        // 864 px, and the height follows the content.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp

        setCancelable(this.isDialogCancelable)
        setCanceledOnTouchOutside(this.isDialogCanceledOnTouchOutside)
    }

    private fun setUpView() {
        tvTitle = findViewById(R.id.dm_tv_title)
        tvContent = findViewById(R.id.dm_tv_content)
        tvNegative = findViewById(R.id.dm_tv_cancel)
        tvPositive = findViewById(R.id.dm_tv_confirm)

        tvTitle.text = title
        tvContent.text = content
        tvNegative.text = negativeStr
        tvPositive.text = positiveStr

        // Without a listener the negative button simply dismisses the dialog; with one, it
        // dismisses only when the listener returns true.
        tvNegative.setOnClickListener { view: View ->
            if (negativeClickListener == null) {
                dismiss()
            } else {
                val clickResult = negativeClickListener?.onDialogClick(view) ?: false
                if (clickResult) {
                    dismiss()
                }
            }
        }
        // When no positive listener is set, the result falls back to false, so the dialog stays
        // open after the click.
        tvPositive.setOnClickListener { view: View ->
            val clickResult = positiveClickListener?.onDialogClick(view) ?: false
            if (clickResult) {
                dismiss()
            }
        }
    }

    class Builder(private val context: Context) {

        private var title: String? = ""
        private var content: String? = ""
        /**
         * These are the default button labels, which setNegativeStr and setPositiveStr replace;
         * passing null there leaves that button without text.
         */
        private var negativeStr: String? = "取消"
        private var negativeClickListener: LKDialogClickListener? = null
        private var positiveStr: String? = "确认"
        private var positiveClickListener: LKDialogClickListener? = null

        private var isDialogCancelable: Boolean = true
        private var isDialogCanceledOnTouchOutside: Boolean = true

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setCancelable(isDialogCancelable: Boolean): Builder {
            this.isDialogCancelable = isDialogCancelable
            return this
        }

        fun setCanceledOnTouchOutside(isDialogCanceledOnTouchOutside: Boolean): Builder {
            this.isDialogCanceledOnTouchOutside = isDialogCanceledOnTouchOutside
            return this
        }

        fun setNegativeStr(negativeStr: String?, negativeClickListener: LKDialogClickListener?): Builder {
            this.negativeStr = negativeStr
            this.negativeClickListener = negativeClickListener
            return this
        }

        fun setPositiveStr(positiveStr: String?, positiveClickListener: LKDialogClickListener?): Builder {
            this.positiveStr = positiveStr
            this.positiveClickListener = positiveClickListener
            return this
        }

        /**
         * Because this method is private, show() is the only way to get a dialog from the Builder,
         * and each call builds a new instance.
         */
        private fun create(): LKMaterialDialog {
            val dialog = LKMaterialDialog(context)
            dialog.title = this.title
            dialog.content = this.content
            dialog.negativeStr = this.negativeStr
            dialog.positiveStr = this.positiveStr
            dialog.positiveClickListener = this.positiveClickListener
            dialog.negativeClickListener = this.negativeClickListener
            dialog.isDialogCancelable = this.isDialogCancelable
            dialog.isDialogCanceledOnTouchOutside = this.isDialogCanceledOnTouchOutside
            return dialog
        }

        fun show(): LKMaterialDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }

}
