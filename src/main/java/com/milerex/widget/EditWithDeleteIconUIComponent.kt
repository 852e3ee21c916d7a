/*
 * Wraps an inflated text field and a clear icon. Once inflation finishes, it finds both children
 * and watches each text change. On every change it passes the new string to an optional listener
 * and shows the icon only while text is present. Tapping the icon empties the field. The public
 * setters delegate to the inner field, so they need inflation done first.
 */
package com.milerex.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.milerex.R

/**
 * 自定义edit
 * 带删除按钮
 */
class EditWithDeleteIconUIComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in onFinishInflate, so touching this or deleteImg earlier throws.
     */
    private lateinit var edit: EditText                           //输入框
    private lateinit var deleteImg: ImageView                     //删除loop_icon
    private var onAfterEditChangeListener: OnAfterEditChangeListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        edit = findViewById<EditText>(R.id.edit_et)
        deleteImg = findViewById<ImageView>(R.id.delete_iv)
        this.edit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Fires for typing, for setText and for the icon's clear, so the listener sees every
            // change.
            override fun afterTextChanged(s: Editable?) {
                onAfterEditChangeListener?.afterTextChanged(if (s.toString().isNotEmpty()) s.toString() else "")
                deleteImg.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

        })
        deleteImg.setOnClickListener {
            // Goes through the watcher above, which hides the icon and passes "" to the listener.
            edit.setText("")
        }
    }

    fun setText(text: CharSequence?) {
        edit.setText(text)
        if (!TextUtils.isEmpty(text)) {
            // Puts the cursor at the end, e.g. "abc" gives selection 3; skipped for null or empty
            // text.
            edit.setSelection(text.toString().length)
        }
    }

    fun getEditContent() = edit.text?.toString() ?: ""

    fun setTextColor(color: Int) {
        edit.setTextColor(color)
    }

    fun setTextHint(hint: CharSequence?) {
        edit.hint = hint
    }

    fun setOnAfterEditChangeListener(onAfterEditChangeListener: OnAfterEditChangeListener?) {
        this.onAfterEditChangeListener = onAfterEditChangeListener
    }

    fun setNumberInput() {
        // Accepts digits plus a decimal point.
        edit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    interface OnAfterEditChangeListener {
        fun afterTextChanged(s: String)
    }

}
