/*
 * Tracks one image to upload: its Uri, the isSource flag, and how many attempts have failed. It is
 * parcelled as the Uri, then the flag as 1 or 0, then the failure count.
 */
package com.milerex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 图片上传信息
 */
class PhotoUploadInfo(
        var uri: Uri? = null,
        var isSource: Boolean = false,
        var failedCount: Int = 0 // 失败次数
) : Parcelable {

    /**
     * Adds one per call. Nothing in this class resets or caps the count.
     */
    fun addFailedCount() {
        failedCount++
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(if (isSource) 1 else 0)
        parcel.writeInt(failedCount)
    }

    class Creator : Parcelable.Creator<PhotoUploadInfo> {
        override fun createFromParcel(source: Parcel): PhotoUploadInfo {
            // Reads in write order: Uri, flag (nonzero means true), then count.
            return PhotoUploadInfo(source.readParcelable(PhotoUploadInfo::class.java.classLoader), source.readInt() != 0, source.readInt())
        }

        override fun newArray(size: Int): Array<PhotoUploadInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoUploadInfo> = Creator()
    }
}
