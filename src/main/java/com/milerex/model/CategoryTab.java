/*
 * Holds a numeric tag and a title and carries them across Android Parcels. writeToParcel writes
 * the int and then the string, and the Parcel constructor reads them back in that same order, so
 * the two must stay in step.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryTab implements Parcelable {
    private int tag;
    private String title;

    public static final Parcelable.Creator<CategoryTab> CREATOR = new Parcelable.Creator<CategoryTab>() {
        public CategoryTab createFromParcel(Parcel in) {
            return new CategoryTab(in);
        }

        public CategoryTab[] newArray(int size) {
            return new CategoryTab[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tag);
        dest.writeString(title);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Reordering either side would read
     * the title's bytes as the tag.
     */
    protected CategoryTab(Parcel in) {
        tag = in.readInt();
        title = in.readString();
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
