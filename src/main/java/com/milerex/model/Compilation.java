/*
 * Carries an image string, an integer id and a title through Android Parcels. The private Parcel
 * constructor, reached through CREATOR, reads image, id and title in exactly the order
 * writeToParcel writes them.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Compilation implements Parcelable {

    String image;
    int id;
    String title;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeInt(id);
        dest.writeString(title);
    }

    /**
     * This constructor is private and there are no setters. The fields are package-private, so
     * apart from unparceling they can only be set from this package or by reflection.
     */
    private Compilation(Parcel in) {
        image = in.readString();
        id = in.readInt();
        title = in.readString();
    }


    public static final Creator<Compilation> CREATOR = new Creator<Compilation>() {
        public Compilation createFromParcel(Parcel in) {
            return new Compilation(in);
        }

        public Compilation[] newArray(int size) {
            return new Compilation[size];
        }
    };

}
