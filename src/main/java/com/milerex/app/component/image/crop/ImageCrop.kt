/*
 * ActivityBuilder packs the source Uri and the shape's ordinal into the intent under the internal
 * extra keys, which ImageCropActivity reads back. That activity returns the saved crop's Uri under
 * EXTRA_RESULT, which getActivityResult unwraps.
 */
package com.milerex.app.component.image.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Starts the crop screen for an image and reads its answer: activity(uri).setCropShape(..)
 * .start(activity), then getActivityResult(data) in onActivityResult for
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
 */
object ImageCrop {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    internal const val EXTRA_SOURCE = "crop_source"
    internal const val EXTRA_SHAPE = "crop_shape"
    internal const val EXTRA_RESULT = "crop_result"

    @JvmStatic
    fun activity(uri: Uri) = ActivityBuilder(uri)

    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult? {
        // null for a missing intent, or for one without a result Uri.
        val uri = data?.getParcelableExtra<Uri>(EXTRA_RESULT) ?: return null
        return ActivityResult(uri)
    }

    class ActivityBuilder internal constructor(private val source: Uri) {
        private var cropShape = CropShape.RECTANGLE

        /**
         * null keeps the rectangle.
         */
        fun setCropShape(cropShape: CropShape?): ActivityBuilder {
            this.cropShape = cropShape ?: CropShape.RECTANGLE
            return this
        }

        fun start(activity: Activity) {
            val intent = Intent(activity, ImageCropActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            // Sent as an ordinal and decoded by indexing CropShape.values(), so both sides depend
            // on the order of the constants.
            intent.putExtra(EXTRA_SHAPE, cropShape.ordinal)
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult(private val uri: Uri) {
        fun getUri(): Uri = uri
    }
}
