/*
 * Shows one tab's feed as a vertical list, with optional header rows above the feeds. AlbumAdapter
 * loads pages from a URL built from the tab id, the home-page flag and the current sort type. It
 * parses each response into SelectedAlbum, and on the first page it rebuilds the header holders
 * from the ads, categories and banners it got. Those header arrays and the sort type are saved
 * with the fragment state, then restored to rebuild the headers before the adapter is attached.
 * Scrolling hides or restores the bottom navigation and back-to-top button, and resume and pause
 * send view and pause statistics events.
 */
package com.milerex.app.ui.home.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.app.ui.home.fragment.HomeBaseFragment;
import com.milerex.app.ui.home.fragment.main.ViewHolder.AdViewHolder;
import com.milerex.app.ui.home.fragment.main.ViewHolder.CategoryViewHolder;
import com.milerex.app.ui.home.fragment.main.ViewHolder.HotBannerViewHolder;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.IconLabelViewHolder;
import com.milerex.app.ui.viewholder.SimpleLabelViewHolder;
import com.milerex.app.ui.viewholder.feed.SelectedFeedViewHolder;
import com.milerex.databinding.HomeSortBarLayoutBinding;
import com.milerex.model.Ad;
import com.milerex.model.Banner;
import com.milerex.model.Category;
import com.milerex.model.Feed;
import com.milerex.model.FeedList;
import com.milerex.model.ResultList;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.UIUtils;
import com.milerex.util.ViewTypeUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class AlbumFragment extends HomeBaseFragment {

    private int albumTagID;
    /**
     * Replaced in onCreate with the tag id appended, e.g. tag 7 gives "album_fragment_7"; used as
     * the page name for every statistics event and for banner and feed click stats.
     */
    private String cur_page = "album_fragment_";
    private boolean mIsHomePage;
    private RecyclerView mRecyclerView;

    private AlbumAdapter mAdapter;

    /**
     * Stores the tag id and home flag under the same keys that onCreate and onSaveInstanceState
     * use.
     */
    public static AlbumFragment newInstance(int tagId, boolean isHomePage) {

        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putInt("albumTagID", tagId);
        args.putBoolean("isHomePage", isHomePage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the creation arguments; missing values fall back to tag
        // 0 and not-home.
        if (savedInstanceState != null) {
            albumTagID = savedInstanceState.getInt("albumTagID", 0);
            mIsHomePage = savedInstanceState.getBoolean("isHomePage", false);
        } else {
            albumTagID = getArguments().getInt("albumTagID", 0);
            mIsHomePage = getArguments().getBoolean("isHomePage", false);
        }
        cur_page = "album_fragment_" + albumTagID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ListRecyclerViewAdapter.ListDividerItemDecoration(getActivity()));
        mAdapter = new AlbumAdapter();
        // Restoring before setAdapter lets the adapter rebuild its header holders from the saved
        // arrays before the list is first laid out; onCreate has already set mIsHomePage and
        // albumTagID, which the rebuild reads.
        if (savedInstanceState != null) {
            mAdapter.onRestoreInstanceState(savedInstanceState);
        }
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // A positive dy means the content moved toward later items, so the chrome is
                // hidden; a zero or negative dy restores the navigation.
                if (dy > 0) {
                    getBottomNavigation().hideBottomNavigation();
                    getBackToTopButton().hide();
                } else {
                    getBottomNavigation().restoreBottomNavigation();

                    LinearLayoutManager linearLayManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The back-to-top button appears only once the first visible position is 3 or
                    // more, e.g. position 5 shows it and position 2 hides it.
                    if (linearLayManager.findFirstVisibleItemPosition() < 3) {
                        getBackToTopButton().hide();
                    } else {
                        getBackToTopButton().show();
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the pause event below, so each visible period of the page is logged between
        // a view and a pause.
        statisticsService().event(new StatisticsEvent.Builder().page(cur_page).eventType("view").build());
        registerRecyclerView(mRecyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        statisticsService().event(new StatisticsEvent.Builder().page(cur_page).eventType("pause").build());
        unregisterRecyclerView(mRecyclerView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is null when the view was never created, so only the fragment's own keys are
        // saved then.
        if (mAdapter != null) {
            mAdapter.onSaveInstanceState(outState);
        }
        outState.putInt("albumTagID", albumTagID);
        outState.putBoolean("isHomePage", mIsHomePage);
    }

    /**
     * Does nothing before the view exists; otherwise drops the headers and reloads from the first
     * page, which rebuilds them.
     */
    public void refresh() {
        if (mRecyclerView != null && mAdapter != null) {
            mAdapter.refresh(true);
        }
    }

    /**
     * Tapping the tab that is already selected reloads it; the tab selection is always reported as
     * handled.
     */
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {

        if (wasSelected) {
            refresh();
        }
        return true;
    }

    /**
     * Only tag id 2 gets the sort bar header.
     */
    private boolean hasSortBar() {
        return albumTagID == 2;
    }

    /**
     * Adds header rows and sort handling to the generic paged list; header holders are built once
     * per first page and reused rather than inflated per bind.
     */
    private class AlbumAdapter extends ListRecyclerViewAdapter<Feed> {

        private Ad[] grids;
        private Category[] categories;
        private Banner[] banners;
        /**
         * 0 is the default order, 1 sorts by number and 2 by deadline; sent as the sort query
         * parameter.
         */
        private int sortType;


        /**
         * Index in this list is the header's view type, so the order in which setupHeaderView adds
         * holders decides their order on screen.
         */
        private ArrayList<BaseViewHolder> headers;


        public AlbumAdapter() {
            super();
            headers = new ArrayList<BaseViewHolder>();

        }

        /**
         * Rebuilds the header list from scratch, skipping if the activity is gone. For example,
         * with grids and categories present, banners null, not home page and tag 5, the list
         * becomes ad, category, label, count 3.
         */
        private void setupHeaderView(SelectedAlbum theme) {
            if (UIUtils.isActivityDestroyed(getActivity()))
                return;

            headers.clear();

            grids = theme.grids;
            categories = theme.categories;
            banners = theme.banner;

            if (grids != null) {
                headers.add(new AdViewHolder(getActivity(), mRecyclerView));
            }

            if (mIsHomePage) {
                headers.add(new IconLabelViewHolder(getActivity(), mRecyclerView));
            }

            if (categories != null) {
                headers.add(new CategoryViewHolder(getActivity(), mRecyclerView));
                headers.add(new SimpleLabelViewHolder(getActivity(), mRecyclerView));
            }


            if (banners != null) {
                headers.add(new HotBannerViewHolder(getActivity(), mRecyclerView));
            }

            if (hasSortBar()) {

                HomeSortBarLayoutBinding binding = HomeSortBarLayoutBinding.inflate(LayoutInflater.from(getActivity()), mRecyclerView, false);

                BaseViewHolder sortViewHolder = new BaseViewHolder(binding.getRoot());
                sortViewHolder.setBinding(binding);

                // The saved sort type is checked before the listener is attached, so restoring the
                // selection does not trigger a reload.
                binding.sortTypeGroup.check(sortType == 2 ? R.id.sort_by_deadline : sortType == 1 ? R.id.sort_by_num : R.id.sort_by_default);
                binding.sortTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        switch (checkedId) {
                            case R.id.sort_by_default:
                                sortType = 0;
                                break;
                            case R.id.sort_by_num:
                                sortType = 1;
                                break;
                            case R.id.sort_by_deadline:
                                sortType = 2;
                                break;
                            default:
                                sortType = 0;
                                break;
                        }

                        // Keeps the current headers and reloads the list, so the next request URL
                        // carries the new sort value.
                        refresh(false);
                    }
                });

                headers.add(sortViewHolder);
            }
        }

        @Override
        protected BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
            // Returns the prebuilt holder at index viewType instead of inflating a new one.
            return headers.get(viewType);
        }

        @Override
        protected void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
            // Binds by holder class; the icon label's click opens the stamp list through a
            // deep-link intent.
            if (holder instanceof AdViewHolder) {
                ((AdViewHolder) holder).setup(grids);
            } else if (holder instanceof IconLabelViewHolder) {
                ((IconLabelViewHolder) holder).setText("今日精选");
                ((IconLabelViewHolder) holder).setIconViewListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://stamplist"));
                        startActivity(intent);
                    }
                });
            } else if (holder instanceof SimpleLabelViewHolder) {
                ((SimpleLabelViewHolder) holder).setText("今日好物");
            } else if (holder instanceof CategoryViewHolder) {
                ((CategoryViewHolder) holder).setCategories(categories);
            } else if (holder instanceof HotBannerViewHolder) {
                // Gives the banner holder the page name for its own statistics events.
                holder.setEventPage(cur_page);
                ((HotBannerViewHolder) holder).setBanners(banners);
            }
        }

        @Override
        protected int getHeaderViewCount() {
            return headers.size();
        }

        @Override
        protected String getRequestUrl() {
            // For example, tag 2 on the home page with sort 1 gives
            // "/tab/2/feeds?is_home=1&sort=1".
            return String.format("/tab/%d/feeds?is_home=%d&sort=%d", albumTagID, mIsHomePage ? 1 : 0, sortType);
        }

        @Override
        protected ResultList<Feed> parseJSONObject2ResultList(Gson gson, JSONObject object) {
            // The whole response object is mapped onto SelectedAlbum, so field names there must
            // match the JSON keys.
            SelectedAlbum theme = gson.fromJson(object.toString(), SelectedAlbum.class);

            // Only the first page rebuilds headers; later pages contribute feeds only.
            if (getStartIndex() == 0) {
                setupHeaderView(theme);
            }

            return theme.feedList;
        }

        @Override
        public int getViewTypeForItem(int position) {

            // Each feed picks its own view type from its content.
            return ViewTypeUtils.getSelectFeedViewType(getList().get(position));
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            // Every item view type uses the same selected-feed holder.
            return SelectedFeedViewHolder.create(context, parent);
        }

        /**
         * Each bind gets a new click-stat listener tied to this page name and adapter.
         */
        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {

            ((SelectedFeedViewHolder) holder).setFeed(getList().get(position), new FeedItemClickStatService(cur_page, this));
        }

        @Override
        public boolean loadNext() {
            // The loadmore event is sent only when the base class reports a load, with the list
            // size before the new page as position.
            boolean b = super.loadNext();

            if (b) {
                statisticsService().event(new StatisticsEvent.Builder().page(cur_page).eventType("loadmore").name("load").position(getList().size()).build());
            }
            return b;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Null arrays are stored as null, and restore then leaves the matching header out.
            outState.putParcelableArray("grids", grids);
            outState.putParcelableArray("categories", categories);
            outState.putParcelableArray("banners", banners);
            outState.putInt("sortType", sortType);
        }

        @Override
        public void onRestoreInstanceState(Bundle savedInstanceState) {
            super.onRestoreInstanceState(savedInstanceState);

            // A missing key reads as 0, the default order.
            sortType = savedInstanceState.getInt("sortType");

            SelectedAlbum theme = new SelectedAlbum();

            Parcelable[] gridParcels = savedInstanceState.getParcelableArray("grids");
            if (gridParcels != null) {
                // The bundle gives back a Parcelable array, so a direct cast to Ad[] would fail;
                // copyOf builds a correctly typed array.
                theme.grids = Arrays.copyOf(gridParcels, gridParcels.length, Ad[].class);
            }

            Parcelable[] categoryParcels = savedInstanceState.getParcelableArray("categories");
            if (categoryParcels != null) {
                theme.categories = Arrays.copyOf(categoryParcels, categoryParcels.length, Category[].class);
            }

            Parcelable[] bannerParcels = savedInstanceState.getParcelableArray("banners");
            if (bannerParcels != null) {
                theme.banner = Arrays.copyOf(bannerParcels, bannerParcels.length, Banner[].class);
            }

            // feedList stays null here; only the header fields are used to rebuild the header
            // holders.
            setupHeaderView(theme);
        }

        /**
         * Passing true also drops the headers so the first-page response rebuilds them; false
         * keeps them, as the sort bar needs.
         */
        public void refresh(boolean clearHeader) {
            if (clearHeader) {
                headers.clear();
            }
            reset(true);
        }
    }

    /**
     * Gson target for each page response; grids, categories and banner feed the headers and
     * feedList holds the page's feeds.
     */
    private static final class SelectedAlbum {
        public Ad[] grids;
        public Category[] categories;
        public FeedList feedList;
        public Banner[] banner;
    }
}
