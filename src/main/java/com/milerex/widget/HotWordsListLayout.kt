/*
 * Shows hot words in a two-column grid of numbered rows inflated from a data-binding layout.
 * setWords does nothing when the new list matches the current one on id, word and url. Otherwise
 * it copies the list and recreates every row, alternating left- and right-aligned cells. Row
 * numbers are 1-based positions, and the first three are coloured. Taps go to the callback first,
 * otherwise to search results or a url intent carrying the refererId read at tap time.
 */
package com.milerex.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.search.SearchResultActivity
import com.milerex.databinding.ViewHotWordItemBinding
import com.milerex.model.HotWord
import com.milerex.util.lkEquals
import com.milerex.util.toIntent
import com.milerex.util.toNotNull

/**
 * 搜索 热词View
 */
class HotWordsListLayout : GridLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(
        context, attrs,
        style
    ) {
        // With two columns, children at even indices fill the left column and odd indices the
        // right.
        columnCount = 2
    }

    private var mOnClickCallback: ((View, hotWord: HotWord) -> Boolean)? = null

    /**
     * A copy of the shown list, so later comparisons use what is displayed even if the caller
     * mutates its own list.
     */
    private val hotWords = ArrayList<HotWord>()
    private var refererId = ""

    fun setOnClickListener(callback: (View, hotWord: HotWord) -> Boolean) {
        mOnClickCallback = callback
    }

    fun setRefererId(refererId: String) {
        this.refererId = refererId
    }

    fun setWords(words: ArrayList<HotWord>) {
        // The comparator matches items on id, word and url only.
        if (hotWords.lkEquals(words) { a, b ->
                a.id == b.id &&
                        a.word == b.word &&
                        a.url == b.url
            }) {
            return
        }
        hotWords.clear()
        hotWords.addAll(words)
        removeAllViews()
        // Example: index 0 goes left, 1 right, 2 left.
        var i = 0
        for (word in hotWords) {
            if (i % 2 == 0) {
                addLeftView(i, word)
            } else {
                addRightView(i, word)
            }
            i++
        }
    }

    private fun addLeftView(index: Int, word: HotWord) {
        val binding = getItemView(index, word)
        val llRoot = binding.llRoot
        llRoot.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        addView(binding.root)
    }

    private fun addRightView(index: Int, word: HotWord) {
        val binding = getItemView(index, word)
        val llRoot = binding.llRoot
        llRoot.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        addView(binding.root)
    }

    private fun getItemView(index: Int, word: HotWord): ViewHotWordItemBinding {
        val binding =
            DataBindingUtil.inflate<ViewHotWordItemBinding>(
                LayoutInflater.from(
                    context,
                ),
                R.layout.view_hot_word_item,
                this,
                false
            )
                .apply {
                    // Example: index 0 shows "01" and index 11 shows "12".
                    tvSeq.text = "%02d".format(index + 1)
                    tvContent.text = word.word
                    llRoot.setOnClickListener {
                        if (mOnClickCallback != null && mOnClickCallback?.invoke(it, word) == true) {
                        } else {
                            // A blank url with a non-empty word opens search. A blank url with an
                            // empty word parses the url when it is non-null. A non-blank url is
                            // always parsed.
                            val url = if (word.url.isNullOrBlank()) {
                                if (!word.word.isNullOrEmpty()) {
                                    SearchResultActivity.start(context, word.word.toNotNull(), refererId)
                                    null
                                } else {
                                    word.url?.let { url -> Uri.parse(url) }
                                }
                            } else {
                                Uri.parse(word.url)
                            }

                            url?.let {
                                context.startActivity(it.toIntent().apply {
                                    // refererId is read from the property when tapped, so
                                    // setRefererId also affects rows that already exist.
                                    putExtra("refererId", refererId)
                                })
                            }
                        }
                    }
                }
        val layoutParams = binding.llRoot.layoutParams
        // Each cell is half the screen width, not half of this view's width.
        layoutParams.width = context.resources.displayMetrics.widthPixels / 2
        // Rows from index 3 on are not recoloured here.
        when (index) {
            0 -> binding.tvSeq.setTextColor(context.resources.getColor(R.color.color_ff4440))
            1 -> binding.tvSeq.setTextColor(context.resources.getColor(R.color.color_ff7300))
            2 -> binding.tvSeq.setTextColor(context.resources.getColor(R.color.color_ff9000))
        }
        return binding
    }
}
