/*
 * Provides the publish screen for blog posts by filling in the base activity's hooks. The menu
 * action asks the presenter to publish. A failed-upload dialog offers to retry the adapter's
 * failed photos or to save a draft. The back-press dialog offers to keep or delete the draft.
 * start launches the screen with referer, group and optional publisher extras.
 */
package com.milerex.app.ui.publish.blog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.milerex.model.Publisher

class PublishBlogActivity : PublishBlogBaseActivity() {

    override val publishName: String
        get() = "发布"

    override fun menuEvent() {
        // When mPresenter is null, the safe call skips publishing with no feedback.
        mPresenter?.publishBlog()
    }

    override fun showUploadDialog() {
        AlertDialog.Builder(this@PublishBlogActivity)
                .setTitle("是否重新上传失败图片？")
                .setPositiveButton("重新上传") { _, _ ->
                    mAdapter!!.uploadFailedPhotos()
                }.setNegativeButton("暂存草稿") { _, _ ->
                    mPresenter?.saveDraft(false)
                }.show()
    }


    override fun backPressed() {
        AlertDialog.Builder(this@PublishBlogActivity)
                .setMessage("需要保存到草稿箱吗？")
                .setPositiveButton("保存草稿箱") { _, _ ->
                    mPresenter?.saveDraft(true)
                }.setNegativeButton("删除草稿") { _, _ ->
                    mPresenter?.deleteDraft()
                }.show()
    }


    companion object {
        fun start(context: Context, publisher: Publisher? = null, refererId: String = "", groupId: Int = 0, groupName: String = "") {
            val intent = Intent(context, PublishBlogActivity::class.java)
            intent.putExtra("refererId", refererId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("group_name", groupName)
            // A null publisher adds no "publisher" extra, so the receiving side finds the key
            // absent.
            if (publisher != null) {
                intent.putExtra("publisher", publisher)
            }
            context.startActivity(intent)
        }
    }

}
