/*
 * Dims the network image to 30% opacity until setUploadState reports it uploaded, then restores
 * full opacity.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet

class LkUploadImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LKNetworkImageView(context, attrs, defStyle) {
    fun setUploadState(isUploaded: Boolean) {
        when (isUploaded) {
            false -> alpha = 0.3f
            else -> alpha = 1.0f
        }
    }
}
