/*
 * Binds one saved draft to a list row: a cover image with a photo count, a title or body preview,
 * and a tag or group label that opens the group screen. setFeedDraft stores the draft, and both
 * the tap handler and the check box listener read that stored draft when they fire.
 * updateStatus(isEditing) switches between edit mode, where a tap toggles the check box, and
 * normal mode, where a tap opens the draft in an editor chosen by its type.
 * updateStatus(isEditing) also removes any check listener, so setCheckedChangedListener has to be
 * called after it for check changes to be reported.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.draft.DraftDeleteCheckedListener
import com.milerex.databinding.ViewholderFeedDraftBinding
import com.milerex.model.FeedDraft
import com.milerex.router.Router
import com.milerex.util.toNotNull

class FeedDraftViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder(context, parent, R.layout.viewholder_feed_draft) {

    private val binding: ViewholderFeedDraftBinding = DataBindingUtil.bind(itemView)!!
    /**
     * The draft most recently passed to setFeedDraft; a null argument leaves the previous draft
     * and views in place.
     */
    private var mFeedDraft: FeedDraft? = null
    private val check: CheckBox = itemView.findViewById(R.id.draft_check)

    constructor(context: Context, parent: ViewGroup, viewType: Int) : this(context, parent)

    fun setFeedDraft(draft: FeedDraft?, listener: DraftDeleteCheckedListener) = setFeedDraft(draft)

    /** While editing, the row shows its check box and a tap checks it; otherwise a tap opens the draft. */
    fun updateStatus(isEditing: Boolean) {
        // The listener is detached first, so resetting isChecked below does not report an uncheck
        // for the draft.
        check.setOnCheckedChangeListener(null)
        check.visibility = if (isEditing) View.VISIBLE else View.GONE
        if (isEditing) {
            // This replaces the open-draft click handler for as long as edit mode lasts.
            itemView.setOnClickListener { check.toggle() }
        } else {
            // Clearing the check stops a recycled row from showing a stale selection once editing
            // ends.
            check.isChecked = false
            updateStatus()
        }
    }

    fun setCheckedChangedListener(listener: DraftDeleteCheckedListener, position: Int) {
        // Each change reports the new checked state with the draft bound at that moment; nothing
        // is reported while no draft is bound.
        check.setOnCheckedChangeListener { _, isChecked -> mFeedDraft?.let { listener.onDraftDeleteChecked(isChecked, it) } }
    }

    fun setFeedDraft(draft: FeedDraft?) {
        if (draft == null) {
            return
        }
        mFeedDraft = draft
        // The photo starts hidden, and each branch below shows it again only when it finds a
        // cover.
        binding.feedPhoto.visibility = View.GONE
        binding.draftTime.text = draft.time
        // The cover source is chosen in this order: remote imageUrl, local imageUrls, blog images,
        // then images in contentList. Here the shown count comes from draft.count rather than from
        // a list size.
        if (!TextUtils.isEmpty(draft.imageUrl)) {
            binding.feedPhoto.setImageUrl(draft.imageUrl)
            binding.feedBlogPhotoNum.visibility = View.VISIBLE
            binding.feedBlogPhotoNum.text = draft.count.toString()
            binding.feedPhoto.visibility = View.VISIBLE
            binding.feedPhotoLay.visibility = View.VISIBLE
        } else if (draft.imageUrls != null && draft.imageUrls!!.isNotEmpty()) {
            val imageUrls = draft.imageUrls!!
            // The first local path, formatted into a file URI, becomes the cover, and the count is
            // the list size, so three paths show "3".
            binding.feedPhoto.setImageUri(Uri.parse(String.format("file:///%s", imageUrls[0])))
            binding.feedBlogPhotoNum.visibility = View.VISIBLE
            binding.feedBlogPhotoNum.text = imageUrls.size.toString()
            binding.feedPhotoLay.visibility = View.VISIBLE
            binding.feedPhoto.visibility = View.VISIBLE
        } else if (draft.blog?.imageInfos != null && !draft.blog?.imageInfos.isNullOrEmpty()) {
            binding.feedPhoto.setImageUrl(draft.blog?.imageInfos!![0].url)
            binding.feedBlogPhotoNum.visibility = View.VISIBLE
            // The count comes from the blog's photoNum, not from the size of imageInfos.
            binding.feedBlogPhotoNum.text = draft.blog?.photoNum.toString()
            binding.feedPhoto.visibility = View.VISIBLE
            binding.feedPhotoLay.visibility = View.VISIBLE
        } else {
            binding.feedPhotoLay.visibility = View.GONE
            binding.feedBlogPhotoNum.visibility = View.GONE
            binding.feedPhoto.visibility = View.GONE
            // Count the images in the content list; the first one is used as the cover
            var count = 0
            // For content items text, image, text, image, the first image becomes the cover and
            // the count shown is 2.
            if (draft.contentList != null) {
                for (content in draft.contentList!!) {
                    if (content.imageInfo != null) {
                        if (count == 0) {
                            binding.feedPhoto.setImageUri(content.imageInfo?.uri)
                        }
                        count++
                    }
                }
            }
            if (count != 0) {
                binding.feedPhoto.visibility = View.VISIBLE
                binding.feedPhotoLay.visibility = View.VISIBLE
                binding.feedBlogPhotoNum.text = count.toString()
                binding.feedBlogPhotoNum.visibility = View.VISIBLE
            }
        }

        // A draft title is shown bold in the main text color; otherwise the blog title is used,
        // and otherwise the body text in gray.
        if (!TextUtils.isEmpty(draft.title)) {
            binding.feedTitle.setRichText(draft.title)
            binding.feedTitle.setTextColor(resources.getColor(R.color.text_main))
            binding.feedTitle.paint.isFakeBoldText = true
            binding.feedTitle.visibility = View.VISIBLE
        } else if (TextUtils.isEmpty(draft.title) && (draft.blog != null && !TextUtils.isEmpty(draft.blog?.title))
            || !TextUtils.isEmpty(draft.title)
        ) {
            // This branch is reached only when draft.title is empty, so the blog title is what
            // gets shown.
            binding.feedTitle.setRichText(if (!TextUtils.isEmpty(draft.title)) draft.title else draft.blog?.title)
            binding.feedTitle.setTextColor(resources.getColor(R.color.text_main))
            binding.feedTitle.paint.isFakeBoldText = true
            binding.feedTitle.visibility = View.VISIBLE
        } else if (TextUtils.isEmpty(draft.blogText) && (draft.blog == null || TextUtils.isEmpty(draft.blog?.text))) {
            // The text is cleared, but the view's visibility is not changed here.
            binding.feedTitle.text = ""
        } else {
            // blogText is preferred, and the blog's own text is used only when blogText is empty.
            binding.feedTitle.setRichText(if (TextUtils.isEmpty(draft.blogText)) draft.blog?.text else draft.blogText)
            binding.feedTitle.setTextColor(resources.getColor(R.color.gray))
            binding.feedTitle.visibility = View.VISIBLE
        }
        // The label shows, in order of preference, the tag, the draft's group, then the
        // publisher's group, and is hidden when none exists.
        binding.draftListTagsText.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(draft.tag)) {
            binding.draftListTagsText.text = draft.tag
        } else if (draft.group != null) {
            binding.draftListTagsText.text = draft.group?.name
        } else if (draft.publisher != null && draft.publisher?.group != null) {
            binding.draftListTagsText.text = draft.publisher?.group?.name
        } else {
            binding.draftListTagsText.visibility = View.GONE
        }
        binding.draftListTagsText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://group"))
                // The group id comes from the draft's group if there is one, otherwise from the
                // publisher's group.
                intent.putExtra("gid", if (draft.group != null) draft.group?.id else draft.publisher?.group?.id)
                context.startActivity(intent)
            }
        })
    }

    /**
     * Sets the normal-mode tap: a draft with an album opens the album screen, kinds 0 and 2 open
     * the blog editor, and any other draft is passed whole to the commodity screen.
     */
    fun updateStatus() {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // mFeedDraft is read when the tap happens, so the row opens whichever draft was
                // bound last.
                if (mFeedDraft?.album != null) {
                    Router.build("renrirex://album")
                        .with("draftID", mFeedDraft?.id.toNotNull())
                        .navigation(context)
                } else if (mFeedDraft?.kind == 0 || mFeedDraft?.kind == 2) {
                    // Drafts of kind 0 and 2 are reopened in the blog editor
                    Router.build("renrirex://editblog")
                        .with("draftID", mFeedDraft?.id ?: 0)
                        .navigation(context)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://publishcommodity"))
                    intent.putExtra("draft", mFeedDraft)
                    intent.putExtra("fromDraft", true)
                    startActivity(intent)
                }
            }

        })
    }

}
