/*
 * Keeps its own record of every span set through the RichSpanWrapper overloads, so replaceFirst
 * and deleteFirst can build a new string and re-apply those spans at shifted offsets. removeSpan
 * also drops matching records, keeping the record in step with the spans on the text. Spans set
 * through the deprecated plain setSpan are not recorded, so edits do not carry them over.
 */
package com.milerex.widget.richtext

import android.text.SpannableString
import java.util.UUID

class RichSpannableString(source: CharSequence) : SpannableString(source) {

    /**
     * Holds the spans recorded in the order they were set; the edit methods rebuild spans from
     * this list alone.
     */
    private val mSpanWrapper by lazy { ArrayList<RichSpanWrapper>() }
    private val uuid = UUID.randomUUID()

    @Deprecated(message = "!!请用setSpan RichSpanWrapper", replaceWith = ReplaceWith("super.setSpan(what, start, end, flags)", imports = ["android.text.SpannableString"]))
    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        super.setSpan(what, start, end, flags)
    }

    override fun removeSpan(what: Any?) {
        super.removeSpan(what)
        what?.let {
            // Matching uses the span object's equals, so every recorded wrapper holding that span
            // is removed.
            mSpanWrapper.removeAll { s -> s.spanned == it }
        }
    }

    fun setSpan(spanWrapper: RichSpanWrapper) {
        mSpanWrapper.add(spanWrapper)
        super.setSpan(spanWrapper.spanned, spanWrapper.start, spanWrapper.end, spanWrapper.flags)
    }

    /**
     * Removes only previously recorded spans before applying the new list, so spans set through
     * the plain setSpan stay on the text.
     */
    fun setSpan(spanWrapperList: List<RichSpanWrapper>) {
        mSpanWrapper.forEach {
            super.removeSpan(it.spanned)
        }
        mSpanWrapper.clear()
        spanWrapperList.forEach {
            setSpan(it)
        }
    }

    /**
     * Worked example for "abcdef", replacing "cd" with "X" (index 2, endIndex 4): a span over
     * [4,6) shifts by -1 to [3,5); a span over [1,3) keeps its start and ends at 3; a span over
     * [2,4) collapses to [3,3) and is dropped by the start<end check.
     */
    fun replaceFirst(source: String, target: String): RichSpannableString {
        try {
            if (source.isEmpty()) return this
            val str = toString()
            val index = str.indexOf(source)
            if (index < 0) return this

            val endIndex = index + source.length
            val result = RichSpannableString(str.replaceRange(index, endIndex, target).toString())

            mSpanWrapper.forEach {
                var start = it.start
                var end = it.end
                if (start >= endIndex) {
                    start += -source.length + target.length
                } else if (start >= index) {
                    start = index + target.length //起始位置在原字符串替换区域中,这里直接放到替换后string的末尾
                }

                if (end >= endIndex) {
                    end += -source.length + target.length
                } else if (end >= index) {
                    end = index + target.length
                }
                if (start < end) {
                    result.setSpan(RichSpanWrapper(it.spanned, start, end, it.flags))
                }
            }
            return result
        } catch (e: Exception) {
            return this
        }
    }

    /**
     * Worked example for "abcdef", deleting "cd": a span over [3,5) becomes [2,3), and a span
     * lying wholly inside "cd" collapses to [2,2) and is dropped. Only the first occurrence is
     * removed.
     */
    fun deleteFirst(source: String): RichSpannableString {
        try {
            if (source.isEmpty()) return this
            val str = toString()
            val index = str.indexOf(source)
            if (index < 0) return this

            val endIndex = index + source.length
            val result = RichSpannableString(str.replaceRange(index, endIndex, "").toString())

            mSpanWrapper.forEach {
                var start = it.start
                var end = it.end
                if (start >= endIndex) {
                    start -= source.length
                } else if (start >= index) {
                    start = index //起始位置在原字符串替换区域中,这里直接放到替换后string的末尾
                }

                if (end >= endIndex) {
                    end -= source.length
                } else if (end >= index) {
                    end = index
                }
                if (start < end) {
                    result.setSpan(RichSpanWrapper(it.spanned, start, end, it.flags))
                }
            }
            return result
        } catch (e: Exception) {
            return this
        }
    }
}
