/*
 * Standard vote option row backed by a data-binding layout. setVoteCandidate binds the candidate.
 * setVoteNum fills the count and percent text and sizes the progress bar as a share of the name
 * view's width. The other setters restyle the rank label, the numbers and the bar.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.VoteCandidateItemViewBinding
import com.milerex.model.VoteCandidate

class VoteCandidateStandardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VoteCandidateItemView(context, attrs, defStyleAttr) {

    private var mVoteCandidate: VoteCandidate? = null

    private val binding: VoteCandidateItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vote_candidate_item_view, this, true)

    override fun getCheckBox(): CheckBox {
        return binding.voteCheckbox
    }

    override fun getVotePercent(): TextView {
        return binding.votePercent
    }

    override fun getVoteCount(): TextView {
        return binding.voteCount
    }

    override fun setVoteCandidate(candidate: VoteCandidate, hasVoted: Boolean) {
        super.setVoteCandidate(candidate, hasVoted)
        // Visibility is updated first in every case. Only the rebinding is skipped when the same
        // candidate instance arrives again.
        if (candidate === mVoteCandidate) {
            return
        } else {
            mVoteCandidate = candidate
        }
        binding.candidate = candidate
    }

    override fun setVoteNum(num: Int, totalNum: Int) {
        binding.voteCount.text = "$num\u7968"
        // The percent is an integer and truncated: 1 of 3 shows 33%.
        binding.votePercent.text = "${num * 100 / totalNum}%"
        // 设置进度条长度
        binding.voteName.post {
            val w = binding.voteName.width
            val layoutParams = binding.vProgress.layoutParams
            var p = num * 1.0 / totalNum
            // Small shares are raised to 7% and tiny ones hidden. With width 400, 1 of 20 (0.05)
            // gives 28 px, 1 of 50 (0.02) gives 0, and 10 of 20 gives 200.
            if (p > 0.025 && p < 0.07) {
                // 如果百分比过小，则强制大于等于最小显示宽度
                p = 0.07
            } else if (p <= 0.025) {
                p = 0.0
            }
            layoutParams.width = (w * p).toInt()
            binding.vProgress.layoutParams = layoutParams
        }
    }

    override fun setRanking(ranking: Int) {
        binding.voteRank.setText("$ranking")
    }

    override fun setRankingLabelColor(color: Int) {
        binding.voteRank.setFillBackgroundColor(color)
    }

    override fun setPercentageTextColor(color: Int) {
        binding.voteCount.setTextColor(color)
        binding.votePercent.setTextColor(color)
    }

    override fun setProgressDrawable(res: Int) {
        binding.vProgress.setBackgroundResource(res)
    }
}
