/*
 * Shows one block of a rich-text blog editor, either an editable text block (type 0) or an image
 * block (type 1), and reports user actions to an OnRichViewHolderCallback. setContent binds a
 * Content and sets the hint and minimum lines for text, or the size and source for an image.
 * setCallback must be called before focus, text, touch and delete events reach the owner, and it
 * also decides whether the first block gets the hint. startText and endText split the current text
 * at the cursor. The inner Strategy sizes image blocks from the screen size and the image's own
 * dimensions.
 */
package com.milerex.app.ui.publish.holder

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.publish.OnRichViewHolderCallback
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderEditBlogContentBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Content
import com.milerex.model.ImageInfo
import com.milerex.service.config.DefaultConfigService
import com.milerex.util.LKUtil
import com.milerex.util.NetworkInfoHelper
import com.milerex.widget.LkUploadImageView
import com.milerex.widget.emoji.EmojiEditText

class BlogRichTextViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_edit_blog_content) {

    private var mRichViewHolderCallback: OnRichViewHolderCallback? = null
    private var mType: Int = 0

    /**
     * bind may return null, so every view access below goes through safe calls.
     */
    private val binding = DataBindingUtil.bind<HolderEditBlogContentBinding>(itemView)

    private val blogImage: LkUploadImageView? = binding?.blogImage
    internal val editingTv: EmojiEditText? = binding?.blogContent

    val text: String
        get() = binding?.blogContent?.text.toString()

    /**
     * The cursor comes from selectionStart and falls back to 0 when there is no view. For text
     * "hello" with the cursor at 2, startText is "he" and endText is "llo".
     */
    val startText: String
        get() {
            val text = text
            val index = editingTv?.selectionStart ?: 0
            return text.substring(0, index)
        }

    val endText: String
        get() {
            val text = text
            val index = editingTv?.selectionStart ?: 0
            return text.substring(index)
        }

    init {
        editingTv?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Only gaining focus is reported, together with the holder and its adapter
                // position.
                mRichViewHolderCallback?.focusChanged(this, adapterPosition)
            }
        }

        editingTv?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each change sends the whole current text with the adapter position, so the owner
                // can keep its model for this block in step.
                mRichViewHolderCallback?.textChanged(adapterPosition, s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        editingTv?.setOnTouchListener { v, event ->
            mRichViewHolderCallback?.touchView()
            // Returning false leaves the touch unconsumed, so the field still handles it normally.
            false
        }

        itemView.setOnLongClickListener {
            // A long press asks the owner to delete the block at this position. Returning false
            // does not consume the long click.
            mRichViewHolderCallback?.deleteImage(context, adapterPosition)
            false
        }
        // Backspace in an empty text block removes the image above it
        editingTv?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && TextUtils.isEmpty(editingTv.text.toString())) {
                mRichViewHolderCallback?.deleteImage(context, adapterPosition - 1)
                // Returning true consumes the delete key so the empty field does nothing more with
                // it. Other keys return false and are handled normally.
                true
            } else {
                false
            }
        }

    }

    fun setContent(content: Content?, isLast: Boolean, hintText: String?) {
        binding?.content = content

        // Summed horizontal padding of the root, e.g. 16 + 16 = 32. It is subtracted from the
        // screen width to cap the image width.
        val paddingWidth = (binding?.root?.paddingLeft ?: 0) + (binding?.root?.paddingRight ?: 0)
        when {
            content == null -> {
            }
            // The check also stores the block type in mType.
            content.type.also { mType = it } == 0 -> {
                editingTv?.setEmojiText(content.content)
                // The hint goes only on the block at position 0, and only once a callback is set.
                // Other blocks get an empty hint so a recycled holder does not keep it.
                if (adapterPosition == 0 && mRichViewHolderCallback != null) {
                    //第一个view 设置默认的 hint
                    editingTv?.hint = hintText
                } else {
                    editingTv?.hint = ""
                }

                // The last text block is at least five lines tall and the others at least one,
                // giving the user room to type at the end.
                if (isLast) {
                    editingTv?.setMinLines(5)
                } else {
                    editingTv?.setMinLines(1)
                }
            }
            content.type == 1 -> {
                // An image block without imageInfo returns here and skips executePendingBindings.
                val info = content.imageInfo ?: return
                val param = Strategy().getLayoutParam(content.imageInfo, paddingWidth)
                blogImage?.layoutParams = param
                when {
                    // A non-empty url means the image is already on the server, so the content is
                    // marked uploaded and takes the image's id. Otherwise a local uri is shown
                    // with its upload state at the computed size. With neither, only the layout
                    // size is applied.
                    !TextUtils.isEmpty(info.url) -> {
                        blogImage?.setImageUrl(info.url)
                        content.isUpload = true
                        content.imageId = info.id
                    }
                    info.uri != null -> {
                        blogImage?.setUploadState(content.isUpload)
                        blogImage?.setImageUri(info.uri, param.width, param.height)
                    }
                }
            }
        }
        // Applies the pending content binding now rather than on the next frame, so the row is
        // measured with it.
        binding?.executePendingBindings()
    }

    fun setCallback(textCallback: OnRichViewHolderCallback) {
        mRichViewHolderCallback = textCallback
    }

    private inner class Strategy {
        /**
         * Screen size in pixels is read once per Strategy, and setContent creates a new one for
         * each image.
         */
        internal var parentWidth: Int = 0
        internal var parentHeight: Int = 0

        init {
            parentWidth = context.resources.displayMetrics.widthPixels
            parentHeight = context.resources.displayMetrics.heightPixels
        }

        /**
         * Uses 150dp square when the dimensions are missing or not positive. Otherwise the width
         * is capped by the screen width minus padding, and the height keeps the aspect ratio,
         * capped at half the screen height using integer division. Example: screen 1080x1920,
         * padding 32, image 2000x1000 gives width min(1048, 2000) = 1048 and height min(960, 524)
         * = 524.
         */
        internal fun getLayoutParam(imgInfo: ImageInfo?, paddingWidth: Int): FrameLayout.LayoutParams {
            var width = LKUtil.dip2px(LibApplication.instance(), 150f)
            var height = LKUtil.dip2px(LibApplication.instance(), 150f)
            if (imgInfo != null && imgInfo.width > 0 && imgInfo.height > 0) {
                width = Math.min(parentWidth - paddingWidth, imgInfo.width)
                height = Math.min(parentHeight / 2, width * imgInfo.height / imgInfo.width)
            }

            return FrameLayout.LayoutParams(width, height)
        }

        /**
         * Returns an empty string when imgInfo is null or the config service gives no URL.
         */
        fun getCompressUrl(imgInfo: ImageInfo?): String {
            imgInfo ?: return ""
            return LibApplication.instance().configService().getCompressUrl(imgInfo.url, NetworkInfoHelper.getNetworkStatus(), DefaultConfigService.COMPRESS_TYPE_INFO) ?: ""
        }
    }


}
