/*
 * Shows one vote candidate as a thumbnail row, handing its checkbox and count views to the
 * VoteCandidateItemView base class and filling rank, counts and a link through data binding.
 * setVoteCandidate lets the base class run first, then rebinds only when a different candidate
 * object arrives. Tapping the link opens the candidate's url through a custom-scheme VIEW intent.
 */
package com.milerex.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.VoteCandidateThumbnailItemViewBinding
import com.milerex.model.VoteCandidate

import java.net.URLEncoder

class VoteCandidateThumbnailItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : VoteCandidateItemView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view at construction, so the overridden getters
     * return its children.
     */
    private val binding = DataBindingUtil.inflate<VoteCandidateThumbnailItemViewBinding>(
            LayoutInflater.from(context), R.layout.vote_candidate_thumbnail_item_view, this, true)

    private var mVoteCandidate: VoteCandidate? = null

    override fun getCheckBox(): CheckBox = binding.voteCheckbox

    override fun getVoteCount(): TextView = binding.voteCount

    override fun getVotePercent(): TextView = binding.votePercent

    override fun setVoteCandidate(candidate: VoteCandidate, hasVoted: Boolean) {
        super.setVoteCandidate(candidate, hasVoted)
        // This is a reference check: passing the same object again keeps its binding and listener,
        // while super still runs each time.
        if (candidate === mVoteCandidate) return
        mVoteCandidate = candidate
        binding.candidate = candidate
        binding.voteLink.setOnClickListener {
            val url = candidate.url
            // The url is URL-encoded so it travels as a single query parameter value.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://web?url=" + URLEncoder.encode(url)))
            context.startActivity(intent)
        }
    }

    override fun setVoteNum(num: Int, totalNum: Int) {
        getVoteCount().text = "${num}票"
        // Integer math truncates the percentage, so 3 of 8 votes gives 300 / 8 = 37%.
        getVotePercent().text = "${num * 100 / totalNum}%"
    }

    override fun setPercentageTextColor(color: Int) {
        getVoteCount().setTextColor(color)
        getVotePercent().setTextColor(color)
    }

    override fun setProgressDrawable(res: Int) {
    }

    override fun setRanking(ranking: Int) {
        binding.voteRank.setText(ranking.toString())
    }

    override fun setRankingLabelColor(color: Int) {
        binding.voteRank.setFillBackgroundColor(color)
    }
}
