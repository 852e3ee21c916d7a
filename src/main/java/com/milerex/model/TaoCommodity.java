/*
 * Read-only holder of a time string, Category and Topic arrays, a FeedList and one Banner; nothing
 * in the class assigns these fields, so they stay null unless filled from outside.
 */
package com.milerex.model;

/**
 * 淘宝界面
 */

public class TaoCommodity {
    public Category[] getCategoryList() {
        return categoryList;
    }

    public FeedList getFeedList() {
        return feedList;
    }

    public Topic[] getTopicList() {
        return topicList;
    }

    public String getTime() {
        return time;
    }

    private String time;
    private Category[] categoryList;
    private FeedList feedList;
    private Topic[] topicList;

    public Banner getBanner() {
        return banner;
    }

    private Banner banner;
}
