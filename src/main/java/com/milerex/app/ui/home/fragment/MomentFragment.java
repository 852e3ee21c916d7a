/*
 * Shows the logged-in user's timeline in a swipe-refreshable RecyclerView, and shows a login
 * prompt inflated from a ViewStub when no one is logged in. The inner FeedAdapter parses each
 * timeline response into feeds plus an optional banner and recommended-user block, and shows those
 * as header rows above the feeds. Account changes attach and reload the adapter, a local
 * feed-change broadcast puts a new feed at the top, and a notice request can turn on the tab's
 * new-message dot. Tapping the tab scrolls back to the top, or refreshes when the list is already
 * there.
 */
package com.milerex.app.ui.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.app.ui.feed.viewholder.FeedAuthorItemViewHolder;
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView;
import com.milerex.app.ui.home.HomeActivity;
import com.milerex.app.ui.home.ViewHolder.UserHeadViewHolder;
import com.milerex.app.ui.viewholder.BannerClickListener;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.FactoryFeedItemView;
import com.milerex.model.Banner;
import com.milerex.model.Feed;
import com.milerex.model.FeedList;
import com.milerex.model.ResultList;
import com.milerex.model.User;
import com.milerex.service.account.AccountListener;
import com.milerex.service.account.AccountService;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.ViewTypeUtils;
import com.milerex.widget.GuideDialog;
import com.milerex.widget.layoutManager.MyLinearLayoutManager;

import java.net.URLEncoder;

import org.json.JSONObject;

public class MomentFragment extends HomeBaseFragment implements AccountListener, BannerClickListener {
    private static final String CUR_PAGE = "moment_fragment";
    /**
     * Pattern for a per-user preference key holding the recommendation version last dismissed; %s
     * takes the current user's name, so each account keeps its own value, which getRequestUrl
     * sends and the dismiss click overwrites.
     */
    private static final String SHARED_REC_VERSION = "moment_rec_version%s";
    private FeedAdapter feedAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private View noLoginLayout;
    private Toolbar mToolbar;
    /**
     * Request code used when the empty view's button opens the suggested-users page.
     */
    private static final int RESULT_ID_SUGGEST = 1001;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.moment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        view.findViewById(R.id.toolbar_search_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsService().event(new StatisticsEvent.Builder().page(CUR_PAGE).eventType("click").name("search").more("renrirex://search/user").build());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://search"));
                startActivity(intent);
            }
        });
        TextView titleIcon = (TextView) view.findViewById(R.id.toolbar_title);
        titleIcon.setText("路友圈");
        View menuPublish = view.findViewById(R.id.publish_menu);
        menuPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statisticsService().event(new StatisticsEvent.Builder().page(CUR_PAGE).eventType("click").name("menu_publish").build());
                showPublishFragment();
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Adds a margin_medium_12 gap above feed rows only; header rows fill the first
        // getHeaderViewCount adapter positions and get none, and a view with no adapter position
        // (-1) also gets none. Offsets are asked for only during layout, which happens after
        // onActivityCreated has created feedAdapter.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();
                if (position >= feedAdapter.getHeaderViewCount()){
                    outRect.set(0, MainApplication.instance().getResources().getDimensionPixelSize(R.dimen.margin_medium_12), 0, 0);
                }
            }
        });
        recyclerView.setItemAnimator(null);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after onViewCreated has found swipeRefreshLayout and recyclerView;
        // pull-to-refresh reloads it with reset(false).
        feedAdapter = new FeedAdapter();
        feedAdapter.setSwipeRefreshLayout(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                feedAdapter.reset(false);
            }
        });
        // Logged-out users get no adapter at this point, and onAccountChanged attaches it after
        // login. The publish tip also runs only here, because it reads the current user's name.
        if (accountService().isLogin()) {
            hasNewMomentMsg();
            recyclerView.setAdapter(feedAdapter);
            showPublishHelpTips();
        }
        // Restores adapter state, which onSaveInstanceState writes to the bundle only below
        // Android N.
        if (savedInstanceState != null){
            feedAdapter.onRestoreInstanceState(savedInstanceState);
        }
        updateLayout();
        // Each feed-change broadcast inserts its feed at the top. This receiver is unregistered in
        // onDestroyView, and the account listener added next is removed in onDestroy.
        IntentFilter intentFilter = new IntentFilter("com.renrirex.action.FEED_CHANGE");
        registerLocalReceiver(mPublishFeedReceiver, intentFilter);
        accountService().addListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        registerRecyclerView(recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterRecyclerView(recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterLocalReceiver(mPublishFeedReceiver);
    }

    /**
     * Works as a toggle for the publish menu: if a fragment tagged publishfragment is present, the
     * back stack is popped instead of showing a second one.
     */
    private void showPublishFragment(){
        if (getFragmentManager().findFragmentByTag("publishfragment") != null){
            getFragmentManager().popBackStack();
        }else {
            PublishFragment.show(getActivity(), android.R.id.content, "publishfragment");
        }
    }


    /**
     * Inserts the feed from the broadcast's feed extra at index 0 and scrolls to the top; each
     * step is skipped if its field is null.
     */
    private BroadcastReceiver mPublishFeedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Feed feed = intent.getParcelableExtra("feed");
            if (feedAdapter != null){
                feedAdapter.insertItem(feed, 0);
            }
            if (recyclerView != null){
                recyclerView.smoothScrollToPosition(0);
            }
        }
    };
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            feedAdapter.onSaveInstanceState(outState);
        }
    }

    /**
     * Switches between the logged-in and logged-out screens and logs which one was shown. A
     * ViewStub can be inflated only once and is replaced by what it inflates, so the inflated
     * prompt is kept in noLoginLayout and later calls only change its visibility. Logging out also
     * clears the tab's new-message dot and hides the toolbar.
     */
    private void updateLayout() {
        if (accountService().isLogin()) {
            if (noLoginLayout != null) {
                noLoginLayout.setVisibility(View.GONE);
            }
            StatService.onEvent(getContext(), "login", "pass", 1);
            mToolbar.setVisibility(View.VISIBLE);
        } else {
            StatService.onEvent(getContext(), "logout", "pass", 1);
            if (noLoginLayout == null) {
                noLoginLayout = ((ViewStub) getView().findViewById(R.id.no_login_layout)).inflate();
                noLoginLayout.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainApplication.instance().accountService().login(getActivity(), MomentFragment.this);
                    }
                });
                noLoginLayout.findViewById(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LKIntentFactory.startRecommendUserListActivity(v.getContext());
                    }
                });
            } else {
                noLoginLayout.setVisibility(View.VISIBLE);
            }
            updateTabView(false);
            mToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads only for a logged-in user, since the adapter is attached to the list only after
     * login.
     */
    private void refresh() {
        if (accountService().isLogin()) {
            feedAdapter.reset(false);
            statisticsService().event(new StatisticsEvent.Builder().page("follow").eventType("pulltorefresh").name("refresh").build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        accountService().removeListener(this);
        unregisterLocalReceiver(mPublishFeedReceiver);
    }

    @Override
    public void onProfileChanged(AccountService accountService) {
    }

    /**
     * On login, the adapter is attached before it is reloaded with reset(true), while
     * pull-to-refresh and tab refresh use reset(false). On logout the adapter stays attached and
     * updateLayout shows the login prompt.
     */
    @Override
    public void onAccountChanged(AccountService accountService) {
        if (accountService.isLogin()) {
            recyclerView.setAdapter(feedAdapter);
            feedAdapter.reset(true);
            showPublishHelpTips();
        }
        updateLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class FeedAdapter extends ListRecyclerViewAdapter<Feed> {

        /**
         * timeLine holds the last parsed page. banner and recUser change only when a page carries
         * them, so a later page without them keeps the earlier header rows.
         */
        TimeLine timeLine;
        Banner banner;
        RecUser recUser;

        @Override
        protected String getRequestUrl() {
            // Sets rec_user to the version saved for the current user, or 0 if none; after a user
            // dismissed version 3 the path is /timeline?rec_user=3. A logged-in user is needed to
            // read the name.
            String shared_version = String.format(SHARED_REC_VERSION, accountService().user().getName());
            return "/timeline?rec_user=" + MainApplication.instance().preferences().getInt(shared_version, 0);
        }

        @Override
        protected ResultList<Feed> parseJSONObject2ResultList(Gson gson, JSONObject object) {
            // Gson maps the whole response onto TimeLine by field name, so the keys timeline,
            // banner and recUsers must match those fields; only the timeline list is returned as
            // the page's feeds.
            timeLine = gson.fromJson(object.toString(), TimeLine.class);
            if (timeLine.banner != null) {
                banner = timeLine.banner;
            }
            if (timeLine.recUsers != null) {
                recUser = timeLine.recUsers;
            }
            return timeLine.timeline;
        }

        @Override
        public int getViewTypeForItem(int position) {
            // Reads position directly as an index into the feed list.
            Feed feed = getList().get(position);
            return ViewTypeUtils.getFeedViewType(feed);
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            return FactoryFeedItemView.getFeedViewHolder(MomentFragment.this, parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            // Every view type FactoryFeedItemView creates for feeds has to be a FeedMomentItemView
            // for this cast to work; clicks are logged under the follow page.
            Feed feed = getList().get(position);
            ((FeedMomentItemView)holder).setup(feed, new FeedItemClickStatService("follow", this), true);
        }


        /**
         * viewType is compared with header positions here. With a banner, type 0 builds the banner
         * row, and any other type builds a recommended-user row. The second flag is true only for
         * type 1 when a banner exists, and the third flag only for the last header type. With a
         * banner and three users the count is 4: type 0 is the banner, type 1 sets the second flag
         * and type 3 sets the third.
         */
        @Override
        protected BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
            if (banner != null && viewType == 0) {
                return new UserHeadViewHolder(MomentFragment.this.getContext(), parent);
            }
            return FeedAuthorItemViewHolder.createRecUserItem(parent.getContext(), parent,
                    banner != null && viewType == 1, viewType == getHeaderViewCount() - 1,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //隐藏推荐用户，并记住已看过的推荐版本
                            feedAdapter.notifyDataSetChanged();
                            // The rebind requested by notifyDataSetChanged runs on a later layout
                            // pass, after recUser is cleared below, so the recommended rows drop
                            // out. Saving recVersion means the next timeline request sends it in
                            // rec_user.
                            String shared_version = String.format(SHARED_REC_VERSION, accountService().user().getName());
                            MainApplication.instance().preferences().edit().putInt(shared_version, recUser.recVersion).apply();
                            recUser = null;
                        }
                    });
        }

        @Override
        protected void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
            // A banner at header position 0 shifts the user rows by one. With a banner, position 2
            // binds recUser.list[1]; without one it binds recUser.list[2].
            if (banner != null && position == 0) {
                ((UserHeadViewHolder) holder).setBanner(banner);
            } else {
                if (banner != null) {
                    ((FeedAuthorItemViewHolder) holder).setAuthor(recUser.list[position - 1]);
                } else {
                    ((FeedAuthorItemViewHolder) holder).setAuthor(recUser.list[position]);
                }
            }

        }

        @Override
        protected int getHeaderViewCount() {
            // Counts one header per recommended user plus one for a banner. A banner with three
            // users gives 4; no banner with recUser null gives 0.
            int count = 0;
            if (recUser != null && recUser.list != null) {
                count = count + recUser.list.length;

            }
            if (banner != null) {
                count = count + 1;
            }
            return count;
        }

        @Override
        public boolean loadNext() {
            // The load-more event, with the current feed count, is logged only when super.loadNext
            // returns true.
            boolean ret = super.loadNext();
            if (ret) {
                statisticsService().event(new StatisticsEvent.Builder().page("follow").eventType("loadmore").name("load").position(getList().size()).build());
            }
            return ret;
        }

        @Override
        protected BaseViewHolder onCreateEmptyViewHolder(Context context, ViewGroup parent) {
           // Inflated against recyclerView for its layout parameters but left unattached, because
           // the list adds the holder's view itself.
           return new BaseViewHolder(LayoutInflater.from(MomentFragment.this.getActivity()).inflate(R.layout.feed_main_no_follower_view, recyclerView, false));
        }

        @Override
        protected void onBindEmptyViewHolder(BaseViewHolder holder) {
            // Each bind sets a new listener that opens the suggested-users web page with
            // RESULT_ID_SUGGEST.
            holder.findViewById(R.id.feed_main_advise_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=http://www.renrirex.com/wb/suggestusers"));
                    startActivityForResult(intent, RESULT_ID_SUGGEST);
                }
            });
        }

    }


    /**
     * Gson target for a timeline response; each field name is also the JSON key it reads.
     */
    private class TimeLine {
        FeedList timeline;
        Banner banner;
        RecUser recUsers;
    }

    /**
     * Recommended-user block: the users shown as header rows and the version saved when they are
     * dismissed.
     */
    private class RecUser {
        //版本号
        int recVersion;
        public User[] list;
    }

    /**
     * Shows the publish guide at most once per user name, and only while this fragment is
     * HomeActivity's current tab. The publishhelpshow flag for that name is written right after
     * the guide is shown, so later logins by the same user skip it.
     */
    private void showPublishHelpTips() {
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity)getActivity();
            if (homeActivity.getCurrentFragment() == this){
                String userName = accountService().user().getName();
                boolean isShowed = preferences().getBoolean("publishhelpshow" + userName, false);
                if (!isShowed) {
                    showPublishDialog();
                    preferences().edit().putBoolean("publishhelpshow" + userName, true).apply();
                }
            }
        }
    }

    private void showPublishDialog() {
        new GuideDialog.Builder(R.layout.publish_tip)
                .withKnownResId(R.id.pubilsh_btn_known)
                .withTouchToDismiss(false)
                .build(getActivity())
                .show();
    }


    @Override
    public void onBannerClick(String url, int position) {
        // The banner URL is URL-encoded before it goes into the event's more field.
        statisticsService().event(new StatisticsEvent.Builder().page("follow").eventType("click").name("banner_button").more(URLEncoder.encode(url)).build());
    }

    /**
     * Non-null while the notice request is in flight, so hasNewMomentMsg skips a second request;
     * both the finish and failure callbacks clear it.
     */
    ApiRequest noticeRequest;

    private void hasNewMomentMsg() {
        if (noticeRequest != null) {
            return;
        }
        noticeRequest = BasicApiRequest.mapiGet("/status/notice", CacheType.CRITICAL);
        MainApplication.instance().apiService().exec(noticeRequest, new SimpleApiRequestHandler() {
            @Override
            public void onRequestFinish(ApiRequest apiRequest, ApiResponse apiResponse) {
                noticeRequest = null;
                JSONObject jsonObject = apiResponse.jsonResult();
                // A non-empty authorAvatar in the notice response turns the tab's new-message dot
                // on.
                if (!TextUtils.isEmpty(jsonObject.optString("authorAvatar"))) {
                    updateTabView(true);
                }
            }

            @Override
            public void onRequestFailed(ApiRequest apiRequest, ApiResponse apiResponse) {
                noticeRequest = null;
            }
        });
    }

    /**
     * Shows or hides the new-message dot, and does nothing when there is no tab view.
     */
    private void updateTabView(boolean isShow) {
        if (getTabView() != null) {
            getTabView().findViewById(R.id.moment_new_message).setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasHelpTips() {
        return true;
    }

    @Override
    public void onFragmentTabClicked(View view) {
        // The list counts as at the top when its first child has Y 0, when the adapter is null, or
        // when the child's top minus its top decoration is 0. In that case it refreshes and clears
        // the dot; otherwise it jumps to position 0. A first child with top 36 and a 36-pixel
        // decoration gives 0 and refreshes. With no children nothing happens.
        View scrollToView = null;
        if (recyclerView.getChildAt(0) != null) {
            scrollToView = recyclerView.getChildAt(0);
        }
        if (scrollToView != null) {
            // already at the top: refresh, otherwise scroll back to the top
            if (scrollToView.getY() == 0.0f || feedAdapter == null || scrollToView.getTop() - recyclerView.getLayoutManager().getTopDecorationHeight(scrollToView) == 0) {
                refresh();
                updateTabView(false);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onFragmentTabChanged() {
        // Switching to this tab logs a moments view and clears the new-message dot.
        super.onFragmentTabChanged();
        statisticsService().event(new StatisticsEvent.Builder().page("moments").eventType("view").build());
        updateTabView(false);
    }
}
