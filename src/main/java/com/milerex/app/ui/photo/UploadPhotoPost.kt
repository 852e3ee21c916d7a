/*
 * Extends the feed upload with a publisher and a sync flag. The request sends "bid" and, when the
 * publisher has attribute sections, one form field per attribute with a non-null value, keyed by
 * attribute id. It then adds "publisher_id" and "isSync". Without a publisher the upload URL is an
 * empty string. The publisher and a sync byte are parcelled after all base fields, and the Parcel
 * constructor reads them in that order. On success the toast shown depends on whether the returned
 * feed has a group.
 */
package com.milerex.app.ui.photo

import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.google.gson.Gson
import com.milerex.app.api.ApiDomainImpl
import com.milerex.model.Feed
import com.milerex.model.Publisher
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadPhotoPost : UploadPhotoFeed {

    private var publisher: Publisher? = null

    private var syncCircle: Boolean = false

    /**
     * For example, a post built with a null publisher yields "" rather than the publish path.
     */
    override fun getUploadAPI(): String = if (publisher != null) {
        ApiDomainImpl.instance.curDomain() + "feed/blog/publish"
    } else {
        ""
    }

    override fun getRequestBody(): RequestBody {
        val builder = MultipartBody
            .Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("bid", blogId.toString())

        // When the publisher or its sections are null, the body holds only "bid", with no
        // publisher_id or isSync.
        if (publisher != null && publisher?.attrSections != null) {

            publisher?.attrSections?.let {
                for (group in it) {
                    if (group.attributesList != null) {
                        group.attributesList?.let {
                            for (attribute in it) {
                                if (attribute.value != null) {
                                    // For example, an attribute with id 12 and value "red" adds a
                                    // form field named "12" with value "red"; attributes whose
                                    // value is null are left out.
                                    builder.addFormDataPart(attribute.id.toString(), attribute.value ?: "")
                                }
                            }
                        }
                    }
                }
            }

            // The enclosing check guarantees a publisher on this branch; isSync is sent as "1" or
            // "0".
            builder.addFormDataPart("publisher_id", publisher!!.id.toString())
            builder.addFormDataPart("isSync", if (syncCircle) "1" else "0")
        }

        return builder.build()
    }


    @JvmOverloads
    constructor(_sync: Boolean, _p: Publisher?, _title: String?, _text: String?, _filePaths: Array<String>?, _photoInfos: Array<String>?, _topicId: Int = 0) : super(_title, _text, _filePaths, _photoInfos, _topicId) {
        this.publisher = _p
        this.syncCircle = _sync
    }

    constructor(_sync: Boolean, _p: Publisher?, _title: String?, _text: String?, _filePaths: Array<String>?, _photoInfos: Array<String>?, _topicId: Int, sourceTags: BooleanArray?) : super(_title, _text, _filePaths, _photoInfos, _topicId, sourceTags) {
        this.publisher = _p
        this.syncCircle = _sync
    }

    protected constructor(`in`: Parcel) : super(`in`) {
        // Publisher's own class loader lets readParcelable locate its CREATOR.
        this.publisher = `in`.readParcelable(Publisher::class.java.classLoader)
        this.syncCircle = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(this.publisher, flags)
        dest.writeByte((if (this.syncCircle) 1 else 0).toByte())
    }

    override fun onSuccess(service: UploadPhotoService, data: String) {
        //publish success
        val feed = Gson().fromJson(data, Feed::class.java)!!

        // A feed with no group gets the long toast telling the user the post appears in the group
        // after review; otherwise a short confirmation is shown.
        if (feed.group == null) {
            Toast.makeText(service.applicationContext, "发布成功, 通过审核后将显示在小组中～", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(service.applicationContext, "发布成功~", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(service: UploadPhotoService, item: UploadPhotoItem?) {
        // Falls back to UploadPhotoFeed's long failure toast with the item's message.
        super.onFailure(service, item)
    }

    companion object {
        /**
         * A separate CREATOR is needed so that unparcelling builds an UploadPhotoPost and reads
         * the publisher and sync fields, rather than stopping at the base class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPhotoPost> = object : Parcelable.Creator<UploadPhotoPost> {
            override fun createFromParcel(source: Parcel): UploadPhotoPost {
                return UploadPhotoPost(source)
            }

            override fun newArray(size: Int): Array<UploadPhotoPost?> {
                return arrayOfNulls(size)
            }
        }
    }
}
