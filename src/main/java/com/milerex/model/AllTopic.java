/*
 * Holds a Banner array and a Topic array and moves them through an Android Parcel, banners first
 * and then topics.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllTopic implements Parcelable{

    public Topic[] getTopics() {
        return topics;
    }

    public Banner[] getBanners() {
        return banners;
    }

    private Banner[] banners;
    private Topic[] topics;

    public AllTopic(Parcel  source){
         // createTypedArray rebuilds each element through that type's CREATOR; these reads must
         // keep the same order as writeToParcel, or topics would be decoded as banners.
         banners = source.createTypedArray(Banner.CREATOR);
         topics = source.createTypedArray(Topic.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as a marker that createTypedArray reads back as null.
        dest.writeTypedArray(this.banners, flags);
        dest.writeTypedArray(this.topics, flags);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<AllTopic> CREATOR = new Creator<AllTopic>() {
        @Override
        public AllTopic createFromParcel(Parcel source) {
            return new AllTopic(source);
        }

        @Override
        public AllTopic[] newArray(int size) {
            return new AllTopic[size];
        }
    };
}
