/*
 * Models one private chat message and passes it between Android components as a Parcelable. The
 * Parcel constructor reads id, sender, text, image address, time and the unread flag in exactly
 * the order writeToParcel writes them, so a field added to one side must go in at the same place
 * on the other.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One private message of a chat session: text or an image, from sender, and whether it is unread.
 */
public class Message implements Parcelable {
    private int id;
    private User sender;
    private String text;
    private String imageUrl;
    private String time;
    /**
     * The only server field that setNew can change after construction.
     */
    private boolean isNew;
    /** Marked on screen for a report; never sent. */
    private transient boolean clientIsSelected;

    /**
     * Leaves every field at its Java default, with a null sender.
     */
    public Message() {
    }

    protected Message(Parcel in) {
        id = in.readInt();
        sender = in.readParcelable(User.class.getClassLoader());
        text = in.readString();
        imageUrl = in.readString();
        time = in.readString();
        // The unread flag travels as an int; any non-zero value reads back as true.
        isNew = in.readInt() != 0;
    }

    public int getId() {
        return id;
    }

    public User getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTime() {
        return time;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean getClientIsSelected() {
        return clientIsSelected;
    }

    public void setClientIsSelected(boolean clientIsSelected) {
        this.clientIsSelected = clientIsSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(sender, flags);
        dest.writeString(text);
        dest.writeString(imageUrl);
        dest.writeString(time);
        // clientIsSelected is not written, so a copy read back from a Parcel is always unselected.
        dest.writeInt(isNew ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
