package com.milerex.widget.expression.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.milerex.R
import com.milerex.widget.expression.until.EmotionUtils

/**
 * One page of emotions: the given codes, then a delete cell last.
 */
class EmotionGridViewAdapter(
    private val context: Context,
    private val emotionNames: List<String>,
    private val itemWidth: Int,
    private val emotionMapType: Int
) : BaseAdapter() {

    override fun getCount() = emotionNames.size + 1

    /**
     * The code at the position, or null for the delete cell.
     */
    override fun getItem(position: Int): String? = emotionNames.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    fun isDeleteItem(position: Int) = position == count - 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val imageView = convertView as? ImageView ?: ImageView(context).apply {
            layoutParams = AbsListView.LayoutParams(itemWidth, itemWidth)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        if (isDeleteItem(position)) {
            imageView.setImageResource(R.drawable.emojiback)
        } else {
            imageView.setImageResource(EmotionUtils.getImgByName(emotionMapType, emotionNames[position]))
        }
        return imageView
    }
}
