/*
 * Opens the image picker on click, limited to one image and with the camera option, and passes the
 * result to ImagePickedListener, which reaches the activity through this object.
 */
package com.milerex.app.ui.publish

import android.view.View
import com.milerex.app.component.image.ImagePicker

internal class ImageAddClickListener(
    val activity: EditAlbumActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        ImagePicker.Builder()
                .setMultiMode(true)
                .setShowCamera(true)
                .setSelectLimit(1).create(activity).pick(ImagePickedListener(this))
    }
}
