/*
 * Plain holder for a featured page: a time string, a hot-topic array, one Banner and a FeedList,
 * read only through getters.
 */
package com.milerex.model;

/**
 * 精选
 */

public class SelectedFeeds {
    public Topic[] getHotTopics() {
        return hotTopics;
    }

    public String getTime() {
        return time;
    }

    private String time;
    private Topic[] hotTopics;
    private Banner banner;
    private FeedList selectedFeeds;

    public FeedList getSelectedFeeds() {
        return selectedFeeds;
    }

    public Banner getBanner() {
        return banner;
    }

}
