/*
 * A single block of a blog editor that shows either editable text (type 0) or an image (type 1)
 * taken from a Content, and reports user actions to its owner through listener lambdas. setContent
 * binds the Content and, for an image not yet uploaded, dims it and starts uploadPhoto, which
 * retries on failure up to MAX_FAILED_COUNT and writes the server's image fields back into the
 * same Content object. getContent copies the edited text into that Content before returning it,
 * and both string getters go through getContent, so they see the current text. The focus, keyboard
 * and text-insertion helpers act only on the text field.
 */
package com.milerex.app.ui.publish.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.databinding.ViewEditBlogBinding
import com.milerex.dialog.LkNormalListDialog
import com.milerex.model.Content
import com.milerex.util.BitmapUtils
import com.milerex.util.LKUtil
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.toNotNull

class EditBlogView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0)
    : FrameLayout(context, attributeSet, style) {
    private val binding: ViewEditBlogBinding

    /**
     * Counts failed upload requests in a row; only the re-upload dialog choice resets it, and
     * uploadPhoto stops retrying once it reaches MAX_FAILED_COUNT.
     */
    private var mUploadPhotoFailCnt = 0
    /**
     * Null until setContent is called; the getters then return false or empty, and setEditText
     * does nothing.
     */
    private var mContent: Content? = null
    private var mOnEditListener: ((editBlogView: EditBlogView) -> Unit)? = null
    private var mOnDeleteListener: ((editBlogView: EditBlogView) -> Unit)? = null
    private var mOnRemoveLastImageViewListener: ((editBlogView: EditBlogView) -> Unit)? = null
    private var mOnShowKeyboardListener: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_blog, this, true)
        // Gaining focus tells the owner which block is being edited, then opens the keyboard with
        // the cursor moved to the end.
        binding.etContent.setOnFocusChangeListener { view, b ->
            if (b) {
                mOnEditListener?.invoke(this)
                showKeyboard()
            }
        }
        // A tap on a field that already has focus does not fire the focus listener again, so it is
        // handled here and keeps the cursor where the user tapped.
        binding.etContent.setOnClickListener(View.OnClickListener {
            if (binding.etContent.hasFocus()) {
                mOnEditListener?.invoke(this)
                showKeyboard(false)
            }
        })

        // Stops the system from opening the keyboard on focus, so it opens only through
        // showKeyboard and its listener always runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.etContent.showSoftInputOnFocus = false
        }

        binding.ivImage.setOnLongClickListener {
            showImageDialog()
            true
        }

        binding.ivImage.setOnClickListener {
            ToastManager.showToast("长按可以删除图片~")
        }

        // Deleting at the start of the text asks to remove the image view before this one
        binding.etContent.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_DEL) {
                // Reacting only to ACTION_DOWN makes one key press fire the listener once.
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (binding.etContent.selectionStart <= 0) {
                        mOnRemoveLastImageViewListener?.invoke(this)
                    }
                }
            }
            // Returning false leaves the key to the default handler, so the delete still edits the
            // text.
            false
        }
    }

    fun setOnEditListener(listener: (editBlogView: EditBlogView) -> Unit) {
        mOnEditListener = listener
    }

    fun setOnDeleteListener(listener: (editBlogView: EditBlogView) -> Unit) {
        mOnDeleteListener = listener
    }

    fun setOnRemoveLastImageViewListener(listener: (editBlogView: EditBlogView) -> Unit) {
        mOnRemoveLastImageViewListener = listener
    }

    fun setOnShowKeyboardListener(listener: (() -> Unit)?) {
        mOnShowKeyboardListener = listener
    }

    fun showImageDialog() {
        // With no Content or an uploaded image, only the delete item is shown; otherwise a second
        // item at index 1 re-uploads.
        val itemList = if (mContent == null || mContent!!.isUpload()) {
            listOf("删除图片")
        } else {
            listOf("删除图片", "重新上传")
        }
        val dialog = LkNormalListDialog(context)
        dialog.setItemList(itemList)
        dialog.setOnClickItemListener {
            when (it) {
                0 -> {
                    mOnDeleteListener?.invoke(this)
                }
                1 -> {
                    // Resetting the counter gives a manual retry a fresh set of MAX_FAILED_COUNT
                    // attempts.
                    mUploadPhotoFailCnt = 0
                    uploadPhoto()
                }
            }
        }
        dialog.show()
    }

    fun setContent(content: Content) {
        mContent = content
        // Only types 0 and 1 change the views; any other type just stores the Content.
        when (content.type) {
            0 -> {
                binding.etContent.visibility = View.VISIBLE
                binding.etContent.setEmojiText(content.content ?: "")
                binding.ivImage.visibility = View.GONE
            }
            1 -> {
                // An alpha of 0.3 marks an image still uploading; uploadPhoto puts it back to 1.0.
                if (!content.isUpload()) {
                    binding.ivImage.alpha = 0.3f
                    uploadPhoto()
                }
                // Without imageInfo the views keep their previous visibility, even though an
                // upload may already have started.
                val imageInfo = content.imageInfo ?: return
                binding.etContent.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
                // The computed size sets the image's layout params and is also passed as the load
                // size, so the request matches what is shown.
                val blogImageShowSizeInfo = BitmapUtils.getBlogImageShowSize(context, imageInfo, resources.getDimension(R.dimen.dp_32))
                val lp = binding.ivImage.layoutParams
                lp.width = blogImageShowSizeInfo.width.toInt()
                lp.height = blogImageShowSizeInfo.height.toInt()
                binding.ivImage.layoutParams = lp
                binding.ivImage.setGlideScaleType(4)
                if (blogImageShowSizeInfo.isShowTooBigTag())
                    binding.ivImage.showTooBigTag()
                // A remote url is preferred; the local uri is used until an upload has filled in
                // the url.
                if (imageInfo.url.isNotNullOrEmpty()) {
                    binding.ivImage.setImageUrl(imageInfo.url, blogImageShowSizeInfo.width.toInt(), blogImageShowSizeInfo.height.toInt())
                } else {
                    binding.ivImage.setImageUri(imageInfo.uri, blogImageShowSizeInfo.width.toInt(), blogImageShowSizeInfo.height.toInt())
                }
            }
        }
    }

    /**
     * Already uploaded: restore full alpha. Counter at the limit: toast and stop. Otherwise send
     * the file at the image uri's path. Success copies the server's url, size and id into the
     * Content; failure increments the counter and calls itself. With a limit of 3, calls at counts
     * 0, 1 and 2 send requests, and the fourth call only shows the toast.
     */
    private fun uploadPhoto() {
        mContent?.let { content ->
            if (content.isUpload()) {
                binding.ivImage.alpha = 1.0F
                return
            }
            if (mUploadPhotoFailCnt >= MAX_FAILED_COUNT) {
                ToastManager.showToast("上传失败, 请长按图片重新上传")
                return@let
            }
            ApiFactory.instance().uploadPhoto(LKUtil.getFileBody(content.imageInfo?.uri?.path))
                    .subscribe({
                        content.imageInfo?.url = it.url
                        content.imageInfo?.originUrl = it.originUrl
                        content.imageInfo?.width = it.width
                        content.imageInfo?.height = it.height
                        content.imageInfo?.id = it.id
                        content.isUpload = true
                        binding.ivImage.alpha = 1.0F
                    }, {
                        ++mUploadPhotoFailCnt
                        uploadPhoto()
                    })
        }
    }

    /**
     * For text blocks the field's current text is written into the Content first, so callers
     * always get the latest edits.
     */
    fun getContent(): Content? {
        mContent?.let {
            if (it.type == 0) {
                it.content = binding.etContent.text.toString()
            }
        }
        return mContent
    }

    /**
     * Text blocks count as uploaded; image blocks report their upload flag.
     */
    fun isPhotoUpload(): Boolean {
        mContent?.let {
            return if (it.type == 1) {
                it.isUpload()
            } else {
                true
            }
        }
        return false
    }

    /**
     * Image blocks become a tag with the image id, or 0 when there is none: id 57 gives
     * "[img=57][/img]".
     */
    fun getContentString(): String {
        getContent()?.let {
            return if (it.type == 0) {
                "${it.content ?: ""}"
            } else {
                "[img=${it.imageInfo?.id ?: 0}][/img]"
            }
        }
        return ""
    }

    /**
     * Gives the text for text blocks and the image's originUrl for image blocks, or an empty
     * string when that is missing.
     */
    fun getContentImageUrlString(): String {
        getContent()?.let {
            return if (it.type == 0) {
                it.content.toNotNull()
            } else {
                it.imageInfo?.originUrl.toNotNull()
            }
        }
        return ""
    }

    fun setHint(hint: String) {
        binding.etContent.hint = hint
    }

    /**
     * Ignored for image blocks; updates both the field and the Content.
     */
    fun setEditText(text: String) {
        mContent?.let {
            if (it.type != 0) {
                return
            }
            binding.etContent.setEmojiText(text)
            it.content = text
        }
    }

    fun setAtUserName(userName: String) {
        binding.etContent.text?.let {
            val selection = binding.etContent.selectionStart
            if (selection >= 0 && selection < it.length) {
                it.insert(selection, "@$userName ")
            } else {
                it.append("@$userName ")
            }
        }
    }

    /**
     * Rebuilds the whole text with the name inserted at the cursor, then puts the cursor after it:
     * "ab", cursor 1, name "[x]" gives "a[x]b" with the cursor at 4.
     */
    fun setEmotion(name: String) {
        val stringBuilder = StringBuilder(binding.etContent.text ?: "")
        val selection = binding.etContent.selectionStart
        stringBuilder.insert(selection, name)
        binding.etContent.setEmojiText(stringBuilder.toString())
        binding.etContent.setSelection(selection + name.length)
    }

    /**
     * Sends a real key down and up, so the key listener also runs; at the start of the text this
     * asks to remove the image above.
     */
    fun editBack() {
        binding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        binding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    /**
     * Together with getEditTextAfterSelected this splits the text at the cursor, so the two parts
     * joined give the whole text.
     */
    fun getEditTextBeforeSelected(): String {
        val text = binding.etContent.text.toString()
        val selection = binding.etContent.selectionStart
        return text.substring(0, selection)
    }

    fun getEditTextAfterSelected(): String {
        val text = binding.etContent.text.toString()
        val selection = binding.etContent.selectionStart
        return text.substring(selection)
    }

    /**
     * Unlike showKeyboard, this neither opens the keyboard nor notifies the keyboard listener.
     */
    fun requestFocus(selectedLast: Boolean = true) {
        if (binding.etContent.visibility != View.VISIBLE) {
            return
        }
        binding.etContent.requestFocus()
        if (selectedLast) {
            binding.etContent.setSelection(binding.etContent.length())
        }
    }

    fun showKeyboard(selectedLast: Boolean = true) {
        if (binding.etContent.visibility != View.VISIBLE) {
            return
        }
        binding.etContent.requestFocus()
        if (selectedLast) {
            binding.etContent.setSelection(binding.etContent.length())
        }
        LKUtil.showKeyboard(context, binding.etContent)
        mOnShowKeyboardListener?.invoke()
    }

    fun hideKeyboard() {
        LKUtil.hideKeyboard(context, binding.etContent)
    }

    companion object {
        /**
         * Number of failed upload requests after which automatic retry stops.
         */
        const val MAX_FAILED_COUNT = 3
    }
}
