package com.milerex.widget.expression

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText

/**
 * Switches the bottom of a screen between the soft keyboard and an emotion panel: the emotion
 * button toggles them, a tap in the edit text brings the keyboard back, and back closes the panel.
 */
class EmotionKeyboard private constructor(private val mActivity: Activity) {

    /**
     * Implemented by screens that send what was typed (e.g. the chat screen).
     */
    interface IPostMessage {
        fun postMessage(imageUrl: String?)
    }

    private val mInputManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    private var mEmotionLayout: View? = null
    private var mEditText: EditText? = null
    private var mEmotionButton: View? = null

    fun setEmotionView(emotionView: View): EmotionKeyboard {
        mEmotionLayout = emotionView
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindToEditText(editText: EditText?): EmotionKeyboard {
        mEditText = editText
        editText ?: return this
        editText.requestFocus()
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && isEmotionShown()) {
                hideEmotionLayout(true)
            }
            false
        }
        return this
    }

    fun bindToEmotionButton(emotionButton: View?): EmotionKeyboard {
        mEmotionButton = emotionButton
        emotionButton?.setOnClickListener {
            if (isEmotionShown()) {
                hideEmotionLayout(true)
            } else {
                showEmotionLayout()
            }
        }
        return this
    }

    fun build(): EmotionKeyboard {
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        hideSoftInput()
        mEmotionLayout?.visibility = View.GONE
        updateButton()
        return this
    }

    /**
     * Closes an open emotion panel and reports whether the back press was used for that.
     */
    fun interceptBackPress(): Boolean {
        if (isEmotionShown()) {
            hideEmotionLayout(false)
            return true
        }
        return false
    }

    fun isEmotionShown() = mEmotionLayout?.visibility == View.VISIBLE

    private fun showEmotionLayout() {
        hideSoftInput()
        mEmotionLayout?.visibility = View.VISIBLE
        updateButton()
    }

    private fun hideEmotionLayout(showSoftInput: Boolean) {
        mEmotionLayout?.visibility = View.GONE
        updateButton()
        if (showSoftInput) showSoftInput()
    }

    private fun updateButton() {
        (mEmotionButton as? CompoundButton)?.isChecked = isEmotionShown()
    }

    private fun showSoftInput() {
        val editText = mEditText ?: return
        editText.requestFocus()
        editText.post { mInputManager.showSoftInput(editText, 0) }
    }

    private fun hideSoftInput() {
        val token = (mEditText ?: mActivity.currentFocus)?.windowToken ?: return
        mInputManager.hideSoftInputFromWindow(token, 0)
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = EmotionKeyboard(activity)
    }
}
