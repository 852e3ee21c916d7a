/*
 * Uploads one photo belonging to a blog to the domain's "upload" path. The file is decoded to a
 * bitmap and re-encoded in memory as JPEG at quality 100. It is sent as the "upfile" part along
 * with the blog id "bid" and sequence number "seq". Topic id, source flag and uri are not form
 * fields; they travel only through the Parcel and the Gson JSON of the item. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: base state, path, uri,
 * seq, topic id, blog id and a flag byte.
 */
package com.milerex.app.ui.photo

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.milerex.app.api.ApiDomainImpl
import com.milerex.model.SingleClassLoader
import com.milerex.util.PhotoUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadBlogPhotoItem : UploadPhotoItem {
    private var filePath: String? = null
    private var photoUri: Uri? = null
    private var seq: Int = 0
    private var topicId = 0
    private var blogId = 0
    private var isSource = false

    override fun getType(): String = TYPE

    override fun getRequestBody(): RequestBody {
        // If the bitmap cannot be obtained it is null, compress and recycle are skipped, and bytes
        // is an empty array, so the "upfile" part is sent with zero length.
        val bitmap = PhotoUtil.getBitmap(filePath)
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bytes = bos.toByteArray()
        // toByteArray has already copied the encoded data, so the bitmap's pixel memory can be
        // released before the request is built.
        bitmap?.recycle()
        try {
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("upfile", "upfile",
                RequestBody.create(MediaType.parse("image/jpg"), bytes))
            .addFormDataPart("bid", blogId.toString())
            .addFormDataPart("seq", seq.toString())
            .build()
    }

    /**
     * seq is sent as the "seq" field and orders this photo within the blog identified by blogId.
     */
    constructor(filePath: String, seq: Int, blogId: Int, topicId: Int, isSource: Boolean) {
        this.filePath = filePath
        this.seq = seq
        this.blogId = blogId
        this.topicId = topicId
        this.isSource = isSource
    }

    override fun getUploadAPI(): String = ApiDomainImpl.instance.curDomain() + "upload"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(filePath)
        parcel.writeParcelable(photoUri, flags)
        parcel.writeInt(seq)
        parcel.writeInt(topicId)
        parcel.writeInt(blogId)
        // Parcel has no boolean write here, so the flag is stored as byte 1 or 0 and read back by
        // comparing with 1.
        parcel.writeByte((if (isSource) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toJSONString(): String {
        return Gson().toJson(this)
    }

    override fun onSuccess(service: UploadPhotoService, data: String) {

    }

    override fun onFailure(service: UploadPhotoService, item: UploadPhotoItem?) {

    }

    companion object {
        /**
         * Used as the class loader passed to readParcelable when restoring photoUri.
         */
        private val URI_CL = SingleClassLoader(Uri::class.java)
        var TYPE = "UploadBlogPhotoItem"
        @JvmField
        val CREATOR: Parcelable.Creator<UploadBlogPhotoItem> = object : Parcelable.Creator<UploadBlogPhotoItem> {
            override fun createFromParcel(parcel: Parcel): UploadBlogPhotoItem {
                return UploadBlogPhotoItem(parcel)
            }

            override fun newArray(size: Int): Array<UploadBlogPhotoItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : super(parcel) {
        filePath = parcel.readString()
        photoUri = parcel.readParcelable(URI_CL)
        seq = parcel.readInt()
        topicId = parcel.readInt()
        blogId = parcel.readInt()
        isSource = parcel.readByte().toInt() == 1
    }
}
