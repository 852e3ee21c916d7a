/*
 * Editor screen for an existing blog, which routes back press, the menu action and failed images
 * to the presenter's update flow.
 */
package com.milerex.app.ui.publish.blog

import androidx.appcompat.app.AlertDialog

class PublishEditBlogActivity : PublishBlogBaseActivity() {
    override val publishName: String
        get() = "更新"

    /**
     * Asks first: confirming runs updateBlog, and declining closes without sending.
     */
    override fun backPressed() {
        AlertDialog.Builder(this).setMessage("是否上传更新")
                .setPositiveButton("更新") { dialog, which -> mPresenter?.updateBlog() }
                .setNegativeButton("不更新") { dialog, which -> finishActivity() }
                .show()
    }

    override fun menuEvent() {
        mPresenter?.updateBlog()
    }

    /**
     * Confirming retries only the failed photos, and cancelling leaves the editor open.
     */
    override fun showUploadDialog() {
        AlertDialog.Builder(this)
                .setTitle("是否重新上传失败图片？")
                .setPositiveButton("重新上传") { dialog, which -> mAdapter?.uploadFailedPhotos() }
                .setNegativeButton("不更新", null)
                .show()
    }
}
