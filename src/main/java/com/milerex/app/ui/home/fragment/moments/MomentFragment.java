/*
 * Shows the signed-in account's following timeline as a pull-to-refresh list, with recommended
 * users as header rows above the feeds, or a login prompt when no account is signed in.
 * onActivityCreated builds the adapter and attaches it only when signed in. It also registers for
 * the feed-changed local broadcast and for account changes, both removed in onDestroy.
 * updateLayout switches between the publish menu and a login stub that is inflated on first use.
 * The adapter sends a per-user stored recommendation version with each timeline request, and
 * dismissing the headers saves the server's version for the next request. A notice request sets
 * the tab badge, selecting the tab clears it, and reselecting the tab refreshes the list.
 */
package com.milerex.app.ui.home.fragment.moments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.milerex.app.ui.home.fragment.HomeBaseFragment;
import com.milerex.app.ui.home.fragment.PublishFragment;
import com.milerex.app.ui.viewholder.BannerClickListener;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.FactoryFeedItemView;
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

import java.net.URLEncoder;

import org.json.JSONObject;

public class MomentFragment extends HomeBaseFragment implements AccountListener, BannerClickListener {

    /**
     * Request code passed to startActivityForResult when the empty view's suggestion button opens
     * its web page.
     */
    private static final int RESULT_ID_SUGGEST = 0x03E9;
    /**
     * Format of the per-user preference key for the last dismissed recommendation version; the
     * user name fills %s, so user "u1" gives "moment_rec_versionu1".
     */
    private static final String SHARED_REC_VERSION = "moment_rec_version%s";
    private RecyclerView recyclerView;
    private FeedAdapter feedAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Non-null while a notice request is running, which stops hasNewMomentMsg from starting a
     * second one; both request callbacks clear it.
     */
    ApiRequest noticeRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.moment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        View searchBtn = view.findViewById(R.id.toolbar_search_view);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsService().event(new StatisticsEvent.Builder().page("mymessage").eventType("click").name("search").more("renrirex://search/user").build());
                // Search opens through an implicit VIEW intent on the app's own URI scheme, so
                // whichever activity handles that URI is started.
                Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://search"));
                startActivity(search);
            }
        });
        TextView toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("路友");
        View menu = view.findViewById(R.id.publish_menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsService().event(new StatisticsEvent.Builder().page("follow").eventType("click").name("menu_publish").build());
                showPublishFragment();
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Only feed items below the recommended-user headers get a top margin
                int position = lp.getViewAdapterPosition();
                // With three recommended users, positions 0 to 2 get no offset and position 3
                // onward gets the medium top margin; a NO_POSITION of -1 during removal also gets
                // none.
                if (position >= feedAdapter.getHeaderViewCount()) {
                    outRect.set(0, MainApplication.instance().getResources().getDimensionPixelSize(R.dimen.margin_medium_12), 0, 0);
                }
            }
        });
        // With no animator, the top insert from the publish broadcast and the removal of the
        // header rows appear at once, without animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here rather than in onViewCreated and receives the swipe layout
        // created there.
        feedAdapter = new FeedAdapter();
        feedAdapter.setSwipeRefreshLayout(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false, unlike the reset(true) calls in refresh and
                // onAccountChanged.
                feedAdapter.reset(false);
            }
        });
        // When signed out, the list gets no adapter and updateLayout shows the login stub;
        // onAccountChanged attaches the adapter after a later login.
        if (accountService().isLogin()) {
            hasNewMomentMsg();
            recyclerView.setAdapter(feedAdapter);
            showPublishHelpTips();
        }
        // Saved adapter state is restored even when the adapter was not attached because the
        // account is signed out.
        if (savedInstanceState != null) {
            feedAdapter.onRestoreInstanceState(savedInstanceState);
        }
        updateLayout();
        // The broadcast carries a newly published feed; the receiver stays registered until
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter("com.renrirex.action.FEED_CHANGE");
        registerLocalReceiver(mPublishFeedReceiver, intentFilter);
        accountService().addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the list is registered with the base fragment only while this
        // fragment is resumed.
        registerRecyclerView(recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterRecyclerView(recyclerView);
    }

    private BroadcastReceiver mPublishFeedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Feed feed = intent.getParcelableExtra("feed");
            // Inserts the published feed at index 0 of the feed list, so it appears first without
            // reloading the timeline.
            feedAdapter.insertItem(feed, 0);
        }
    };

    private void showPublishFragment() {
        // Acts as a toggle: if a fragment with this tag exists, the back stack is popped;
        // otherwise PublishFragment is shown over android.R.id.content.
        if (getFragmentManager().findFragmentByTag("publishfragment") != null) {
            getFragmentManager().popBackStack();
        } else {
            PublishFragment.show(getActivity(), android.R.id.content, "publishfragment");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State written here is read back by onRestoreInstanceState in onActivityCreated.
        feedAdapter.onSaveInstanceState(outState);
    }

    private View noLoginLayout;

    /**
     * Runs on creation and on every account change, and logs a login or logout event each time.
     */
    private void updateLayout() {
        if (accountService().isLogin()) {
            if (noLoginLayout != null) {
                noLoginLayout.setVisibility(View.GONE);
            }
            StatService.onEvent(getContext(), "login", "pass", 1);
            getView().findViewById(R.id.publish_menu).setVisibility(View.VISIBLE);
        } else {
            StatService.onEvent(getContext(), "logout", "pass", 1);
            getView().findViewById(R.id.publish_menu).setVisibility(View.GONE);
            if (noLoginLayout == null) {
                // A ViewStub can be inflated only once, so the inflated view is kept and later
                // sign-outs just make it visible again.
                noLoginLayout = ((ViewStub) getView().findViewById(R.id.no_login_layout)).inflate();
                noLoginLayout.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing this fragment as the listener routes a successful login to
                        // onAccountChanged, which attaches and reloads the list.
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
        }
    }

    /**
     * Reached only when the tab is reselected; when signed out it does nothing.
     */
    private void refresh() {
        if (accountService().isLogin()) {
            feedAdapter.reset(true);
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
    public void onAccountChanged(AccountService sender) {
        // On logout the adapter stays attached and only updateLayout runs, which shows the login
        // stub over the list.
        if (sender.isLogin()) {
            recyclerView.setAdapter(feedAdapter);
            feedAdapter.reset(true);
            showPublishHelpTips();
        }
        updateLayout();
    }

    @Override
    public void onProfileChanged(AccountService sender) {

    }

    // Shows the publish guide once per user, only while this tab is the current one
    private void showPublishHelpTips() {
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).getCurrentFragment() == this) {
            // The key joins a fixed prefix with the user name, so each account sees the guide once
            // on this device; the flag is written right after the dialog is shown.
            String userName = accountService().user().getName();
            if (!preferences().getBoolean("publishhelpshow" + userName, false)) {
                showPublishDialog();
                preferences().edit().putBoolean("publishhelpshow" + userName, true).apply();
            }
        }
    }

    private void showPublishDialog() {
        new GuideDialog.Builder(R.layout.publish_tip).withKnownResId(R.id.pubilsh_btn_known)
                .withTouchToDismiss(false).build(getActivity()).show();
    }

    private class FeedAdapter extends ListRecyclerViewAdapter<Feed> {

        RecUser recUser;
        TimeLine timeLine;

        public FeedAdapter() {
        }

        /**
         * The stored version defaults to 0, so a user who never dismissed the headers requests
         * "/timeline?rec_user=0"; after dismissing headers with recVersion 5, the request becomes
         * "/timeline?rec_user=5".
         */
        @Override
        protected String getRequestUrl() {
            final String recVerSion = String.format(SHARED_REC_VERSION,
                    accountService().user().getName());
            final int appVersion = MainApplication.instance().preferences()
                    .getInt(recVerSion, 0);
            return "/timeline?rec_user=" + appVersion;
        }

        @Override
        protected ResultList<Feed> parseJSONObject2ResultList(Gson gson,
                                                              JSONObject data) {
            // recUser is replaced only when the response carries recUsers, so headers from an
            // earlier page stay until the user dismisses them; only the timeline page is returned
            // to the base adapter.
            timeLine = gson.fromJson(data.toString(), TimeLine.class);
            if (timeLine.recUsers != null) {
                recUser = timeLine.recUsers;
            }
            return timeLine.timeline;
        }

        @Override
        public int getViewTypeForItem(int position) {
            // The view type comes from each feed, and the factory below builds the matching holder
            // for that type.
            return ViewTypeUtils.getFeedViewType(getList().get(position));
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context,
                                                        ViewGroup parent, int viewType) {
            return FactoryFeedItemView.getFeedViewHolder(MomentFragment.this,
                    parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            // The holder is cast to FeedMomentItemView, so every holder the factory returns for a
            // feed view type must be of that class.
            Feed feed = getList().get(position);
            ((FeedMomentItemView) holder).setup(feed, new FeedItemClickStatService("follow", this));
        }

        @Override
        protected BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent,
                                                          int position) {
            // The first and last flags mark the ends of the header block; with three users,
            // position 0 is first and position 2 is last.
            return FeedAuthorItemViewHolder.createRecUserItem(parent
                            .getContext(), parent, position == 0,
                    position == getHeaderViewCount() - 1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The rebind happens on the next layout pass, after recUser is cleared
                            // below, so the header count is then 0 and the rows disappear; the
                            // saved recVersion is sent with later timeline requests.
                            feedAdapter.notifyDataSetChanged();
                            final String recVerSion = String.format(
                                    SHARED_REC_VERSION,
                                    accountService().user().getName());
                            MainApplication.instance().preferences().edit()
                                    .putInt(recVerSion, recUser.recVersion)
                                    .apply();
                            recUser = null;
                        }
                    });
        }

        @Override
        protected void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
            FeedAuthorItemViewHolder authorViewHolder = (FeedAuthorItemViewHolder) holder;
            // Headers come before the feeds, so the adapter position indexes recUser.list
            // directly.
            authorViewHolder.setAuthor(recUser.list[position]);
        }

        @Override
        protected int getHeaderViewCount() {
            // Equals the number of recommended users, and is 0 when the response had none or after
            // they were dismissed.
            int count = 0;
            if (recUser != null && recUser.list != null) {
                count += recUser.list.length;
            }
            return count;
        }

        @Override
        public boolean loadNext() {
            // The event is logged only when the base class reports that a load started; its
            // position is the current feed count, so 20 loaded feeds logs 20.
            boolean b = super.loadNext();
            if (b) {
                statisticsService().event(new StatisticsEvent.Builder().page("follow").eventType("loadmore").name("load").position(getList().size()).build());
            }
            return b;
        }

        @Override
        protected BaseViewHolder onCreateEmptyViewHolder(Context context, ViewGroup parent) {
            // Empty-state view inviting the user to follow suggested users; its button is wired in
            // onBindEmptyViewHolder.
            return new BaseViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.feed_main_no_follower_view, recyclerView, false));
        }

        @Override
        protected void onBindEmptyViewHolder(BaseViewHolder emptyViewHolder) {
            View adviseBtn = emptyViewHolder.findViewById(R.id.feed_main_advise_btn);
            adviseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The suggestion page opens through the app's web deep link with hide=true and
                    // is started for a result under RESULT_ID_SUGGEST.
                    Intent intent = LKIntentFactory
                            .genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=http://www.app.example/wb/suggestusers"));
                    startActivityForResult(intent, RESULT_ID_SUGGEST);
                }
            });
        }
    }

    /**
     * Gson target for the timeline response; the field names match the JSON keys recUsers and
     * timeline.
     */
    private class TimeLine {
        public RecUser recUsers;
        public FeedList timeline;
    }

    /**
     * recVersion is the value stored when the headers are dismissed, and list holds the users
     * shown as header rows.
     */
    private class RecUser {
        public int recVersion;
        public User[] list;
    }

    @Override
    public void onBannerClick(String url, int position) {
        // The banner URL is encoded so that it fits as a single value in the event's "more" field.
        statisticsService().event(new StatisticsEvent.Builder().page("follow").eventType("click").name("banner_button").more(URLEncoder.encode(url)).build());
    }

    public void hasNewMomentMsg() {
        if (noticeRequest == null) {
            noticeRequest = BasicApiRequest.mapiGet("/status/notice", CacheType.CRITICAL);
            MainApplication.instance().apiService().exec(noticeRequest, new SimpleApiRequestHandler() {
                @Override
                public void onRequestFinish(ApiRequest req, ApiResponse resp) {
                    noticeRequest = null;
                    // optString returns an empty string for a missing key, so only a non-empty
                    // authorAvatar turns on the badge; otherwise the badge is left as it is.
                    String avatarUrl = resp.jsonResult().optString("authorAvatar");
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        updateTabView(true);
                    }
                }

                @Override
                public void onRequestFailed(ApiRequest req, ApiResponse resp) {
                    noticeRequest = null;
                    Log.d("momentMsg", resp.message().getMsg());
                }
            });
        }
    }

    /**
     * true shows the badge text, and false removes the badge by passing null.
     */
    private void updateTabView(boolean haveNewData) {
        if (haveNewData) {
            showOrRemoveTabNotification("···");
        } else {
            showOrRemoveTabNotification(null);
        }
    }

    @Override
    public boolean onTabSelected(int index, boolean repeatSelected) {
        // Signed out, the back-to-top button is hidden. A reselect refreshes the list and a first
        // select logs a view, the badge is cleared in both cases, and true is returned.
        if(!accountService().isLogin()) {
            getBackToTopButton().hide();
        }
        if (repeatSelected) {
            refresh();
        } else {
            statisticsService().event(new StatisticsEvent.Builder().page("moments").eventType("view").build());
        }
        updateTabView(false);
        return true;
    }
}
