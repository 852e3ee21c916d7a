package com.milerex.widget.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import com.milerex.R
import com.milerex.util.LKUtil
import com.milerex.widget.expression.until.EmotionUtils

/**
 * Grid of the classic emotions with a delete cell last.
 */
class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridView(context, attrs) {

    interface OnEmotionItemSelectedListener {
        fun onEmotionItemSelected(item: Emoji)
        fun onDeleteItemSelected()
    }

    private var listener: OnEmotionItemSelectedListener? = null
    private val emojis = EmotionUtils.getEmotionList(EmotionUtils.EMOTION_CLASSIC_TYPE).map { Emoji(it.first, it.second) }

    init {
        numColumns = 7
        val padding = LKUtil.dip2px(context, 8f)
        setPadding(padding, padding, padding, padding)
        verticalSpacing = padding
        adapter = object : BaseAdapter() {
            override fun getCount() = emojis.size + 1
            override fun getItem(position: Int): Emoji? = emojis.getOrNull(position)
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val imageView = convertView as? ImageView ?: ImageView(context).apply {
                    layoutParams = AbsListView.LayoutParams(LKUtil.dip2px(context, 32f), LKUtil.dip2px(context, 32f))
                }
                imageView.setImageResource(getItem(position)?.drawableId ?: R.drawable.emojiback)
                return imageView
            }
        }
        setOnItemClickListener { _, _, position, _ ->
            val emoji = emojis.getOrNull(position)
            if (emoji == null) listener?.onDeleteItemSelected() else listener?.onEmotionItemSelected(emoji)
        }
    }

    fun setOnEmotionItemSelectedListener(listener: OnEmotionItemSelectedListener?) {
        this.listener = listener
    }
}
