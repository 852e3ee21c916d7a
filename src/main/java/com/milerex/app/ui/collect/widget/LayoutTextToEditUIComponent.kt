/*
 * Swaps a clickable text label for an inline edit field and hands the entered tag to
 * OnAddTagListener. Tapping the label shows and focuses the field with the keyboard; releasing
 * Enter or moving focus away hides the field, passes its trimmed text to addTag and clears it. The
 * layout must contain add_tag_tv and add_tag_et children.
 */
package com.milerex.app.ui.collect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.milerex.R
import com.milerex.util.LKUtil

/**
 * 标签添加组件
 */
class LayoutTextToEditUIComponent @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attr, style) {
    private lateinit var text: TextView
    private lateinit var edit: EditText
    private var onAddTagListener: OnAddTagListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only once inflation has finished, so they are looked up here rather
        // than in the constructor.
        initView()
    }

    private fun initView() {
        text = findViewById(R.id.add_tag_tv)
        edit = findViewById(R.id.add_tag_et)
        text.setOnClickListener {
            setEditVisibleOrNot(true)
            edit.isFocusable = true
            edit.isFocusableInTouchMode = true
            edit.requestFocus()
            LKUtil.showKeyboard(context, edit)
        }
        edit.setOnEditorActionListener { _, _, keyEvent ->
            if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter's down and up events are both consumed, but the tag is committed only on
                // ACTION_UP, so one key press commits once.
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    setEditVisibleOrNot(false)
                    onAddTagListener?.addTag(edit.text.toString().trim())
                    edit.setText("")
                }
                true
            } else {
                // A null keyEvent, or any key other than Enter, is left for default handling.
                false
            }
        }
        // Covers leaving the field without pressing Enter; the trimmed text, even an empty one,
        // still goes to addTag.
        edit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setEditVisibleOrNot(false)
                onAddTagListener?.addTag(edit.text.toString().trim())
                edit.setText("")
            }
        }
    }

    private fun setEditVisibleOrNot(isVisible: Boolean) {
        edit.visibility = if (isVisible) View.VISIBLE else View.GONE
        text.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    fun setOnAddTagListener(onAddTagListener: OnAddTagListener?) {
        this.onAddTagListener = onAddTagListener
    }

    /**
     * Returns the raw field content, untrimmed.
     */
    fun getEdittingText(): String {
        return edit.text.toString()
    }

    interface OnAddTagListener {
        fun addTag(name: String)
    }
}
