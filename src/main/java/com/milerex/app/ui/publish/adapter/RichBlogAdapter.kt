/*
 * Backs a rich-text blog editor whose list alternates text blocks (type 0) and image blocks (type
 * 1), and uploads inserted photos one at a time. Focus callbacks from the view holders record the
 * active block and position. Image insertion splits that block at the cursor and queues the
 * photos. Each finished upload writes the returned id into the matching blocks, and blogText then
 * turns the list into text with image markers.
 */
package com.milerex.app.ui.publish.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.publish.OnRichViewHolderCallback
import com.milerex.app.ui.publish.holder.BlogRichTextViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Content
import com.milerex.model.ImageInfo
import com.milerex.model.PhotoUploadInfo
import com.milerex.model.ResultList
import com.milerex.util.BitmapUtils
import com.milerex.util.LKUtil
import com.milerex.util.toArrayList
import com.milerex.widget.LayoutEmotionUIComponent
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.EmotionKeyboard
import java.util.LinkedList

class RichBlogAdapter : LocalListRecyclerViewAdapter<Content>(), OnRichViewHolderCallback {

    /**
     * True from the start of uploadPhoto until it finds the queue empty, so it stays true while a
     * request is in flight.
     */
    var isUploading: Boolean = false
        private set
    var isEdited: Boolean = false
        private set
    /**
     * Grows by the number of photos in each insertImage call and drops only in the merge branch of
     * deleteImage.
     */
    var uploadPhotoNum = 0
        private set
    /**
     * Pending uploads in FIFO order; a failed photo is put back at the head, so it is retried
     * before later photos.
     */
    private val mPhotoUploadQueue = LinkedList<PhotoUploadInfo>()

    private var mHintText: String? = ""

    private var mEditViewHolder: BlogRichTextViewHolder? = null
    val editingTv: EmojiEditText?
        get() = mEditViewHolder?.editingTv
    /**
     * Block index reported by the last focusChanged call; insertImage clamps it to the last block
     * when it is out of range.
     */
    private var mEditPosition: Int = 0

    private var mEmotionKeyboard: EmotionKeyboard? = null
    private var mLayoutEmotionUIComponent: LayoutEmotionUIComponent? = null

    val isAllUploaded: Boolean
        get() = list.none { it.type == 1 && (!it.isUpload || it.imageId == 0) }

    val blogText: String
        get() {
            var text = ""
            for (content in list) {
                if (content.type == 0) {
                    text += content.content
                } else if (content.type == 1) {
                    // Each image becomes a marker holding its server id, e.g. id 42 gives
                    // "[img=42][/img]"; blocks of other types add nothing.
                    text += "[img=" + content.imageId + "][/img]"
                }
            }
            return text
        }

    val contents: Array<Content>
        get() {
            return list.toTypedArray()
        }

    fun setEmotionKeyboard(emotionKeyboard: EmotionKeyboard?) {
        mEmotionKeyboard = emotionKeyboard
    }

    fun setLayoutEmotion(layoutEmotionUIComponent: LayoutEmotionUIComponent?) {
        mLayoutEmotionUIComponent = layoutEmotionUIComponent
    }

    override fun parseResultList(): ResultList<Content>? {
        // The editor starts with one empty text block so there is always a field to type into.
        val contents = arrayOf(Content(0, "", null))
        return ResultList(1, 0, 0, 0, true, contents.toArrayList())
    }

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BlogRichTextViewHolder(context, parent)
    }

    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        val blogRichTextViewHolder = holder as BlogRichTextViewHolder
        blogRichTextViewHolder.setCallback(this)
        // Only the last block is flagged, along with the hint text.
        blogRichTextViewHolder.setContent(list[position], (position == itemCount - 1), mHintText)
    }

    fun insertImage(photoUploadInfos: Array<PhotoUploadInfo>) {
        // A stale or unset position falls back to the last block.
        if (mEditPosition < 0 || mEditPosition > list.size - 1) {
            mEditPosition = list.size - 1
        }
        // With no focused holder nothing is inserted, but uploadPhoto still drains whatever is
        // already queued.
        if (mEditViewHolder != null) {
            val startContent = Content(0, mEditViewHolder!!.startText, null)
            val endContent = Content(0, mEditViewHolder!!.endText, null)
            // The focused block keeps the text before the cursor; the text after it is re-added
            // below the images.
            list[mEditPosition].content = startContent.content
            notifyItemChanged(mEditPosition)
            uploadPhotoNum += photoUploadInfos.size
            for (j in photoUploadInfos.indices) {
                // Images go on odd offsets with empty text blocks between them; for position 0 and
                // two photos: image at 1, text at 2, image at 3, end text at 4.
                insertItem(Content(1, "", getImageInfo(photoUploadInfos[j].uri, photoUploadInfos[j].isSource)), mEditPosition + 1 + j * 2)
                if (j != photoUploadInfos.size - 1) {
                    insertItem(Content(0, "", null), mEditPosition + 2 + j * 2)
                }
                mPhotoUploadQueue.add(photoUploadInfos[j])
            }
            // Offset position + 2n lands right after the last image, which sits at position + 2n -
            // 1.
            insertItem(endContent, mEditPosition + photoUploadInfos.size * 2)
        }
        uploadPhoto()
    }

    override fun focusChanged(viewHolder: BlogRichTextViewHolder, position: Int) {
        mEditViewHolder = viewHolder
        // Saved for insertImage, which splits this block; the emoji keyboard and panel are moved
        // to the focused field.
        mEditPosition = position
        mEmotionKeyboard?.bindToEditText(mEditViewHolder?.editingTv)
        mLayoutEmotionUIComponent?.attachToEditText(mEditViewHolder?.editingTv)
    }

    override fun textChanged(pos: Int, text: String) {
        // Reflects only the latest change, so clearing any one block resets it to false.
        isEdited = text.isNotEmpty()
        // Out-of-range positions write to the focused block instead.
        val index = if (pos < 0 || pos > list.size - 1) mEditPosition else pos
        list[index].content = text
    }

    override fun deleteImage(context: Context, position: Int) {

        if (position >= 0 && position < list.size) {
            val content = list[position]
            if (content.type == 1) {
                AlertDialog.Builder(context).setTitle("是否删除图片")
                    .setPositiveButton("是") { _, i ->
                        // merge the text blocks around the image into one
                        if ((position - 1 >= 0 && position + 1 < list.size) &&
                            (list[position - 1].type == 0 && list[position + 1].type == 0)
                        ) {
                            list[position - 1].content += "\n${list[position + 1].content}"
                            uploadPhotoNum -= 1
                            removeItem(position + 1)
                            notifyItemChanged(position - 1)
                        }
                        // Removed at the original position, which is still the image after the
                        // block below it is gone.
                        removeItem(position)
                    }.setNegativeButton("否",null).create().show()

            } else if (content.type == 0 && TextUtils.isEmpty(content.content)) {
                // An empty text block is removed without asking; a non-empty one is left alone.
                removeItem(position)
            }
        }
    }

    private fun getImageInfo(uri: Uri?, isSource: Boolean): ImageInfo? {
        return if (uri == null) null else ImageInfo(
            uri = uri,
            isSource = isSource
        ).apply {
            // Width and height are read from the local file path, so a uri without a path would
            // throw here.
            val size = BitmapUtils.getSize(uri.path!!)
            this.width = size[0]
            this.height = size[1]
        }
    }

    fun uploadFailedPhotos() {
        // Queues every image block that is not confirmed uploaded and still has local image info.
        list.filter { it.type == 1 && (!it.isUpload || it.imageId == 0) && it.imageInfo != null }.forEach {
            mPhotoUploadQueue.add(PhotoUploadInfo(it.imageInfo?.uri, it.imageInfo?.isSource == true))
        }

        uploadPhoto()
    }

    fun setContentList(contentList: Array<Content>?) {
        val contents = contentList?.toArrayList()
        val count = contentList?.size ?: 0

        setResultList(ResultList(count, 0, 1, 0, true, contents))

        // Any image in the restored list that was not uploaded is queued again at once.
        uploadFailedPhotos()
    }

    fun setHintText(hintText: String?) {
        mHintText = hintText
        // Also applies the hint to the field that currently has focus.
        editingTv?.hint = hintText
    }

    private fun updateContent(uri: Uri?, imageInfo: ImageInfo) {
        for (i in 0 until list.size) {
            val content = list[i]
            // Matches by uri, so every block showing the same photo gets the server id.
            if (content.imageInfo != null &&  content.imageInfo?.uri != null && content.imageInfo?.uri == uri) {
                content.imageId = imageInfo.id
                content.isUpload = true
                // 同步上传的内容
                notifyItemChanged(i)
            }
        }
    }

    private fun uploadPhoto() {
        isUploading = true
        if (mPhotoUploadQueue.size <= 0) {
            isUploading = false
            return
        }
        val photoUploadInfo = mPhotoUploadQueue.pollFirst()
        // Each result calls uploadPhoto again, so the queue is processed one request after another
        // and never in parallel.
        addSubscription(ApiFactory.instance().uploadPhoto(LKUtil.getFileBody(photoUploadInfo.uri?.path)).subscribe(
            {
                updateContent(photoUploadInfo.uri, it)
                uploadPhoto()
            },
            {
                // A photo is retried while its failed count is below MAX_FAILED_COUNT; after that
                // a toast is shown and the next photo is taken.
                if (photoUploadInfo.failedCount < MAX_FAILED_COUNT) {
                    photoUploadInfo.addFailedCount()
                    mPhotoUploadQueue.addFirst(photoUploadInfo)
                } else {
                    ToastManager.showToast("上传图片失败： ${photoUploadInfo.uri?.path}${it.message}", Toast.LENGTH_LONG)
                }
                uploadPhoto()
            }
        ))
    }

    fun stopUpload() {
        // Only pending photos are dropped; a request already sent still completes and then finds
        // an empty queue, which clears isUploading.
        while (mPhotoUploadQueue.size > 0) {
            mPhotoUploadQueue.remove()
        }
    }

    override fun touchView() {
        // do nothing
    }

    companion object {
        private const val CUR_PAGE = "publish_rich_blog"

        /**
         * Limit on the failed count at which uploadPhoto stops putting a photo back in the queue.
         */
        private var MAX_FAILED_COUNT = 3
    }
}
