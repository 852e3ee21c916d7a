/*
 * Presents a confirm/cancel dialog with a title and two buttons whose labels and visibility can be
 * changed. The binding is inflated and attached in the constructor, so the setters work before or
 * after show. Each button runs its optional callback and then dismisses the dialog. onCreate sets
 * the width from a dimension resource and lets the height wrap the content.
 */
package com.milerex.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.DialogLkNormalBinding
import com.milerex.util.myGetSize

class LkNormalDialog(context: Context) : AlertDialog(context, R.style.normalDialog) {


    private var mCommitListener: ((View) -> Unit)? = null
    private var mOnCancelListener: ((View) -> Unit)? = null
    private val binding: DialogLkNormalBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_lk_normal, null, false)
        // setView has to come before show, because AlertDialog installs the custom view while it
        // is being created.
        setView(binding.root)
        binding.btnSubmit.setOnClickListener {
            // The callback gets the clicked button before dismiss runs. With no listener
            // registered, the click only dismisses.
            mCommitListener?.invoke(it)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            mOnCancelListener?.invoke(it)
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val params = window.attributes
            // The dimension value is truncated to whole pixels by toInt.
            params.width = context.myGetSize(R.dimen.dp_300).toInt()
            window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setOnCommitListener(listener: (View) -> Unit) {
        this.mCommitListener = listener
    }

    fun setText(text: String) {
        binding.tvTitle.text = text
    }

    fun setSubmitBtnText(text: String) {
        binding.btnSubmit.text = text
    }

    /**
     * GONE removes the button from the layout as well as hiding it, so only the submit button
     * remains.
     */
    fun setCancelBtnGone() {
        binding.btnCancel.visibility = View.GONE
    }
    
    fun setCancelBtnText(text: String) {
        binding.btnCancel.text = text
    }

    fun setOnCancelListener(listener: (View) -> Unit) {
        this.mOnCancelListener = listener
    }

}
