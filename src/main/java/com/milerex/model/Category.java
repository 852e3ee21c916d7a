/*
 * A parcelable category tree: each Category holds its id, name, image URL and an array of child
 * categories. The constructor reads them in the order writeToParcel writes them.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A commodity category with its sub-categories.
 */
public class Category implements Parcelable {
    private int id;
    private String name;
    private String imageUrl;
    private Category[] subCategories;

    public Category() {
    }

    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        // Children are read with this class's own CREATOR, so a whole subtree is rebuilt
        // recursively. A null array written by writeTypedArray comes back as null.
        subCategories = in.createTypedArray(CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Category[] getSubCategories() {
        return subCategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeTypedArray(subCategories, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
