/*
 * Home tab screen that loads a header payload holding banners and tabs from the API, with an
 * hourly cache. It builds a pager with one AlbumFragment page per tab, and the tabs are built only
 * once. If nothing has loaded yet, a failed request shows an error view with a retry. The toolbar
 * has a search button and a sign-in entry whose red dot depends on a stored day. A request runs
 * when the activity is created and again on every resume, and an in-flight request blocks a new
 * one. Reselecting a tab, backTop and onTabSelected are passed on to the page currently shown.
 */
package com.milerex.app.ui.home.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.home.HomeActivity;
import com.milerex.app.ui.home.fragment.HomeBaseFragment;
import com.milerex.model.Banner;
import com.milerex.model.EventEntry;
import com.milerex.model.Tag;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.LKUtil;
import com.milerex.util.StatusBarCompat;
import com.milerex.widget.BannerLayout;
import com.milerex.widget.GuideDialog;
import com.milerex.widget.LoadingErrorView;

import java.util.ArrayList;

public class AlbumBigBangFragment extends HomeBaseFragment {

    protected ViewPager mViewPager;
    private TabLayout mSlidingTabLayout;
    private ViewStub errorViewStub;
    private View errorView;
    protected TabAdapter mTabAdapter;
    protected Button mSearchBar;
    private View lotteryView;
    protected BannerLayout mBannerLayout;
    /**
     * Last parsed header response; it is replaced on each successful request.
     */
    protected WrappedData datas;
    /**
     * Non-null while a request is in flight, so requestData does nothing until that request
     * finishes or fails.
     */
    private ApiRequest mApiRequest;
    private View bigBangView;

    private View signRedPoint;
    /**
     * Protected so that subclasses can send their statistics under another page name.
     */
    protected String mStatPage = "album_bigbang";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.album_big_bang_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up first; the two setup methods assign separate fields, so their
        // order does not affect each other.
        setupToolbarView(view.findViewById(R.id.toolbar));
        setupViews(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this comes right after onActivityCreated, and while that first request is
        // still pending the mApiRequest check turns this call into a no-op.
        requestData();
    }

    protected void setupViews(View rootView) {
        mBannerLayout = (BannerLayout) rootView.findViewById(R.id.banner);
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        mSlidingTabLayout = (TabLayout) rootView.findViewById(R.id.sliding_tabs);
        errorViewStub = (ViewStub) rootView.findViewById(R.id.error_viewstub);
        bigBangView = rootView.findViewById(R.id.big_bang_layout);
        mSlidingTabLayout.setTabTextColors(Color.argb(255, 0x9e, 0x9c, 0x98), Color.argb(255, 0xda, 0x37, 0x2a));
        // Subclassing the TabLayout page-change listener keeps the tab indicator in step with
        // swipes while also logging each page selection.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mSlidingTabLayout) {
            @Override
            public void onPageSelected(int position) {
                statisticsService().event(new StatisticsEvent.Builder().page(mStatPage).eventType("page_selected").position(position).build());
            }
        });
    }

    public void setupToolbarView(View toolbar) {

        mSearchBar = (Button) toolbar.findViewById(R.id.toolbar_search_view);
        mSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsService().event(new StatisticsEvent.Builder().page(mStatPage).eventType("click").name("search").more("renrirex://search/album").build());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://search"));
                startActivity(intent);
            }
        });

        signRedPoint = toolbar.findViewById(R.id.toolbar_sign_new_message);

        lotteryView = toolbar.findViewById(R.id.toolbar_left_view);
        lotteryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statisticsService().event(new StatisticsEvent.Builder()
                        .page("home")
                        .eventType("click")
                        .name("lottery")
                        .more(accountService().user() == null ? "" : accountService().user().getName())
                        .build());
                // The event entry's URL, when it is non-empty, replaces the built-in lottery page.
                EventEntry eventEntry = configService().getEventEntry();
                String url = "http://www.shop-app.example/wb/lottery";
                if (eventEntry != null && !TextUtils.isEmpty(eventEntry.getUrl())) {
                    url = eventEntry.getUrl();
                }
                LKIntentFactory.startLkWebActivity(getActivity(), url);
                // Opening the entry stores today as the sign day and hides the red dot, which
                // switches the entry to its signed-in look.
                hideSignRedPoint(true, View.GONE);
            }
        });
        // Needs lotteryView and signRedPoint, both assigned above in this method.
        setSignLottery();
    }


    protected void requestData() {
        if (mApiRequest == null) {
            mApiRequest = BasicApiRequest.mapiGet("/home/head", CacheType.HOURLY);
            MainApplication.instance().apiService().exec(mApiRequest, new SimpleApiRequestHandler() {
                @Override
                public void onRequestFinish(ApiRequest req, ApiResponse resp) {
                    // Cleared first so that any later requestData call can start a new request.
                    mApiRequest = null;
                    Gson gson = new Gson();
                    datas = gson.fromJson(resp.jsonResult().toString(), WrappedData.class);
                    // After the first successful build this call changes nothing, so the banner
                    // and search hint are refreshed while the pages are not rebuilt.
                    setTabsData(datas.tabs);
                    if (datas.banner == null || datas.banner.length == 0) {
                        mBannerLayout.setVisibility(View.GONE);
                    } else {
                        mBannerLayout.setVisibility(View.VISIBLE);
                        mBannerLayout.setBanners(datas.banner);
                    }
                    if (configService().config() != null) {
                        mSearchBar.setText(configService().config().getSearchRec());
                    }
                    // After an earlier failure showed the error view, a success swaps the main
                    // content back in.
                    if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
                        errorView.setVisibility(View.GONE);
                        bigBangView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRequestFailed(ApiRequest req, ApiResponse resp) {
                    mApiRequest = null;
                    // The error view only appears while no tabs exist; once content is showing, a
                    // failure leaves it in place.
                    if (mTabAdapter == null) {
                        // A ViewStub loses its parent when it is inflated, so the first failure
                        // inflates the error view and later failures only toggle visibility.
                        if (errorViewStub.getParent() != null) {
                            errorView = errorViewStub.inflate();
                            LoadingErrorView loadingErrorView = (LoadingErrorView) errorView.findViewById(R.id.loading_error_view);
                            loadingErrorView.setCallBack(new LoadingErrorView.LoadRetry() {
                                @Override
                                public void loadRetry(View rv) {
                                    // Retry reuses the same guarded request path.
                                    requestData();
                                }
                            });
                        } else if (errorView != null && errorView.getVisibility() == View.GONE) {
                            bigBangView.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }
    }

    protected void setTabsData(Tag[] tabs) {
        // Skipped when tabs are missing or empty, or when an adapter already exists.
        if (tabs != null && tabs.length != 0 && mTabAdapter == null) {
            mTabAdapter = new TabAdapter(getChildFragmentManager());
            // For example, 5 tabs make the row scrollable, while 4 or fewer share the width
            // equally.
            if (tabs.length > 4) {
                mSlidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                mSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            for (Tag tag : tabs) {
                mTabAdapter.addTab(tag);
            }
            mViewPager.setAdapter(mTabAdapter);
            mSlidingTabLayout.setupWithViewPager(mViewPager);
            mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Tapping the tab that is already selected asks the shown page to refresh
                    // itself.
                    mTabAdapter.getCurrentFragment().refresh();
                }
            });
        }
    }

    @Override
    public void backTop() {
        if (mTabAdapter != null) {
            mTabAdapter.getCurrentFragment().backTop();
        }
    }

    /**
     * Creates the page for each tag on demand. Only the first page gets true as the second
     * argument to AlbumFragment.newInstance. It also remembers which page is shown.
     */
    protected class TabAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<Tag> tags = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(Tag tag) {
            tags.add(tag);
        }

        @Override
        public Fragment getItem(int position) {
            return AlbumFragment.newInstance(tags.get(position).getId(), position == 0);
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).getName();
        }

        private AlbumFragment currentFragment;

        /**
         * The ViewPager calls this with the page it is showing, and that page is cached for
         * backTop, reselect and onTabSelected; the cache stays null until the first call.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getCurrentFragment() != object) {
                currentFragment = (AlbumFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        public AlbumFragment getCurrentFragment() {
            return currentFragment;
        }
    }

    /**
     * Parsed by Gson, which matches these field names to the keys of the JSON result.
     */
    private static class WrappedData {
        public Banner[] banner;
        public Tag[] tabs;
    }

    /**
     * When the raffle flag is off, the entry is hidden and the red dot is never changed. Otherwise
     * the label is replaced when the event entry has text, and after 100 ms the dot is shown
     * unless the stored sign day equals LKUtil.getDate(). With nothing stored, the default 0 is
     * used in that comparison.
     */
    private void setSignLottery() {
        if (!configService().getRaffle()) {
            lotteryView.setVisibility(View.GONE);
        } else {
            EventEntry eventEntry = configService().getEventEntry();
            if (eventEntry != null && !TextUtils.isEmpty(eventEntry.getText())) {
                ((TextView) lotteryView.findViewById(R.id.toolbar_sign_tv)).setText("签到");
                ((TextView) lotteryView.findViewById(R.id.toolbar_sign_tv)).setTextColor(getResources().getColor(R.color.primary_color));
            }
            lotteryView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int date = LKUtil.getDate();
                    int preDate = preferences().getInt("pref_sign_day", 0);
                    hideSignRedPoint(false, date == preDate ? View.GONE : View.VISIBLE);
                }
            }, 100);

        }
    }

    /**
     * When bSetPre is true, today's date is written with commit(), which blocks until it is saved.
     * One second later the dot gets state: any state other than VISIBLE also sets the disabled
     * icon and the gray 13 sp signed-in label, while VISIBLE only restores the enabled icon.
     */
    public void hideSignRedPoint(boolean bSetPre, final int state) {
        if (bSetPre) {
            MainApplication.instance().preferences().edit().putInt("pref_sign_day", LKUtil.getDate()).commit();
        }
        signRedPoint.postDelayed(new Runnable() {
            @Override
            public void run() {
                signRedPoint.setVisibility(state);
                if (state != View.VISIBLE) {
                    ((ImageView) lotteryView.findViewById(R.id.image_lottery)).setImageResource(R.drawable.icon_checkin_disable);
                    ((TextView) lotteryView.findViewById(R.id.toolbar_sign_tv)).setText("已签到");
                    ((TextView) lotteryView.findViewById(R.id.toolbar_sign_tv)).setTextColor(getResources().getColor(R.color.text_gray));
                    ((TextView) lotteryView.findViewById(R.id.toolbar_sign_tv)).setTextSize(13);
                } else {
                    ((ImageView) lotteryView.findViewById(R.id.image_lottery)).setImageResource(R.drawable.icon_checkin_enable);
                }
            }
        }, 1000);
    }


    /**
     * The view event is sent only when the tab was not already selected. With no tabs built yet
     * the result is true, and otherwise the shown page's answer is returned.
     */
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        if (!wasSelected) {
            statisticsService().event(new StatisticsEvent.Builder()
                    .page("home")
                    .eventType("view")
                    .build());
        }
        if (mTabAdapter == null) {
            return true;
        }
        return mTabAdapter.getCurrentFragment().onTabSelected(position, wasSelected);
    }

    /**
     * Shows the tab guide at most once, and only while this fragment is HomeActivity's current
     * one. The flag is saved before the dialog opens, so a crash while showing it does not bring
     * it back. The content offset is the tab row's bottom edge minus the status bar, e.g. top 300
     * + height 96 - status bar 72 = 324.
     */
    private void shouldShowHomeHelpTips() {
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).getCurrentFragment() != this) {
            return;
        }
        if (preferences().getBoolean("home_main_tab_help_tip_show", false)) {
            return;
        }
        preferences().edit().putBoolean("home_main_tab_help_tip_show", true).apply();

        int[] locationInWindow = new int[2];
        mSlidingTabLayout.getLocationInWindow(locationInWindow);

        final int y = locationInWindow[1] +
                mSlidingTabLayout.getHeight() - StatusBarCompat.getHeight(getActivity());

        final GuideDialog dialog = new GuideDialog.Builder(R.layout.home_main_tab_guide_layout)
                .withDialogStyle(R.style.dialog_fullscreen)
                .withKnownResId(R.id.home_btn_known)
                .withContentYoff(y)
                .withTouchToDismiss(false)
                .build(getActivity());
        dialog.show();
    }
}
