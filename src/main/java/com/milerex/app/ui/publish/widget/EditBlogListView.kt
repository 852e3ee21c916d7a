/*
 * Edits a post as a vertical stack of EditBlogView blocks inside llContainer, where type 0 blocks
 * hold text and type 1 blocks hold images. Text and image blocks alternate, with a text block at
 * each end. Draft loading, image insertion and image deletion each rebuild or splice the stack to
 * keep that shape. mEditView tracks the text block that receives typed text, emoji, @-names and
 * new images, and is updated by the edit listener and by those operations. The content getters
 * read every block in order to build the text and image URL output.
 */
package com.milerex.app.ui.publish.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.databinding.ViewEditBlogListBinding
import com.milerex.model.Blog
import com.milerex.model.Content
import com.milerex.model.FeedDraft
import com.milerex.model.ImageInfo
import com.milerex.util.BitmapUtils
import com.milerex.util.runIO
import com.milerex.util.runUI
import java.io.File
import kotlinx.coroutines.delay

class EditBlogListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {

    companion object {
        const val DEFAULT_HINT = "说点什么..."
    }

    private var mHintText: String = DEFAULT_HINT
    /**
     * Text block that input goes to; the edit listener, initFromContentList and insertImageUri
     * reassign it, so it may not be the last child.
     */
    private lateinit var mEditView: EditBlogView
    /**
     * Only the first text block is added here; later blocks are never added, so this list does not
     * mirror the children.
     */
    private val mEditViewList = ArrayList<EditBlogView>()
    /**
     * Kept so blocks created later get the same keyboard callback; it stays null until
     * setOnShowKeyboardListener is called.
     */
    private var mOnShowKeyboardListener: (() -> Unit)? = null
    internal val binding: ViewEditBlogListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_edit_blog_list, this, true
    )

    /**
     * Blocks report edits through this listener, and only a text block becomes the current input
     * target.
     */
    private val mOnEditChangeListener: (EditBlogView) -> Unit = {
        if (it.getContent()?.type == 0) {
            mEditView = it
        }
    }

    /**
     * Handles a delete request from an image block by merging the text blocks on either side of
     * it.
     */
    private val mOnDeleteImageListener: (EditBlogView) -> Unit = deleteImage@{
        if (it.getContent()?.type == 1) {
            val index = binding.llContainer.indexOfChild(it)
            // An image must have a text neighbour on each side; with children [T0, I1, T2], index
            // 1 passes because 1 >= 1 and 1 <= 3 - 2.
            if (index < 1 || index > binding.llContainer.childCount - 2) {
                ToastManager.showCenterToast("哎呀, 删除出错了")
                return@deleteImage
            }
            val topEditBlogView = binding.llContainer.getChildAt(index - 1) as EditBlogView
            val bottomEditBlogView = binding.llContainer.getChildAt(index + 1) as EditBlogView
            val topText = topEditBlogView.getContent()?.content ?: ""
            val bottomText = bottomEditBlogView.getContent()?.content ?: ""
            // Top text is placed first, so T0 "ab" and T2 "cd" merge into "abcd" in T0 before the
            // image and T2 are removed.
            topEditBlogView.setEditText(topText + bottomText)
            binding.llContainer.removeView(it)
            binding.llContainer.removeView(bottomEditBlogView)
            topEditBlogView.requestFocus(true)
            // The last block may now be a different view, so the hints are reassigned.
            resetHint()
        }
    }

    //游标在第一个文字时按下删除键移除上面一张图片
    private val mOnRemoveLastImageViewListener: (EditBlogView) -> Unit = removeLastImage@{
        // Only a text block can trigger this, when the cursor is at its start.
        if (it.getContent()?.type == 0) {
            val index = binding.llContainer.indexOfChild(it)
            if (index < 1 || index >= binding.llContainer.childCount) {
                return@removeLastImage
            }
            // By the alternating layout, the block above a text block at index >= 1 is an image;
            // it is asked to show its dialog instead of being removed at once.
            val lastEditBlogView = binding.llContainer.getChildAt(index - 1) as EditBlogView
            lastEditBlogView.showImageDialog()
        }
    }

    init {
        // The stack starts with one empty text block so there is always a target for input.
        mEditView = getEmptyTextEditBlogView()
        mEditViewList.add(mEditView)
        binding.llContainer.addView(mEditView)
        binding.llContainer.setOnClickListener {
            showKeyboard()
        }
    }

    /**
     * Stores the listener for future blocks and also applies it to text blocks that already exist.
     */
    fun setOnShowKeyboardListener(listener: () -> Unit) {
        mOnShowKeyboardListener = listener
        binding.llContainer.children.forEach {
            (it as EditBlogView).apply {
                if (getContent()?.type == 0) {
                    setOnShowKeyboardListener(listener)
                }
            }
        }
    }

    /**
     * Its keyboard listener is whatever is stored at creation time; during init that is still
     * null.
     */
    private fun getEmptyTextEditBlogView(): EditBlogView {
        return EditBlogView(context).apply {
            setOnEditListener(mOnEditChangeListener)
            setOnShowKeyboardListener(mOnShowKeyboardListener)
            setContent(Content(content = "", type = 0))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun setAtUserName(userName: String) {
        if (userName.isEmpty()) {
            return
        }
        mEditView.setAtUserName(userName)
    }

    /**
     * A null draft or a draft without a blog leaves the editor unchanged.
     */
    fun initFromDraft(draft: FeedDraft?) {
        draft ?: return
        val blog = draft.blog ?: return
        initFromBlog(blog)
    }

    /**
     * A blog with null text is ignored even if it has images.
     */
    fun initFromBlog(blog: Blog) {
        runIO {
            val text = blog.text ?: return@runIO
            val contentList = FeedUtil.getContentListFromTextImageInfo(text, blog.imageInfos)
            initFromContentList(contentList)
        }
    }

    fun initFromText(text: String) {
        initFromContentList(arrayListOf(Content(text, type = 0)))
    }

    /**
     * Collapses consecutive text entries and places a text entry around every image, then replaces
     * all blocks on the UI thread.
     */
    private fun initFromContentList(contentList: ArrayList<Content>?) {
        val list = contentList ?: return
        if (list.isEmpty()) {
            return
        }
        runIO {
            val mergedContentList = ArrayList<Content>()
            // Text before each image gathers here; an image closes it and opens a fresh one.
            // Example: ["a", "b", image X, "c"] becomes ["ab", X, "c"], and [X] becomes ["", X,
            // ""].
            var mergedText = Content(content = "", type = 0)
            list.forEach {
                if (it.type == 0) {
                    mergedText.content += it.content
                } else if (it.type == 1) {
                    mergedContentList.add(mergedText)
                    // Images from existing content are flagged as already uploaded, so
                    // isAllPhotoUpload does not wait on them.
                    it.upload = true
                    mergedContentList.add(it)
                    mergedText = Content(content = "", type = 0)
                }
            }
            // Trailing text, possibly empty, keeps a text block at the end.
            mergedContentList.add(mergedText)
            runUI {
                mEditView.hideKeyboard()
                // A 10 ms pause after hiding the keyboard, before the old views are removed.
                delay(10)
                binding.llContainer.removeAllViews()
                mergedContentList.forEach {
                    binding.llContainer.addView(getBlogView(it))
                }
                // The last child is always a text block by the merge above, so this cast holds and
                // input continues at the end.
                mEditView =
                    binding.llContainer.getChildAt(binding.llContainer.childCount - 1) as EditBlogView
                mEditView.showKeyboard(true)
            }
        }
    }

    fun setEmotion(name: String) {
        if (name.isEmpty()) {
            return
        }
        mEditView.setEmotion(name)
    }

    fun editBack() {
        mEditView.editBack()
    }

    fun setHint(hint: String) {
        mHintText = hint
        resetHint()
    }

    /**
     * Every text block gets the fixed tap hint, and the last block then gets the configurable hint
     * instead.
     */
    private fun resetHint() {
        runUI {
            binding.llContainer.children.forEach {
                (it as EditBlogView).apply {
                    if (getContent()?.type == 0) {
                        setHint("可点击输入")
                    }
                }
            }
            (binding.llContainer.getChildAt(binding.llContainer.childCount - 1) as EditBlogView).setHint(
                mHintText
            )
        }
    }

    /**
     * True only if every block reports uploaded; an empty stack returns true.
     */
    fun isAllPhotoUpload(): Boolean {
        binding.llContainer.children.forEach {
            if (!((it as EditBlogView).isPhotoUpload())) {
                return false
            }
        }
        return true
    }

    /**
     * Concatenates each block's string in screen order, so the order of blocks decides the output.
     */
    val contentString: String
        get() {
            val sb = StringBuilder()
            binding.llContainer.children.forEach {
                sb.append((it as EditBlogView).getContentString())
            }
            return sb.toString()
        }

    val contentImageUrlString: String
        get() {
            val sb = StringBuilder()
            binding.llContainer.children.forEach {
                sb.append((it as EditBlogView).getContentImageUrlString())
            }
            return sb.toString()
        }

    /**
     * Wires listeners by type: images can be deleted, and text blocks can remove the image above
     * them and show the keyboard.
     */
    fun getBlogView(content: Content): EditBlogView {
        return EditBlogView(context).let {
            it.setOnEditListener(mOnEditChangeListener)
            it.setContent(content)
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (content.type == 1) {
                it.setOnDeleteListener(mOnDeleteImageListener)
            } else if (content.type == 0) {
                it.setOnRemoveLastImageViewListener(mOnRemoveLastImageViewListener)
                it.setOnShowKeyboardListener(mOnShowKeyboardListener)
            }
            it
        }
    }

    /**
     * Splits the current text block at the cursor and inserts an image plus an empty text block
     * for each URI after it.
     */
    fun insertImageUri(vararg pathList: Uri) {
        if (pathList.isEmpty()) {
            return
        }
        // Both halves are read before setEditText changes the block.
        val textBeforeCursor = mEditView.getEditTextBeforeSelected()
        val textAfterCursor = mEditView.getEditTextAfterSelected()
        mEditView.setEditText(textBeforeCursor)
        // Each insert uses a pre-increment, so the views land right after the previous one.
        // Example: "hello|world" at index 0 with two URIs gives [T"hello", I, T"", I, T"world"].
        var curIndex = binding.llContainer.indexOfChild(mEditView)
        for (uri in pathList) {
            // The URI string is used as a file path both here and for the size lookup; size[0] and
            // size[1] become width and height.
            val innerUri = Uri.fromFile(File(uri.toString()))
            val size = BitmapUtils.getSize(uri.toString())
            val contentImage = Content(
                imageInfo = ImageInfo(
                    width = size[0],
                    height = size[1],
                    uri = innerUri
                ),
                type = 1,
            )
            binding.llContainer.addView(getBlogView(contentImage), ++curIndex)
            mEditView = getBlogView(Content(content = "", type = 0))
            binding.llContainer.addView(mEditView, ++curIndex)
        }
        resetHint()
        // Text after the cursor moves into the last new text block, which becomes the input
        // target.
        mEditView.setEditText(textAfterCursor)
        mEditView.showKeyboard()
    }

    //点击一开始就显示键盘
    fun showKeyboard() {
        // Focuses the last child, whether or not it is mEditView.
        if (binding.llContainer.childCount > 0) {
            val child = binding.llContainer.getChildAt(binding.llContainer.childCount - 1)
            if (child is EditBlogView) {
                child.showKeyboard(false)
            }
        }
    }

    fun hideKeyboard() {
        mEditView.hideKeyboard()
    }

}
