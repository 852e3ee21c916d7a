/*
 * Uploads a local image file as the user's avatar. The request is a multipart form carrying the
 * file under "upfile", posted to the current domain's "useravatar" path. On success the JSON reply
 * is parsed into url and urlBig, written onto the cached user as its small and large avatar,
 * pushed through the account service's update and confirmed with a toast. On failure a long toast
 * appends the item's message. Parcelling writes the base state and then the file path, and the
 * private Parcel constructor reads them back in that same order.
 */
package com.milerex.app.ui.photo

import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.google.gson.Gson
import com.milerex.app.api.ApiDomainImpl
import com.milerex.app.manager.ToastManager
import com.milerex.lib.base.LibApplication
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadAvatar : UploadPhotoItem {
    override fun getType(): String = TYPE

    override fun getRequestBody(): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("upfile", "upfile",
                RequestBody.create(MediaType.parse("image/jpg"), File(filePath)))
            .build()
    }

    private var filePath: String? = null

    constructor(_filePath: String) {
        filePath = _filePath
    }

    override fun getUploadAPI(): String = ApiDomainImpl.instance.curDomain() + "useravatar"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toJSONString(): String {
        return Gson().toJson(this)
    }

    override fun onSuccess(service: UploadPhotoService, data: String) {
        val avatar = Gson().fromJson(data, Avatar::class.java)
        // The !! throws if the account service currently has no user, so a success reply arriving
        // while no one is signed in crashes here.
        val user = LibApplication.instance().accountService().user()!!
        user.smallAvatar = avatar.url
        user.avatar = avatar.urlBig
        LibApplication
            .instance()
            .accountService()
            .update(user)
        ToastManager.showToast("更新头像成功")
    }

    override fun onFailure(service: UploadPhotoService, item: UploadPhotoItem?) {
        ToastManager.showToast("更新头像失败。" + (item?.message ?: ""), Toast.LENGTH_LONG)
    }

    /**
     * The read order must mirror writeToParcel: base fields first via super, then filePath.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        filePath = parcel.readString()
    }

    companion object {
        private val TYPE = "UploadAvatar"

        @JvmField
        val CREATOR: Parcelable.Creator<UploadAvatar> = object : Parcelable.Creator<UploadAvatar> {
            override fun createFromParcel(parcel: Parcel): UploadAvatar {
                return UploadAvatar(parcel)
            }

            override fun newArray(size: Int): Array<UploadAvatar?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Gson fills these fields by name, so url and urlBig must match the keys in the upload reply.
     */
    private inner class Avatar {
        internal var url: String? = null
        internal var urlBig: String? = null
    }
}
