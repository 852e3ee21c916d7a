/*
 * Shows a horizontally paged, auto-advancing banner carousel with a dot indicator, each page
 * loading an image and opening the banner's link in a web screen when tapped. setBanners installs
 * a new adapter and starts a timer runnable that advances one page every three seconds and reposts
 * itself. Touching the pager or supplying new banners restarts the countdown, so a page never
 * advances right after user interaction. Exposure and click analytics events are sent for the home
 * page.
 */
package com.milerex.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.model.Banner;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.viewpagerindicator.CirclePageIndicator;

public class MultiBannerView extends LinearLayout {

    private ViewPager mViewPager;
    private CirclePageIndicator mIndicator;
    private BannerPagerAdapter adapter;

    public MultiBannerView(Context context) {
        this(context, null);
    }

    public MultiBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.multi_banner_layout, this, true);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);

        // The pager fills the screen width and keeps a 1080:400 aspect ratio; for example a 720 px
        // wide screen gives 720 * 400 / 1080 = 266 px height after integer division.
        int widthPixels = MainApplication.instance().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        params.height = (widthPixels * 400) / 1080;
        params.width = widthPixels;
        mViewPager.setLayoutParams(params);

        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触摸轮播时重置定时器
                resetAutoMove();
                // Returning false lets the ViewPager still handle the swipe after the timer has
                // been reset.
                return false;
            }
        });
    }

    public void setBanners(@NonNull Banner[] banners) {
        // A null array hides the whole view and leaves any earlier adapter and timer in place.
        if (banners == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // An exposure event is sent on every call with banners, not only the first.
            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("home").eventType("expose").name("banner").build());
            // With a single banner the indicator becomes INVISIBLE rather than GONE, so the layout
            // keeps its space.
            if (banners.length > 1) {
                mIndicator.setVisibility(View.VISIBLE);
            } else {
                mIndicator.setVisibility(View.INVISIBLE);
            }

            // A fresh adapter replaces the previous one on each call; the indicator must be
            // re-bound to the pager afterwards.
            adapter = new BannerPagerAdapter(banners);
            mViewPager.setAdapter(adapter);
            mIndicator.setViewPager(mViewPager);
            resetAutoMove();
        }
    }

    public void resetAutoMove() {
        // Removing first keeps at most one pending runnable, so repeated calls do not speed up the
        // carousel.
        removeCallbacks(autoScrollRunnable);
        postDelayed(autoScrollRunnable, 3000);
    }

    private Runnable autoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            // The runnable stops rescheduling itself only while no adapter has been set.
            if (adapter != null) {
                adapter.showNext();
                postDelayed(this, 3000);
            }
        }
    };

    private class BannerPagerAdapter extends PagerAdapter {

        private Banner[] mBanners;

        public BannerPagerAdapter(@NonNull Banner[] banners) {
            mBanners = banners;
        }

        @Override
        public int getCount() {
            return mBanners.length;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            // Each page is a new network image view inserted at index 0 of the pager and returned
            // as its own key, matching isViewFromObject.
            LKNetworkImageView imageView = new LKNetworkImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setImageUrl(mBanners[position].getImageUrl());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the URL at click time from the array captured for this position.
                    String url = mBanners[position].getUrl();
                    MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("home").eventType("click").name("banner").more(url).build());
                    Uri uri = Uri.parse(url);
                    String encodedQuery = uri.getEncodedQuery();
                    // Rebuilds the link through Uri.Builder with its encoded query reattached,
                    // then embeds the result as the url parameter of the in-app web route.
                    String encodeUrl = uri.buildUpon().clearQuery().query(encodedQuery).build().toString();
                    Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=" + encodeUrl));
                    getContext().startActivity(intent);
                }
            });
            collection.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((ImageView) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager rebuild all pages whenever the data set
            // changes.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * auto move the ViewPager to next item
         */
        public void showNext() {
            // Guards the modulo below against a zero divisor when the array is empty.
            if (mBanners.length == 0) {
                return;
            }
            int currentItem = mViewPager.getCurrentItem();
            currentItem++;
            // Wraps back to the first page; with 3 banners, page 2 advances to (2 + 1) % 3 = 0.
            currentItem %= mBanners.length;
            mViewPager.setCurrentItem(currentItem, true);
        }
    }
}
