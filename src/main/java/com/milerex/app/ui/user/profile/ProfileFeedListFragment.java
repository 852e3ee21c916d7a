/*
 * Shows one user's feed of a chosen kind as a pull-to-refresh vertical list on the profile screen.
 * newInstance packs the list type and user id into the arguments, and onCreate reads them back.
 * The inner adapter then uses both values to build the request path, pick view types and create
 * holders. Pulling to refresh scrolls to the top, resets the adapter and logs a statistics event;
 * paging further logs another event, but only when a load actually starts. Two taps on the toolbar
 * within half a second jump the list to the top.
 */
package com.milerex.app.ui.user.profile;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.FactoryFeedItemView;
import com.milerex.app.ui.viewholder.FeedSelectItemViewHolder;
import com.milerex.model.Feed;
import com.milerex.model.FeedList;
import com.milerex.model.ResultList;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.ViewTypeUtils;

import org.json.JSONObject;

public class ProfileFeedListFragment extends ProfileActivity.ProfileBaseFragment {

    /**
     * Page name attached to both statistics events and to every click-stat service created here.
     */
    private static final String CUR_PAGE = "profile_feed_list";
    public static final String ARGS_LIST_TYPE = "list_type";

    /**
     * List kinds passed as ARGS_LIST_TYPE; getRequestUrl maps each one to a path segment, and
     * ALBUM_LIST_TYPE also switches the adapter to the selected-feed view types and holders.
     */
    public static final int BLOG_LIST_TYPE = 1;
    public static final int COMMODITY_LIST_TYPE = 2;
    public static final int DEAL_LIST_TYPE = 3;
    public static final int STATUS_LIST_TYPE = 4;
    public static final int ALBUM_LIST_TYPE = 5;

    public @interface FeedListType {
    }

    /**
     * Keeps the list type and user id in the argument bundle, which the framework restores when it
     * recreates the fragment; onCreate reads them back from there.
     */
    public static ProfileFeedListFragment newInstance(@FeedListType int listType, int userId) {
        ProfileFeedListFragment fragment = new ProfileFeedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_LIST_TYPE, listType);
        bundle.putInt("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecyclerView recyclerView;
    private FeedAdapter feedAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    @FeedListType
    private int listType;
    /**
     * Stays -1 when no arguments or no user id were supplied, which gives a request path such as
     * /user/-1/blogs.
     */
    private int userId = -1;
    /**
     * Holds the uptime of the last two toolbar taps, oldest first, and is used to spot a double
     * tap.
     */
    long[] mHits = new long[2];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, listType keeps its default of 0, which no constant matches, so the
        // request path falls back to blogs.
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id", -1);
            listType = getArguments().getInt(ARGS_LIST_TYPE, 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.swipe_refresh_recycler_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is only reset when both the view and the adapter exist, while the
                // statistics event below is logged either way.
                if (recyclerView != null && feedAdapter != null) {
                    recyclerView.smoothScrollToPosition(0);
                    feedAdapter.reset(false);
                }

                statisticsService().event(new StatisticsEvent.Builder()
                     .page(CUR_PAGE)
                     .eventType("pulltorefresh")
                     .name("refresh")
                     .build());
            }
        });

        // The list is looked up inside the refresh layout, so it must be a descendant of that
        // layout in the layout file.
        recyclerView = (RecyclerView) swipeRefreshLayout.findViewById(R.id.recyclerView);
        feedAdapter = new FeedAdapter();
        recyclerView.setAdapter(feedAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        // Puts a fixed top gap, taken from the margin_medium_12 dimension, above every item,
        // including the first one.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, MainApplication.instance().getResources().getDimensionPixelSize(R.dimen.margin_medium_12), 0, 0);
            }
        });

        feedAdapter.setSwipeRefreshLayout(swipeRefreshLayout);
        if (getToolbar() != null) {
            getToolbar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shifts the older tap time into slot 0 and stores this tap in slot 1. For
                    // taps at 1000 ms and 1300 ms, mHits becomes [1000, 1300]; 1000 is at least
                    // 1300 - 500 = 800, so the list jumps to the top. A lone tap leaves slot 0 at
                    // 0 or at an older time and fails the test.
                    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                    if (mHits[0] >= SystemClock.uptimeMillis() - 500) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            });
        }
    }

    /**
     * Paged feed adapter whose request and view choices depend on the fragment's listType and
     * userId, so those must already be read in onCreate before the first request.
     */
    private class FeedAdapter extends ListRecyclerViewAdapter<Feed> {

        @Override
        protected String getRequestUrl() {
            // Starts as blogs so that unknown types, including 0, still request a segment.
            // Example: userId 42 with DEAL_LIST_TYPE gives /user/42/deals.
            String realUrl = "blogs";
            switch (listType) {
                case BLOG_LIST_TYPE:
                    realUrl = "blogs";
                    break;
                case COMMODITY_LIST_TYPE:
                    realUrl = "commodities";
                    break;
                case DEAL_LIST_TYPE:
                    realUrl = "deals";
                    break;
                case STATUS_LIST_TYPE:
                    realUrl = "timeline";
                    break;
                case ALBUM_LIST_TYPE:
                    realUrl = "albums";
                    break;
                default:
                    break;
            }
            return String.format("/user/%d/%s", userId, realUrl);
        }


        @Override
        protected ResultList<Feed> parseJSONObject2ResultList(Gson gson, JSONObject result) {
            // Parses the whole response object as a FeedList through Gson, and that result serves
            // as the adapter's list of feeds.
            return gson.fromJson(result.toString(), FeedList.class);
        }

        @Override
        public int getViewTypeForItem(int position) {
            // Album lists use the selected-feed view types. This branch must match the one in
            // onCreateItemViewHolder, so that each type gets a holder from the same family.
            if(listType == ALBUM_LIST_TYPE){
                return ViewTypeUtils.getSelectFeedViewType(getList().get(position));
            }
            return ViewTypeUtils.getFeedViewType(getList().get(position));
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            if(listType == ALBUM_LIST_TYPE){
                return FactoryFeedItemView.getSelectedViewHolder(ProfileFeedListFragment.this, parent, viewType);
            }
            return FactoryFeedItemView.getFeedViewHolder(ProfileFeedListFragment.this, parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(final BaseViewHolder holder, int position) {
            // Only the two known holder types are set up, and any other holder is left as created.
            // Each bind creates a new click-stat service tied to this page and this adapter.
            Feed rowItem = getList().get(position);
            if (holder instanceof FeedMomentItemView) {
                ((FeedMomentItemView) holder).setup(rowItem,new FeedItemClickStatService(CUR_PAGE,this));
            }
            else if(holder instanceof FeedSelectItemViewHolder){
                ((FeedSelectItemViewHolder) holder).setup(rowItem,new FeedItemClickStatService(CUR_PAGE,this));
            }

        }


        @Override
        public void reset(boolean showLoading) {
            super.reset(showLoading);
        }

        @Override
        public boolean loadNext() {
            // Logs a load-more event only when the base class reports that a load was started,
            // using the list size at that moment as the position.
            boolean load_main = super.loadNext();
            if(load_main) {
                ProfileFeedListFragment.this.statisticsService().event(new StatisticsEvent.Builder()
                    .page(CUR_PAGE)
                    .eventType("loadmore")
                    .name("load")
                    .position(getList().size())
                    .build());
            }
            return load_main;
        }
    }
}
