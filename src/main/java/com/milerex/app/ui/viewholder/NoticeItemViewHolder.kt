/*
 * Renders one notice row with the sender's avatar, name and time, and a title, text and action
 * button whose visibility and wording depend on the notice's kind and type. setNotice first hides
 * the title, text and button, each kind then shows what it needs, and at the end the button is
 * hidden when feedId or target_id is 0. onClick reads the notice stored by setNotice. The sender
 * views open the user page, the button opens a PostTextDialogFragment to reply or comment, and the
 * title and text open the feed. digestForwardText and the companion constants choose the title
 * wording for kind 2.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.databinding.NoticelistItemBinding
import com.milerex.model.Comment
import com.milerex.model.Notice
import com.milerex.util.LKIntentFactory
import com.milerex.widget.CircleImageView

class NoticeItemViewHolder(
    context: Context,
    parent: ViewGroup,
    val fragmentManager: FragmentManager
) :
    BaseViewHolder(context, parent, R.layout.noticelist_item), View.OnClickListener {
    private val binding: NoticelistItemBinding
    private var mNotice: Notice? = null
    private val mAvatarImageView: CircleImageView
    private val mUserNameTextView: TextView
    private val mTimeTextView: TextView
    private val mNoticeBtn: Button


    init {
        // Every clickable view shares this holder as its listener, and onClick tells them apart by
        // view id.
        binding = DataBindingUtil.bind(itemView)!!
        mAvatarImageView = itemView.findViewById(R.id.user_avatar)
        mAvatarImageView.setOnClickListener(this)
        mUserNameTextView = itemView.findViewById(R.id.user_name)
        mUserNameTextView.setOnClickListener(this)
        mTimeTextView = itemView.findViewById(R.id.notice_time)
        mTimeTextView.setOnClickListener(this)
        mNoticeBtn = itemView.findViewById(R.id.forward_notice_btn)
        mNoticeBtn.setOnClickListener(this)
        binding.noticeTitle.setOnClickListener(this)
        binding.noticeText.setOnClickListener(this)
    }

    /**
     * Runs at the start of each bind so a recycled row keeps none of the views an earlier notice's
     * kind showed; the sender views are never hidden.
     */
    private fun resetNotice(){
        binding.noticeTitle.visibility = View.GONE
        binding.noticeText.visibility = View.GONE
        mNoticeBtn.visibility = View.GONE
    }

    fun setNotice(notice: Notice) {
        mNotice = notice
        resetNotice()
        mAvatarImageView.setImageUrl(notice.sender?.smallAvatar)
        mUserNameTextView.text = notice.sender?.remark
        mTimeTextView.text = notice.time

        // Kinds other than 0, 1, 2, 10 and 11 leave the title, text and button hidden and show
        // only the sender row.
        when(notice.kind){
            0 ->{
                //1.被评论 2.被回复
                val commentName = if (notice.type == 0) "评论了你的动态" else "回复了你的评论"
                mNoticeBtn.visibility = View.VISIBLE
                binding.noticeTitle.visibility = View.VISIBLE
                binding.noticeText.visibility = View.VISIBLE
                mNoticeBtn.text = "回复"
                // An empty title shows the phrase alone; otherwise the title follows after a colon
                // and two spaces.
                if ("" == notice.title) {
                    binding.noticeTitle.setRichText(commentName)
                } else {
                    binding.noticeTitle.setRichText(commentName + ":  " + notice.title)
                }
                binding.noticeText.setRichText(notice.text)
            }
            1 ->{
                binding.noticeTitle.visibility = View.VISIBLE
                binding.noticeTitle.setRichText("关注了你")
            }
            2 -> {
                binding.noticeTitle.visibility = View.VISIBLE
                if (notice.type == NOTICE_COMMENT_AT) {
                    mNoticeBtn.text = "回复"
                }else {
                    mNoticeBtn.text = "评论"
                }

                mNoticeBtn.visibility = View.VISIBLE
                // The text is shown only when it is non-empty, unlike kind 0, which always shows
                // it.
                if ("" != notice.text) {
                    binding.noticeText.visibility = View.VISIBLE
                }
                if ("" == notice.title) {
                    binding.noticeTitle.setRichText(digestForwardText(notice.type))
                } else {
                    binding.noticeTitle.setRichText("${digestForwardText(notice.type)}:  ${notice.title}")
                }
                binding.noticeText.setRichText(notice.text)
            }
            10 ->{
                binding.noticeText.visibility = View.GONE
                binding.noticeTitle.visibility = View.VISIBLE
                if ("" != notice.title) {
                    binding.noticeTitle.setRichText("收藏了你的动态:  " + notice.title)
                } else {
                    binding.noticeTitle.setRichText("收藏了你的动态")
                }
            }
            11 ->{
                binding.noticeText.visibility = View.GONE
                binding.noticeTitle.visibility = View.VISIBLE
                if ("" != notice.title) {
                    binding.noticeTitle.setRichText("赞了你的动态:  " + notice.title)
                } else {
                    binding.noticeTitle.setRichText("赞了你的动态")
                }
            }
        }
        // This runs after the when, so a zero feedId or target_id hides the button for every kind,
        // even where a branch made it visible.
        if(mNotice?.feedId == 0 || mNotice?.target_id == 0){
            mNoticeBtn.visibility = View.GONE
        }

    }

    override fun onClick(v: View) {
        // Clicks that arrive before any setNotice are ignored.
        mNotice?:return
        when (v.id) {
            R.id.user_name, R.id.user_avatar, R.id.notice_time -> LKIntentFactory.startUserInfoActivity(context, mNotice!!.sender,refererId)
            R.id.forward_notice_btn -> {
                // Comment notices and comment mentions open a reply to a Comment built from
                // target_id, sender and text. Everything else opens a comment on the feed.
                val fragment: PostTextDialogFragment = if (mNotice!!.kind == 0 || mNotice!!.type == NOTICE_COMMENT_AT) {
                    val id = mNotice!!.target_id
                    val comment = Comment(id, mNotice!!.sender, mNotice!!.text)
                    PostTextDialogFragment.new(PostTextDialogFragment.TYPE_REPLY, mNotice!!.feedId, null, comment)
                } else {
                    PostTextDialogFragment.new(PostTextDialogFragment.TYPE_COMMENT, mNotice!!.feedId)
                }
                fragment.show(fragmentManager, "")
            }
            R.id.notice_title, R.id.notice_text -> {
                //关注不能跳转
                if (mNotice!!.kind == 1) return
                // The feed is opened from feedId alone, with null passed for the feed object.
                FeedUtil.startActivityForFeed(
                    context, null, mNotice!!.feedId, 1, layoutPosition,
                    refererId
                )
            }
        }
    }


    /**
     * Any type other than the three constants falls back to the forward wording, so type 2 and
     * unknown types read the same.
     */
    private fun digestForwardText(type: Int) =
        when (type) {
            NOTICE_FORWARD -> "转发了你的动态"
            NOTICE_COMMENT_AT -> "@了你在评论"
            NOTICE_FEED_AT -> "@了你在动态"
            else -> "转发了你的动态"

        }


    /**
     * Values compared with Notice.type on kind 2 rows; NOTICE_COMMENT_AT also makes the button a
     * reply in both the label and onClick.
     */
    companion object {
        const val NOTICE_FORWARD = 2

        const val NOTICE_COMMENT_AT = 6

        const val NOTICE_FEED_AT = 7
    }
}
