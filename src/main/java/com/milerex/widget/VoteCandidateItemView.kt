/*
 * Base class for one vote option row, with a standard or thumbnail variant chosen by create.
 * Callers drive a row through the abstract setters for vote numbers, ranking, colors and progress
 * drawable. setVoteCandidate switches between two states: the voting state shows the checkbox, and
 * the results state shows the count and percent.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.milerex.model.VoteCandidate

abstract class VoteCandidateItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val ITEM_VIEW_STYLE_STANDARD = 0
        const val ITEM_VIEW_STYLE_THUMBNAIL = 1

        /**
         * Any style other than ITEM_VIEW_STYLE_THUMBNAIL yields the standard view. The style is
         * stored after construction, so it still holds the default while the subclass initializes.
         */
        fun create(context: Context, itemStyle: Int): VoteCandidateItemView {
            val view = if (itemStyle == ITEM_VIEW_STYLE_THUMBNAIL) {
                VoteCandidateThumbnailItemView(context)
            } else {
                VoteCandidateStandardItemView(context)
            }
            view.mItemStyle = itemStyle
            return view
        }
    }


    protected var mItemStyle: Int = ITEM_VIEW_STYLE_STANDARD

    abstract fun getCheckBox(): CheckBox

    abstract fun getVotePercent(): TextView

    abstract fun getVoteCount(): TextView

    abstract fun setVoteNum(num: Int, totalNum: Int)

    abstract fun setRanking(ranking: Int)

    abstract fun setRankingLabelColor(@ColorInt color: Int)

    abstract fun setPercentageTextColor(@ColorInt color: Int)

    abstract fun setProgressDrawable(@DrawableRes res: Int)

    /**
     * The standard view calls this before its own binding, so the visibility switch runs on every
     * call.
     */
    open fun setVoteCandidate(candidate: VoteCandidate, hasVoted: Boolean) {
        getCheckBox().visibility = if (hasVoted) GONE else VISIBLE
        getVoteCount().visibility = if (hasVoted) VISIBLE else GONE
        getVotePercent().visibility = if (hasVoted) VISIBLE else GONE
    }
}
