/*
 * Builds and validates the request for publishing a group blog post that carries photos, and hands
 * the photo upload to a background service once the server returns the new post. Every request
 * field is read from the FeedDraft given to the constructor. checkParamsPassed returns false, with
 * a toast, when the draft is not fit to send. Only the text and field data go in this request;
 * UploadPhotoService uploads the photos themselves, started from onSuccess when the reply is a
 * Blog.
 */
package com.milerex.app.ui.publish.post

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.photo.UploadPhotoService
import com.milerex.app.ui.publish.tool.FeedDraftUtils
import com.milerex.model.Blog
import com.milerex.model.FeedDraft

/**
 * With a null draft, params is an empty map, checkParamsPassed returns false, and onSuccess
 * neither uploads nor finishes the screen.
 */
class PostGroupBlogHasPhotoItem(private var draft: FeedDraft?) : PostDraftItem() {

    override val params: Map<String, String>
        get() {
        // The text may be null, as it is taken from the draft unchanged
        val map = HashMap<String, String?>()


        draft?.let { draft ->
            var textContent = draft.blogText
            // This throws if the draft has no image list, and photoInfos must hold at least as
            // many entries as imageUrls or the indexing below throws.
            val imageUrls = draft.imageUrls!!
            for (index in imageUrls.indices) {
                // Each photo appends a placeholder and its info after the text, so two photos turn
                // "hi" into "hi[seq=0][/seq]\ninfo0\n[seq=1][/seq]\ninfo1\n".
                textContent += "[seq=$index][/seq]\n${draft.photoInfos!![index]}\n"
            }

            // A null or zero-length title is left out, but a title of spaces is still sent.
            if (!TextUtils.isEmpty(draft.title)) {
                map["title"] = draft.title
            }
            map["text"] = textContent
            map["hasPhoto"] = "1"
            draft.topic?.let {
                map["tid"] = draft.topic?.id.toString()
            }

            draft.publisher?.let { publisher ->
                publisher?.attrSections?.let {
                    it.forEach {
                        it.attributesList?.forEach {
                            // Each attribute with a value becomes a field keyed by its id, and
                            // attributes with null values are skipped.
                            if (it.value != null)
                                map[it.id.toString()] = it.value.toString()
                        }
                    }
                    // publisher_id is added only when the publisher has attribute sections, so a
                    // publisher with null attrSections sends no id.
                    map["publisher_id"] = draft.publisher?.id.toString()
                }
            }
            map["isSync"] = if (!draft.isSyncCircle) "0" else "1"
        }
        @Suppress("UNCHECKED_CAST")
        return map as Map<String, String>
    }

    override fun checkParamsPassed(context: BaseActivity): Boolean {
        // Later checks overwrite errorMessage, so only the last failing check is reported: a
        // missing publisher beats everything, then null text or blank text with no photos, then
        // the publisher checks.
        draft?.let { draft ->
            var errorMessage: String? = null
            // The first failed publisher check ends the publisher checks
            draft.publisher?.let check@{ publisher ->
                publisher?.let {
                    // When a title is required, both a null title and a whitespace-only title
                    // fail.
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
                    // needText is checked only for non-null text, because null text is caught by
                    // the general check further down.
                    if (it.needText && draft.blogText != null) {

                        if (TextUtils.isEmpty(draft.blogText?.trim())) {
                            errorMessage = "请填写内容哦~"
                            return@check
                        }
                    }
                }

                // The photo check and the length check exclude each other, and the photo check
                // comes first. Length counts untrimmed characters, so minTextLength 10 with text
                // "hello" reports 10 and 5.
                if (publisher?.needPhoto == true && draft.imageUrls?.isEmpty() == true) {
                    errorMessage = "至少上传一张图片哦~"
                } else if (draft.blogText != null && (draft.blogText?.length ?: 0) < (publisher?.minTextLength ?: 0)) {
                    errorMessage = String.format("至少写%d字哦~ 你现在写了%d字", publisher?.minTextLength, draft.blogText?.length)
                }
            }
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

        draft?.let { draft ->
            if (any is Blog) {
                draft.blogId = any.id
                draft.isUploading = true
                val exportPhoto = Intent(context, UploadPhotoService::class.java)
                val upload = FeedDraftUtils.getUploadPhotoPost(draft)
                // Hand the photos over to the upload service
                exportPhoto.putExtra(UploadPhotoService.PHOTOITEMKEYWORD, upload)
                context.startService(exportPhoto)

                Toast.makeText(context, "发布中，正在努力上传图片...", Toast.LENGTH_LONG).show()
            }
            // The screen closes with RESULT_OK even when the reply is not a Blog, in which case no
            // upload starts.
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

    /**
     * A failure shows only the given message and leaves the screen open.
     */
    override fun onFailure(context: BaseActivity, errorMessage: String) {
        ToastManager.showToast(errorMessage, Toast.LENGTH_LONG)
    }
}
