package com.milerex.widget.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import com.milerex.widget.expression.until.EmotionUtils

/**
 * Edit text that shows emotion codes as images and counts each code as one character.
 */
class EmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    /**
     * The length of str with each emotion code counted as one.
     */
    fun getEmojiLength(str: String?): Int = EmotionUtils.getEmotionTextLength(str)

    /**
     * Inserts text at the cursor (replacing a selection); emotion codes in it show as images.
     */
    fun appendText(str: String) {
        val editable = text ?: return
        val start = Math.max(selectionStart, 0)
        val end = Math.max(selectionEnd, 0)
        val spanned = EmojiUtil.stringToEmojiString(context, str)
        editable.replace(Math.min(start, end), Math.max(start, end), spanned)
    }

    fun appendEmoji(emoji: Emoji) {
        appendText(emoji.name ?: return)
    }

    /**
     * A delete right after an emotion image removes the whole code.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val editable = text
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL && editable != null
            && selectionStart == selectionEnd && selectionStart > 0) {
            val cursor = selectionStart
            val span = editable.getSpans(cursor - 1, cursor, CustomSpan::class.java)
                .firstOrNull { editable.getSpanEnd(it) == cursor }
            if (span != null) {
                val spanStart = editable.getSpanStart(span)
                editable.removeSpan(span)
                editable.delete(spanStart, cursor)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Replaces the text, showing its emotion codes as images, and puts the cursor at the end.
     */
    fun setEmojiText(text: CharSequence?) {
        setText(EmojiUtil.stringToEmojiString(context, text ?: ""))
        setSelection(length())
    }
}
