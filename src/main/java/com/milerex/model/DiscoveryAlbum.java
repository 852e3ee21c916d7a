/*
 * Carries three arrays (Banner activities, Category categories and Tag areas), exposes them
 * through getters and parcels them in a fixed order: activities, categories, then areas.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  发现
 *
 * */

public class DiscoveryAlbum implements Parcelable {


    public Banner[] getActivities() {
        return activities;
    }

    public Category[] getCategories() {
        return categories;
    }

    public Tag[] getAreas() {
        return areas;
    }

    private Banner[] activities;
    private Category[] categories;
    private Tag[] areas;

    public DiscoveryAlbum(Parcel source) {
        // Each array is rebuilt through its element type's CREATOR, and the reads must match the
        // write order exactly; reordering only one side would decode categories as banners, and so
        // on.
        activities = source.createTypedArray(Banner.CREATOR);
        categories = source.createTypedArray(Category.CREATOR);
        areas = source.createTypedArray(Tag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray stores a null array as a marker, so createTypedArray returns null for
        // that field instead of an empty array.
        dest.writeTypedArray(activities,flags);
        dest.writeTypedArray(categories, flags);
        dest.writeTypedArray(areas, flags);


    }

    /**
     * The static CREATOR is how Parcel builds instances and sized arrays of this class.
     */
    public static final Creator<DiscoveryAlbum> CREATOR = new Creator<DiscoveryAlbum>() {
        @Override
        public DiscoveryAlbum createFromParcel(Parcel source) {
            return new DiscoveryAlbum(source);
        }

        @Override
        public DiscoveryAlbum[] newArray(int size) {
            return new DiscoveryAlbum[size];
        }
    };
}
