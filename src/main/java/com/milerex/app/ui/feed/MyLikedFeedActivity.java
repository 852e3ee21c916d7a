/*
 * Feed screen that requests type 1 feeds with the current time as the _t parameter, so every
 * request URL differs, and logs a mylike page view on each resume.
 */
package com.milerex.app.ui.feed;

import com.milerex.service.statistics.StatisticsEvent;

public class MyLikedFeedActivity extends FeedBaseActivity {

    @Override
    protected String getRequestUrlString() {
        return "/feeds?type=1&_t=" + System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsService().event(new StatisticsEvent.Builder().page("mylike").eventType("view").build());
    }
}
