/*
 * Shows hot words as tappable chips in a wrapping row and, on the first non-empty load, limits
 * them to about two lines with an expand button. setHotWords stores the words and referer id, and
 * setUpView rebuilds every child from mItems, mShowItemCnt and mIsExpend. On the first load it
 * renders everything, waits for a layout pass through post, reads flexLines, and renders again
 * with a cap. Taps go to the callback first; if it does not consume them, the chip opens search
 * results or the word's url. Later calls reuse the cap fixed at first load.
 */
package com.milerex.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.milerex.R
import com.milerex.app.ui.search.SearchResultActivity
import com.milerex.model.HotWord
import com.milerex.util.dp2px
import com.milerex.util.toIntent
import com.milerex.util.toNotNull
import com.milerex.util.LKUtil
import kotlin.math.min

class HotWordsGridLayout : FlexboxLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        // Chips fill left to right and wrap onto new lines, which is what makes flexLines reflect
        // visual rows.
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
    }

    private var mItems: List<String>? = null
    private var mRefererId = ""
    /**
     * Number of words setUpView renders; Int.MAX_VALUE means no cap.
     */
    private var mShowItemCnt = Int.MAX_VALUE
    /**
     * Becomes true only inside the posted block, once a measured layout has produced flexLines.
     */
    private var mIsLoad = false
    /**
     * While false, setUpView appends the expand button after the words, including during the first
     * uncapped render.
     */
    private var mIsExpend: Boolean = false
    /**
     * A return of true means the tap is consumed and no navigation happens.
     */
    private var mOnClickCallback: ((View, hotWord: HotWord) -> Boolean)? = null

    fun setHotWords(
        items: List<String>?,
        refererId: String,
        showCnt: Int = Int.MAX_VALUE
    ) {
        //当初次加载或者items有数据时开始处理数据，因为会多次调用该方法。由于getFlexLines只能获取到初加载的数据
        if (!mIsLoad && (items.isNullOrEmpty())) {
            // Before the first load, null or empty input is ignored. After it, an empty list
            // reaches setUpView and hides the view, while null leaves the current children
            // untouched.
            return
        }
        mItems = items
        mRefererId = refererId

        // After loading, the cap and mIsExpend set at first load (or by the expand tap) still
        // apply to the new words.
        if (mIsLoad) {
            setUpView()
        } else {
            // Renders every word so FlexboxLayout can measure how they wrap before a cap is
            // chosen.
            mShowItemCnt = Int.MAX_VALUE
            setUpView()
            // post runs after the queued layout pass, so flexLines describes the full render.
            post {
                val flexLines: MutableList<FlexLine> = flexLines
                mIsLoad = true
                if (flexLines.size > 2) {
                    /**限制最多显示行数*/
                    mIsExpend = false
                    // Example: lines of 4 and 3 items give 4 + 3 - 1 = 6 words, then setUpView
                    // appends the expand button as the seventh child.
                    mShowItemCnt = flexLines.get(0).itemCount + flexLines.get(1).itemCount - 1
                    setUpView()
                } else {
                    mShowItemCnt = Int.MAX_VALUE
                    mIsExpend = true
                    setUpView()
                }
            }
        }
    }

    /**
     * Rebuilds from scratch on each call, so repeated calls never duplicate chips. An empty list
     * hides the whole view.
     */
    private fun setUpView() {
        mItems?.run {
            if (this.isEmpty()) {
                visibility = View.GONE
                return
            } else {
                removeAllViews()
                visibility = View.VISIBLE
            }
            // Example: 10 words with a cap of 6 render 6; 3 words with a cap of 6 render 3.
            val maxSize = min(this.size, mShowItemCnt)
            for (i in 0 until maxSize) {
                // Only the word argument is passed, so the chip's colour and url come from
                // HotWord's own defaults.
                val hotQuery = HotWord(word = this[i])
                addView(generateItemView(hotQuery, mRefererId))
            }

            if (!mIsExpend)
                addView(getExpendView())
        }

    }

    /**
     * Tapping clears the cap and sets mIsExpend, so the rebuild shows every word without the
     * button. Because mIsLoad stays true, later setHotWords calls also stay expanded.
     */
    private fun getExpendView(): View {
        val expandButton = ImageButton(context)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, LKUtil.dp2px(10), 0)
        expandButton.setPadding(0, 0, 0, 0)
        expandButton.setImageResource(R.drawable.icon_search_expand)
        expandButton.background = null
        expandButton.setOnClickListener {
            mIsExpend = true
            mShowItemCnt = Int.MAX_VALUE
            setUpView()
        }
        return expandButton
    }

    /**
     * Builds one chip. The 10dp right margin matches the expand button's spacing.
     */
    private fun generateItemView(hotWord: HotWord, refererId: String): View {
        val textView = TextView(context)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, LKUtil.dp2px(5), LKUtil.dp2px(10), LKUtil.dp2px(5))

        textView.setPadding(dp2px(12), dp2px(7), dp2px(12), dp2px(7))
        textView.layoutParams = params
        textView.textSize = 13f
        if (hotWord.highlight) {
            textView.setTextColor(resources.getColor(R.color.color_ff4440))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_3c3c3c))
        }
        textView.setBackgroundResource(R.drawable.bg_16_e6e6e6)
        textView.text = hotWord.word
        textView.isClickable = true
        // The tag carries the HotWord so code holding only the view can read it.
        textView.tag = hotWord
        textView.setOnClickListener { view ->
            if (mOnClickCallback != null && mOnClickCallback?.invoke(view, hotWord) == true) {
            } else {
                // A blank url with a non-empty word opens search results and leaves uri null.
                // Otherwise the url is parsed, and a null url leaves uri null, so nothing opens.
                val uri = if (hotWord.url.isNullOrBlank() && !hotWord.word.isNullOrEmpty()) {
                    SearchResultActivity.start(context, hotWord.word.toNotNull(), refererId)
                    null
                } else {
                    hotWord.url?.let { Uri.parse(it) }
                }

                if (uri != null) {
                    // Every url navigation carries refererId as an extra.
                    context.startActivity(uri.toIntent().apply {
                        putExtra("refererId", refererId)
                    })
                }

            }
        }

        return textView
    }
    /**
     * Overloads the platform setter with a different parameter type. It only stores the callback
     * used by the chips; it sets no listener on this layout.
     */
    fun setOnClickListener(callback: (View, hotWord: HotWord) -> Boolean){
        mOnClickCallback=callback
    }
}
