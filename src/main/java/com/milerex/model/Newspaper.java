/*
 * Carries a news-style page: a count, two Feed arrays, a Banner array, five strings and a type
 * int, all exposed through getters. New instances come only from a Parcel, through CREATOR and the
 * private constructor. That constructor reads the fields in exactly the order writeToParcel writes
 * them. The two static SingleClassLoader constants are created once when the class loads and are
 * handed out by static getters.
 */
package com.milerex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 早报
 */

public class Newspaper  implements Parcelable {

    /**
     * USER_CL wraps Feed.class and Tag_CL wraps Banner.class; the parcel code below reads arrays
     * through each element type's CREATOR instead.
     */
    private static final SingleClassLoader USER_CL = new SingleClassLoader(Feed.class);
    private static final SingleClassLoader Tag_CL = new SingleClassLoader(Banner.class);

    public Feed[] getShowFeeds() {
        return showFeeds;
    }

    public Feed[] getFeeds() {
        return feeds;
    }

    public Banner[] getBanners() {
        return banners;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    /**
     * Parceled separately from showFeeds; nothing here keeps it equal to that array's length.
     */
    private int showFeedNum;
    private Feed[] showFeeds;
    private Feed[] feeds;
    private Banner[] banners;
    private String newsTitle;
    private String newsDesc;
    private String topTitle;
    private String topMore;
    private String middleFuckTitle;
    private int newsType;

    public String getNewsDesc() {
        return newsDesc;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getTopMore() {
        return topMore;
    }

    public String getMiddleFuckTitle() {
        return middleFuckTitle;
    }

    public int getShowFeedNum() {
        return showFeedNum;
    }

    public static SingleClassLoader getUserCl() {
        return USER_CL;
    }

    public static SingleClassLoader getTag_CL() {
        return Tag_CL;
    }

    /**
     * Returns the same static CREATOR instance declared below.
     */
    public static Creator<Newspaper> getCreator() {
        return CREATOR;
    }


    public int getNewsType() {
        return newsType;
    }

    /**
     * The read order is one int, three typed arrays, five strings and one int. Adding or moving a
     * field on only one side shifts every later read. Strings written as null come back as null.
     */
    private Newspaper(Parcel source){
        showFeedNum = source.readInt();
        showFeeds = source.createTypedArray(Feed.CREATOR);
        feeds = source.createTypedArray(Feed.CREATOR);
        banners = source.createTypedArray(Banner.CREATOR);
        newsTitle = source.readString();
        newsDesc = source.readString();
        topTitle = source.readString();
        topMore = source.readString();
        middleFuckTitle = source.readString();
        newsType = source.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the private constructor's read sequence, field for field.
        dest.writeInt(showFeedNum);
        dest.writeTypedArray(showFeeds, flags);
        dest.writeTypedArray(feeds,flags);
        dest.writeTypedArray(banners, flags);
        dest.writeString(newsTitle);
        dest.writeString(newsDesc);
        dest.writeString(topTitle);
        dest.writeString(topMore);
        dest.writeString(middleFuckTitle);
        dest.writeInt(newsType);
    }

    /**
     * Because the constructor is private, this CREATOR is the only way outside code gets a new
     * instance.
     */
    public static final Creator<Newspaper> CREATOR = new Creator<Newspaper>() {
        @Override
        public Newspaper createFromParcel(Parcel source) {
            return new Newspaper(source);
        }

        @Override
        public Newspaper[] newArray(int size) {
            return new Newspaper[size];
        }
    };
}
