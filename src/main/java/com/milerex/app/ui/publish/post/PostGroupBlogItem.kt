/*
 * Builds and validates the request for publishing a group blog post sent with hasPhoto set to 0,
 * and closes the screen when the server answers. Every field is read from the FeedDraft given to
 * the constructor. checkParamsPassed applies the same publisher, title, text and photo rules as
 * PostGroupBlogHasPhotoItem and shows the failing message as a toast. No upload service is started
 * here; onSuccess shows a confirming toast only when the reply is a Feed.
 */
package com.milerex.app.ui.publish.post

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast

import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.model.Feed
import com.milerex.model.FeedDraft

/**
 * With a null draft, params is an empty map, checkParamsPassed returns false, and onSuccess does
 * not finish the screen.
 */
class PostGroupBlogItem(private var draft: FeedDraft?) : PostDraftItem() {

    override val params: Map<String, String>
        get() {
        // The text may be null, as it is taken from the draft unchanged
        val map = HashMap<String, String?>()

        draft?.let { draft ->
            val textContent = draft.blogText
            var textContentEnd = textContent
            // Every image index still appends a placeholder and its photo info. imageUrls must be
            // non-null and photoInfos at least as long, or this throws.
            draft.imageUrls!!.forEachIndexed { index, _ ->
                textContentEnd += "[seq=$index][/seq]\n${draft.photoInfos!![index]}\n"
            }
            if (!TextUtils.isEmpty(draft.title)) {
                map["title"] = draft.title
            }
            map["text"]  = textContentEnd
            // hasPhoto is fixed at "0" whatever imageUrls holds.
            map["hasPhoto"] = "0"
            draft.topic?.let {
                map["tid"] = draft.topic?.id.toString()
            }

            // Attribute fields and publisher_id are sent only when the publisher has attribute
            // sections, and attributes with null values are skipped.
            draft.publisher?.attrSections?.let {
                it.forEach {
                    it.attributesList?.forEach { attribute ->
                        attribute.value?.let {
                            map[attribute.id.toString()] = it.toString()
                        }

                    }
                }
                map["publisher_id"] = draft.publisher?.id.toString()
            }

            map["isSync"] = if (draft.isSyncCircle) "1" else "0"
        }
        @Suppress("UNCHECKED_CAST")
        return map as Map<String, String>
    }

    override fun checkParamsPassed(context: BaseActivity): Boolean {
        // Later checks overwrite errorMessage, so a missing publisher wins over everything, then
        // null text or blank text with no images, then the publisher checks.
        draft?.let { draft ->
            var errorMessage: String? = null
            // The first failed publisher check ends the publisher checks
            draft.publisher?.let check@{ publisher ->
                publisher?.let {
                    if (it.needTitle) {
                        if (draft.title == null) {
                            errorMessage = "请先填写标题~"
                            return@check
                        } else if (TextUtils.isEmpty(draft.title?.trim())) {
                            errorMessage = "请先填写标题~"
                            return@check
                        }
                    }
                }

                publisher?.let {
                    // needText applies only to non-null text, because null text fails the general
                    // check below.
                    if (it.needText && draft.blogText != null) {

                        if (TextUtils.isEmpty(draft.blogText?.trim())) {
                            errorMessage = "请填写内容哦~"
                            return@check
                        }
                    }
                }

                // The photo rule takes precedence over the length rule. Length counts untrimmed
                // characters, so minTextLength 5 with text "abc" reports 5 and 3.
                if (publisher?.needPhoto == true && draft.imageUrls?.isEmpty() == true) {
                    errorMessage = "至少上传一张图片哦~"
                } else if (draft.blogText != null && (draft.blogText?.length ?: 0) < (publisher?.minTextLength
                                ?: 0)) {
                    errorMessage = String.format("至少写%d字哦~ 你现在写了%d字", publisher.minTextLength, draft.blogText?.length)
                }
            }
            // Null text fails even when images are present, while blank text fails only when there
            // are no images.
            if (draft.blogText != null) {
                if (draft.blogText?.trim()?.isEmpty() == true) {
                    if (draft.imageUrls?.isEmpty() == true) {
                        errorMessage = "至少说句话或传张图吧～"
                    }
                }
            } else {
                errorMessage = "至少说句话或传张图吧～"
            }
            if (draft.publisher == null) {
                errorMessage = "参数错误~"
            }
            // At most one toast is shown, carrying whichever message was set last.
            errorMessage?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                return false
            }
            return true
        }
        return false
    }

    override val postApi: String = "/feed/blog/new"

    override fun onSuccess(context: BaseActivity, any: Any?) {

        draft?.let {
            // A reply that is not a Feed gets no toast, but the screen still closes with
            // RESULT_OK.
            if (any is Feed) {
                Toast.makeText(context, "帖子发布成功~", Toast.LENGTH_LONG).show()
            }
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

    /**
     * A failure only shows the given message, and the screen stays open.
     */
    override fun onFailure(context: BaseActivity, errorMessage: String) {
        ToastManager.showToast(errorMessage, Toast.LENGTH_LONG)
    }
}
