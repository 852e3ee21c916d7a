/*
 * Wraps one URL string that is set with setUrl after construction and read with url(). It is
 * parceled as a single string, written by writeToParcel and read back by the Parcel constructor.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    String mUrl;

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }

        @Override
        public Photo createFromParcel(Parcel source) {

            return new Photo(source);
        }
    };

    /**
     * Leaves mUrl null until setUrl is called.
     */
    public Photo(){

    }

    public String url() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
    }

    public Photo(Parcel in) {
        mUrl = in.readString();
    }
}
