/*
 * Holds one photo and caption of a photo post, each numbered from a shared atomic counter. A
 * restored item keeps its number and pushes the counter beyond it, so items created afterwards get
 * higher numbers than any item read back.
 */
package com.milerex.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One photo of a photo post with its caption. uuid tells items apart while the list is edited.
 */
public class PostItem implements Parcelable {
    private static final AtomicLong NEXT_UUID = new AtomicLong(1);

    private final long uuid;
    private Uri uri;
    private String text;

    public PostItem() {
        uuid = NEXT_UUID.getAndIncrement();
    }

    protected PostItem(Parcel in) {
        uuid = in.readLong();
        long next;
        // Raises the counter to uuid + 1 unless it is already higher; the compare-and-set retries
        // if another thread moved it. Example: counter 5 and restored uuid 9 give counter 10;
        // counter 12 stays 12.
        while ((next = NEXT_UUID.get()) <= uuid && !NEXT_UUID.compareAndSet(next, uuid + 1)) {
        }
        uri = in.readParcelable(Uri.class.getClassLoader());
        text = in.readString();
    }

    public long getUuid() {
        return uuid;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uuid);
        dest.writeParcelable(uri, flags);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostItem> CREATOR = new Creator<PostItem>() {
        @Override
        public PostItem createFromParcel(Parcel in) {
            return new PostItem(in);
        }

        @Override
        public PostItem[] newArray(int size) {
            return new PostItem[size];
        }
    };
}
