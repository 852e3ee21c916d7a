package com.milerex.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object PhotoUtil {

    /** Size of the file in MB; 0 when it does not exist. */
    @JvmStatic
    fun getPhotoSize(path: String?): Double {
        path ?: return 0.0
        return File(path).length() / 1024.0 / 1024.0
    }

    @JvmStatic
    fun getBitmap(filePath: String?): Bitmap? {
        filePath ?: return null
        return BitmapFactory.decodeFile(filePath)
    }
}
