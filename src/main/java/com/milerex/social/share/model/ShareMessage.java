/*
 * Carries the content of one share action: text, image URL, title, link URL and separate Weibo
 * text and image. Instances are built through the nested Builder or rebuilt from a Parcel, so they
 * can travel between Android components inside an Intent or Bundle.
 */
package com.milerex.social.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milerex.model.Feed;

public class ShareMessage implements Parcelable {

    /**
     * Fields are plain strings and any of them may be null; the parcel code writes and reads nulls
     * without special handling.
     */
    private String text;
    private String imgUrl;
    private String title;
    private String url;
    private String weiboShareText;
    private String weiboShareImage;


    protected ShareMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every value into the wrong field.
     */
    protected ShareMessage(Parcel in) {
        this.text = in.readString();
        this.imgUrl = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.weiboShareText = in.readString();
        this.weiboShareImage = in.readString();
    }

    /**
     * Standard Parcelable factory that Android uses to rebuild messages on the receiving side.
     */
    public static final Creator<ShareMessage> CREATOR = new Creator<ShareMessage>() {
        @Override
        public ShareMessage createFromParcel(Parcel source) {
            return new ShareMessage(source);
        }

        @Override
        public ShareMessage[] newArray(int size) {
            return new ShareMessage[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    /**
     * Only text has a setter, so it can be changed after the message is built.
     */
    public void setText(String text) {
        this.text = text;
    }

    public String getWeiboShareText() {
        return weiboShareText;
    }

    public String getWeiboShareImage() {
        return weiboShareImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.imgUrl);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.weiboShareText);
        dest.writeString(this.weiboShareImage);
    }

    /**
     * Fills only text, image URL, title and URL; a message built here always has null Weibo text
     * and image.
     */
    public static class Builder {
        private String text;
        private String imgUrl;
        private String title;
        private String url;


        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each call creates a new ShareMessage from the builder's current values, so one builder
         * can produce several messages.
         */
        public ShareMessage builder() {
            ShareMessage shareMessage = new ShareMessage();
            shareMessage.text = this.text;
            shareMessage.imgUrl = this.imgUrl;
            shareMessage.title = this.title;
            shareMessage.url = this.url;
            return shareMessage;
        }
    }


    public static ShareMessage CreateShareMessage(int type, Feed feed){
        return null;
    }




}
