/*
 * Takes the first picked image and uploads it through the activity's view model while a progress
 * dialog is shown. The new cover is shown only when the upload reports success.
 */
package com.milerex.app.ui.publish

import android.net.Uri
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.util.runUI

internal class ImagePickedListener(
    private val listener: ImageAddClickListener
) : ImagePicker.OnImagePickedListener {
    override fun onImagePicked(vararg items: Uri) {
        // An empty pick returns here, so items[0] below always exists.
        if (ArrayUtils.isEmpty(items)) {
            return
        }

        // Only the first Uri is used, and any further items are ignored.
        val uri = items[0]

        runUI {
            val activity = listener.activity
            activity.showProgressDialog("上传图片中")
            val success = activity.viewModel.updatePhoto(uri)
            // The dialog is dismissed whether or not updatePhoto succeeded.
            activity.dismissProgressDialog()
            if (success) {
                activity.binding.albumCoverIv.setImageUrl(activity.viewModel.coverImageInfo?.url)
            }
        }
    }
}
