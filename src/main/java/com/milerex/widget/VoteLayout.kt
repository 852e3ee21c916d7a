/*
 * Shows one poll inside a layout and collects the user's vote for it. setVote binds a Vote: it
 * fills in the title, the participant and state line and the option rule, builds one candidate row
 * per candidate, and posts the voter-avatar strip. Before the user has voted, each candidate's
 * checkbox listener records selections in candidateCheckedList, and the row count rules are
 * enforced there. The submit button turns those selections into a comma-joined id string and
 * passes it to OnVoteClickListener. onFinishInflate must run before setVote, because setVote uses
 * the child views it looks up.
 */
package com.milerex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.model.Vote
import com.milerex.model.VoteCandidate
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil

class VoteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The vote currently bound; setVote compares against it to skip rebinding the same vote.
     */
    private var mVote: Vote? = null
    private lateinit var voteTitleView: TextView
    private lateinit var voteInfoView: TextView
    private lateinit var voteOptionView: TextView
    private lateinit var voteSubmitView: Button
    private lateinit var voteCandidateLayout: FlexboxLayout
    private lateinit var voteUsersLayout: FlexboxLayout

    /**
     * Maps each candidate checkbox to its candidate id, so a candidate appears at most once and
     * size equals the number of current selections.
     */
    private val candidateCheckedList = HashMap<CompoundButton, Int>()
    private var onVoteClickListener: OnVoteClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        voteTitleView = findViewById(R.id.vote_title)
        voteInfoView = findViewById(R.id.vote_info)
        voteOptionView = findViewById(R.id.vote_option)
        voteSubmitView = findViewById(R.id.vote_submit)
        voteCandidateLayout = findViewById(R.id.vote_item_layout)
        voteUsersLayout = findViewById(R.id.vote_user_list_layout)

        // A logged-out user is sent to login instead; the current selections stay in place, so the
        // user can submit after logging in.
        voteSubmitView.setOnClickListener {
            if (!accountModel.isLogin)
                LibApplication.instance().accountService().login(context)
            else submitVote()
        }
    }

    fun setVoteClickListener(onVoteClickListener: OnVoteClickListener?) {
        this.onVoteClickListener = onVoteClickListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mVote == null)
            return
    }

    @SuppressLint("SetTextI18n")
    fun setVote(vote: Vote?) {
        // Rebinding an equal vote returns early, so the user's current checkbox selections survive
        // repeated calls with the same data.
        if (vote == mVote)
            return
        mVote = vote
        // The old candidate rows and their checkboxes are removed below, so their recorded
        // selections are dropped first.
        candidateCheckedList.clear()

        // A vote the user has already made shows results, with the submit button disabled and the
        // checkbox_layout options hidden; otherwise the options stay selectable.
        if (vote != null && vote.hasVoted) {
            voteSubmitView.isEnabled = false
            voteSubmitView.text = "已投票"
            findViewById<View>(R.id.checkbox_layout).visibility = View.GONE
        } else {
            voteSubmitView.isEnabled = true
            voteSubmitView.text = "确定投票"
            findViewById<View>(R.id.checkbox_layout).visibility = View.VISIBLE
        }

        voteTitleView.text = mVote?.title

        val info = SpannableStringBuilder()
            .append("参与人数：")
            .append(mVote?.votedUserCount.toString())
            .append("    结束倒计时：")
            .append(mVote?.state.toString())
        // The first occurrence of the count string follows the label, so the span colors just the
        // number; for example, count 42 gives a two-character span starting after "参与人数：".
        info.setSpan(ForegroundColorSpan(Color.parseColor("#ff4440")),
            info.toString().indexOf(mVote?.votedUserCount.toString()),
            info.toString().indexOf(mVote?.votedUserCount.toString()) + mVote?.votedUserCount.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The same indexOf approach colors the state text at the end of the line.
        info.setSpan(ForegroundColorSpan(Color.parseColor("#ff4440")),
            info.toString().indexOf(mVote?.state.toString()),
            info.toString().indexOf(mVote?.state.toString()) + mVote?.state.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        voteInfoView.text = info

        // For a multi-select vote with max 3 and min 1, this text lists both limits; any other
        // case, including a null vote, is labelled single choice.
        val optionDes = StringBuilder("投票选项:")
        if (vote != null && vote.isMultiSelect) {
            optionDes
                .append("多选 (最多选")
                .append(vote.maxSelectCount)
                .append("项, 最少选")
                .append(vote.minSelectCount)
                .append("项)")
        } else {
            optionDes.append("单选")
        }
        voteOptionView.text = optionDes

        // A null candidate list hides the whole candidate area instead of leaving old rows
        // visible.
        if (mVote?.candidates == null) {
            voteCandidateLayout.visibility = View.GONE
        } else {
            voteCandidateLayout.visibility = View.VISIBLE
            voteCandidateLayout.removeAllViews()
            // voteType 0 uses the standard item style; any other type, or no vote, uses the
            // thumbnail style.
            val voteItemStyle = if (mVote != null && mVote!!.voteType == 0)
                VoteCandidateItemView.ITEM_VIEW_STYLE_STANDARD
            else
                VoteCandidateItemView.ITEM_VIEW_STYLE_THUMBNAIL

            // Rows are added in list order, and rankingIndex is each row's 1-based position in
            // that list, not a sort by vote count.
            mVote?.let { lkVote ->
                var rankingIndex = 0
                lkVote.candidates!!.forEach { candidate: VoteCandidate ->
                    val candidateItemView = generateCandidateItemView(candidate, voteItemStyle)
                    candidateItemView.setRanking(++rankingIndex)
                    // 已投票
                    if (vote != null && vote.hasVoted) {
                        // After voting, positions 1 to 3 each get their own label color,
                        // percentage color and progress drawable, and every later position shares
                        // the fourth style.
                        when (rankingIndex) {
                            1 -> {
                                candidateItemView.setRankingLabelColor(RANK_FIRST_COLOR)
                                candidateItemView.setPercentageTextColor(RANK_FIRST_COLOR)
                                candidateItemView.setProgressDrawable(RESOURCE_PROGRESS_BG_0)
                            }
                            2 -> {
                                candidateItemView.setRankingLabelColor(RANK_SECOND_COLOR)
                                candidateItemView.setPercentageTextColor(RANK_SECOND_COLOR)
                                candidateItemView.setProgressDrawable(RESOURCE_PROGRESS_BG_1)
                            }
                            3 -> {
                                candidateItemView.setRankingLabelColor(RANK_THIRD_COLOR)
                                candidateItemView.setPercentageTextColor(RANK_THIRD_COLOR)
                                candidateItemView.setProgressDrawable(RESOURCE_PROGRESS_BG_2)
                            }
                            else -> {
                                candidateItemView.setRankingLabelColor(RANK_OTHERS_COLOR)
                                candidateItemView.setPercentageTextColor(RANK_OTHERS_COLOR)
                                candidateItemView.setProgressDrawable(RESOURCE_PROGRESS_BG_3)
                            }
                        }

                        // Results show each candidate's count against the vote total.
                        candidateItemView.setVoteNum(candidate.voteCount, vote.total)
                    } else {
                        // Before voting, no results are shown and every label uses the same color.
                        candidateItemView.setRankingLabelColor(RANK_OTHERS_COLOR)
                    }

                    // add to views
                    voteCandidateLayout.addView(candidateItemView)
                }

                (0 until lkVote.candidates!!.size).forEach { i ->
                    val candidate = lkVote.candidates!![i]
                }
            }
        }

        // Posting defers this work, so the layout width used to size the avatars is read after the
        // current pass instead of inside setVote.
        voteUsersLayout.post(Runnable {
            if (mVote?.voteUsers?.list == null) {
                voteUsersLayout.visibility = View.GONE
                return@Runnable
            } else {
                voteUsersLayout.visibility = View.VISIBLE
            }

            voteUsersLayout.removeAllViews()
            var voterIndex = 0
            // With 25 voters, 19 avatars are added and then a "more" icon, 20 items in all; with
            // 19 or fewer voters, no "more" icon is added.
            for (user: User? in mVote!!.voteUsers!!.list!!) {
                // more users than [MAX_VOTED_USER_COUNT], show user avatar MAX_VOTED_USER_COUNT and xxx more replace others
                if (voterIndex == MAX_VOTED_USER_COUNT) {
                    voteUsersLayout.addView(generateVoteUserThumbnailView(null))
                    break
                } else {
                    voteUsersLayout.addView(generateVoteUserThumbnailView(user))
                    voterIndex++
                }
            }
        })
    }

    /**
     * Builds a full-width candidate row, and checkbox handling is attached only while the bound
     * vote is still open to this user.
     */
    private fun generateCandidateItemView(candidate: VoteCandidate, itemStyle: Int): VoteCandidateItemView {
        val candidateItemView = VoteCandidateItemView.create(context, itemStyle)
        val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        candidateItemView.setLayoutParams(lp)
        candidateItemView.setVoteCandidate(candidate, mVote != null && mVote!!.hasVoted)

        if (mVote != null && !mVote!!.hasVoted) {
            candidateItemView.getCheckBox().setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (!isChecked) {
                    candidateCheckedList.remove(buttonView)
                    return@setOnCheckedChangeListener
                }
                // 单选
                if (mVote?.isMultiSelect == false) {
                    // 先清除已选中的
                    clearCandidateCheckBoxState()
                    candidateCheckedList[buttonView] = candidate.id
                    return@setOnCheckedChangeListener
                }

                // Once the map already holds maxSelectCount entries, a new check is undone; for
                // example, with max 3 and three boxes checked, a fourth is unchecked and the limit
                // is shown in a toast.
                if (candidateCheckedList.size == mVote?.maxSelectCount) {
                    buttonView.isChecked = false
                    ToastManager.showToast("最多只能选择" + mVote?.maxSelectCount)
                    return@setOnCheckedChangeListener
                }

                candidateCheckedList[buttonView] = candidate.id
            }
        }

        return candidateItemView
    }

    private fun generateVoteUserThumbnailView(user: User?): View {
        val view = CircleImageView(context)
        view.enableCircle(true)
        // Each avatar is a tenth of the strip's inner width, so ten fit per row; a 1000px width
        // with 20px padding on each side gives 96px squares.
        val voteUserSize: Int = (voteUsersLayout.width - voteUsersLayout.paddingLeft - voteUsersLayout.paddingRight) / 10
        view.layoutParams = FlexboxLayout.LayoutParams(voteUserSize, voteUserSize)
        view.setPadding(
            LKUtil.dip2px(context, 5f),
            LKUtil.dip2px(context, 5f),
            LKUtil.dip2px(context, 5f),
            LKUtil.dip2px(context, 5f)
        )
        // A null user stands for the overflow entry and gets the "more" icon, with no click
        // action.
        if (user != null) {
            view.setImageUrl(user.smallAvatar)
            view.isClickable = true
            view.setOnClickListener {
                LKIntentFactory.startUserInfoActivity(context, user, "")
            }
        } else {
            view.setImageResource(R.drawable.icon_more_voted_users)
        }

        return view
    }

    private fun submitVote() {
        // Submitting with nothing selected only shows a toast, which also ensures the builder
        // below is not empty.
        if (candidateCheckedList.size == 0) {
            ToastManager.showToast("请选择要投票的选项")
            return
        }

        //    当为单选时, candidates 不用加分号，但当为多选时，candidates需要加分号：”，“
        val candidatesBuilder = StringBuilder()
        // Ids come out in HashMap order, not in the order they were selected.
        for (candidateId: Int in candidateCheckedList.values) {
            candidatesBuilder.append(candidateId.toString()).append(",")
        }
        // Removes the trailing comma, so ids 4 and 7 become "4,7".
        candidatesBuilder.deleteCharAt(candidatesBuilder.length - 1)
        // The anonymous and share options are sent as "1" or "0" strings.
        val anonymous = if (findViewById<CheckBox>(R.id.check_anonymous).isChecked) "1" else "0"
        val shareToTimeLine = if (findViewById<CheckBox>(R.id.check_share_to_luyouquan).isChecked) "1" else "0"

        // Without a listener, submitting collects the selections but sends nothing; a null vote id
        // is sent as 0.
        if (onVoteClickListener != null) {
            onVoteClickListener!!.onVote(mVote?.id ?: 0, candidatesBuilder.toString(), anonymous, shareToTimeLine)
        }
    }

    private fun clearCandidateCheckBoxState() {
        // Unchecks every recorded box and then empties the map, so after this call no selections
        // are recorded.
        for (cb: CompoundButton in candidateCheckedList.keys) {
            cb.isChecked = false
        }
        candidateCheckedList.clear()
    }

    /**
     * The account singleton is fetched on first use, from the submit click handler.
     */
    val accountModel: AccountModel by lazy { AccountModel.getInstance() }

    /**
     * Receives the vote id, the comma-joined candidate ids and the two "1"/"0" flags.
     */
    interface OnVoteClickListener{
        fun onVote(voteId: Int, candidates: String, anonymous: String, share: String)
    }

    companion object {
        /**
         * Number of voter avatars shown before the "more" icon replaces the rest.
         */
        private const val MAX_VOTED_USER_COUNT = 19
        private val RESOURCE_PROGRESS_BG_0 = R.drawable.bg_14_ff8a8a
        private val RESOURCE_PROGRESS_BG_1 = R.drawable.bg_14_ffa66a
        private val RESOURCE_PROGRESS_BG_2 = R.drawable.bg_14_ffdc7e
        private val RESOURCE_PROGRESS_BG_3 = R.drawable.bg_14_a1caff

        private val RANK_FIRST_COLOR = Color.parseColor("#ff4440")
        private val RANK_SECOND_COLOR = Color.parseColor("#fa6400")
        private val RANK_THIRD_COLOR = Color.parseColor("#f7b500")
        private val RANK_OTHERS_COLOR = Color.parseColor("#3174cc")
    }
}
