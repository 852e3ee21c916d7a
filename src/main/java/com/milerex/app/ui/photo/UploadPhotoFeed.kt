/*
 * Describes a photo feed post to publish, holding title, text, local file paths, per-photo info
 * strings, topic and blog ids and per-photo source flags. The request built from it carries only
 * the form fields "tid" and "bid" and is posted to "feed/blog/publish". On success the reply is
 * parsed into a Feed and posted on the "update_feed" event channel after a toast. On failure a
 * long toast shows the item's message. The class is open: subclasses override the request, URL and
 * callbacks, and extend the Parcel state by appending their own fields after these.
 */
package com.milerex.app.ui.photo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.google.gson.Gson
import com.milerex.app.api.ApiDomainImpl
import com.milerex.app.manager.ToastManager
import com.milerex.eventbus.EventBus
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *
 * 上传图文 需要包含 顺序的描述 tag 等等
 */
open class UploadPhotoFeed : UploadPhotoItem {
    private var title: String? = null
    private var text: String? = null

    override fun getType(): String = TYPE
    /**
     * blogId has a public setter and no constructor sets it, so the value sent is whatever a
     * caller assigned beforehand, or 0.
     */
    override fun getRequestBody(): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("tid", topicId.toString())
            .addFormDataPart("bid", blogId.toString())
            .build()
    }

    /**************** Property  */
    //发布 图片地址
    var filePaths: Array<String>? = null
        private set
    // 生成的图片信息， 包含图片url 以及 image description ，online url地址，对应filePaths
    private var photoInfos: Array<String>? = null
    /**
     * Only the Parcel constructor assigns this; items built through the public constructors parcel
     * it as null.
     */
    private var photoUris: Array<Uri>? = null
    //所属 tag
    var topicId = 0
        private set
    var blogId = 0
    //图片 是否是原创
    var sourceTags: BooleanArray? = null

    override fun getUploadAPI(): String {
        return ApiDomainImpl.instance.curDomain() + "feed/blog/publish"
    }

    /**
     * The order of writes must match the protected Parcel constructor, which subclasses extend by
     * reading their own fields after these.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeStringArray(filePaths)
        parcel.writeStringArray(photoInfos)
        // A null array is written with length -1, and the matching create call returns null, so
        // null arrays survive the round trip.
        parcel.writeTypedArray(photoUris, flags)
        parcel.writeInt(topicId)
        parcel.writeInt(blogId)
        parcel.writeBooleanArray(sourceTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toJSONString(): String {
        return Gson().toJson(this)
    }

    /**
     * Delegates to the full constructor with sourceTags set to null.
     */
    constructor(_title: String?, _text: String?, _filePaths: Array<String>?, _photoInfos: Array<String>?, _topicId: Int) : this(_title, _text, _filePaths, _photoInfos, _topicId, null) {}

    constructor(_title: String?, _text: String?, _filePaths: Array<String>?, _photoInfos: Array<String>?, _topicId: Int, sourceTags: BooleanArray?) {
        this.title = _title
        this.text = _text
        this.filePaths = _filePaths
        this.photoInfos = _photoInfos
        this.topicId = _topicId
        this.sourceTags = sourceTags
    }

    override fun onSuccess(service: UploadPhotoService, data: String) {
        ToastManager.showToast("图文发布成功～")
        // The Feed goes to observers through postValue on the "update_feed" channel, so listeners
        // receive it asynchronously.
        val feed = GsonManager.instance().fromJson(data, Feed::class.java)
        EventBus.get<Feed>("update_feed").postValue(feed)
    }

    override fun onFailure(service: UploadPhotoService, item: UploadPhotoItem?) {
        ToastManager.showToast("哎哟！发布失败啦！" + (item?.message ?: ""), Toast.LENGTH_LONG)
    }

    protected constructor(`in`: Parcel) : super(`in`) {
        title = `in`.readString()
        text = `in`.readString()
        filePaths = `in`.createStringArray()
        photoInfos = `in`.createStringArray()
        photoUris = `in`.createTypedArray(Uri.CREATOR)
        topicId = `in`.readInt()
        blogId = `in`.readInt()
        sourceTags = `in`.createBooleanArray()
    }

    companion object {
        /**
         * getType returns this value, and subclasses that do not override getType, such as
         * UploadPhotoPost, report it as well.
         */
        internal var TYPE = "UploadPhotoFeed"
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPhotoFeed> = object : Parcelable.Creator<UploadPhotoFeed> {
            override fun createFromParcel(source: Parcel): UploadPhotoFeed {
                return UploadPhotoFeed(source)
            }

            override fun newArray(size: Int): Array<UploadPhotoFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

}
