package com.milerex.app.ui.photo;

import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.RequestBody;

/**
 * One upload job for UploadPhotoService: where it goes, what it sends and what happens after.
 * The service fills message and code from the last response before calling back.
 */
public abstract class UploadPhotoItem implements Parcelable {
    public String message;
    public int code;

    public UploadPhotoItem() {
    }

    protected UploadPhotoItem(Parcel in) {
        message = in.readString();
        code = in.readInt();
    }

    public abstract String getType();

    public abstract RequestBody getRequestBody();

    public abstract String getUploadAPI();

    public abstract String toJSONString();

    public abstract void onSuccess(UploadPhotoService service, String data);

    public abstract void onFailure(UploadPhotoService service, UploadPhotoItem item);

    /**
     * Subclasses write their own fields after these, in the order their Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(code);
    }
}
