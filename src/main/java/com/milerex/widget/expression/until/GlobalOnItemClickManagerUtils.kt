package com.milerex.widget.expression.until

import android.view.KeyEvent
import android.widget.AdapterView
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.adapter.EmotionGridViewAdapter

/**
 * Click handler shared by every emotion grid: a code goes into the attached edit text, the
 * delete cell removes one character (or one whole code) before the cursor.
 */
class GlobalOnItemClickManagerUtils private constructor() {

    private var mEditText: EmojiEditText? = null

    fun attachToEditText(editText: EmojiEditText?) {
        mEditText = editText
    }

    val onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        val editText = mEditText ?: return@OnItemClickListener
        val adapter = parent.adapter as? EmotionGridViewAdapter ?: return@OnItemClickListener
        if (adapter.isDeleteItem(position)) {
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            adapter.getItem(position)?.let { editText.appendText(it) }
        }
    }

    companion object {
        private var instance: GlobalOnItemClickManagerUtils? = null

        @JvmStatic
        fun getInstance(): GlobalOnItemClickManagerUtils? {
            if (instance == null) {
                instance = GlobalOnItemClickManagerUtils()
            }
            return instance
        }
    }
}
