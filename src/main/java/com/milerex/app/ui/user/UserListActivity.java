/*
 * Shows a paged list of users: the followers or followed users of one user, or the users who
 * praised one status, chosen by the intent's "type" extra. onActivityCreate resolves the user id
 * and title, then setupView installs a UserAdapter whose request URL comes from
 * getRequestUrlString, so mType, mUserID and mStatusId must be set before the adapter loads. Each
 * row binds a user and reports follow clicks back to this activity, which logs statistics events
 * tagged with the list type; page views and load-more events are logged too.
 */
package com.milerex.app.ui.user;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.StringDef;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.ToolbarActivity;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.UserItemViewHolder;
import com.milerex.model.ResultList;
import com.milerex.model.User;
import com.milerex.model.UserList;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKUtil;
import com.milerex.widget.UserItemClickListener;

import org.json.JSONObject;

public class UserListActivity extends ToolbarActivity implements UserItemClickListener {
    /**
     * Restricts annotated strings to the three list types below, which also serve as the follows
     * API action and as the statistics page name.
     */
    @StringDef({USER_LIST_TYPE_FOLLOWER, USER_LIST_TYPE_FOLLOWING, USER_LIST_TYPE_PRAISE})
    public @interface UserListType {
    }

    public static final String USER_LIST_TYPE_FOLLOWER = "follower";
    public static final String USER_LIST_TYPE_FOLLOWING = "following";
    public static final String USER_LIST_TYPE_PRAISE = "praise";


    protected String mType;
    protected int mUserID;
    private int mStatusId;

    protected RecyclerView mRecyclerView;
    private UserAdapter adapter;

    /**
     * The two most recent toolbar tap times, oldest first, in uptime milliseconds.
     */
    long[] mHits = new long[2];

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        mType = getIntent().getStringExtra("type");
        // The user id falls back in order: intent extra, then the userID query parameter of the
        // decoded data URI, then the signed-in account's id. A non-numeric query value makes
        // Integer.valueOf throw NumberFormatException.
        mUserID = getIntent().getIntExtra("userID", -1);
        // Only the praise list uses the status id; it is -1 when the extra is absent.
        mStatusId = getIntent().getIntExtra("statusID", -1);
        if (mUserID == -1) {
            Uri uri = LKUtil.decodeUri(getIntent().getData());
            if (uri != null && uri.getQueryParameter("userID") != null) {
                mUserID = Integer.valueOf(uri.getQueryParameter("userID"));
            }
        }

        if (mUserID == -1) {
            mUserID = accountService().id();
        }

        // An empty or unrecognised type leaves the title unchanged.
        if (!TextUtils.isEmpty(mType)) {
            if (USER_LIST_TYPE_FOLLOWER.equals(mType)) {
                setTitle(getString(R.string.followuser));
            } else if (USER_LIST_TYPE_FOLLOWING.equals(mType)) {
                setTitle(getString(R.string.concerner));
            } else if (USER_LIST_TYPE_PRAISE.equals(mType)) {
                setTitle(getString(R.string.praizelist));
            }
        }
        setupView();
    }


    private void setupView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UserAdapter();
        mRecyclerView.setAdapter(adapter);
        if (getToolbar() != null) {
            getToolbar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Double tap on the toolbar scrolls back to the top
                    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                    // Shifts the older time out and records this tap. Example: taps at 1000 and
                    // 1300 ms leave [1000, 1300]; 1000 is within 500 ms of now, so the list jumps
                    // to the top. The first tap leaves mHits[0] at 0, so it does nothing.
                    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                    if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                        mRecyclerView.scrollToPosition(0);
                    }
                }
            });
        }
    }

    protected UserAdapter getUserAdapter() {
        return adapter;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.recycler_layout_with_toolbar;
    }

    class UserAdapter extends ListRecyclerViewAdapter<User> {

        @Override
        protected String getRequestUrl() {
            return getRequestUrlString();
        }

        @Override
        protected ResultList<User> parseJSONObject2ResultList(Gson gson, JSONObject object) {
            // Responses are parsed as UserList, which the adapter receives as its ResultList of
            // users.
            return gson.fromJson(object.toString(), UserList.class);
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            return new UserItemViewHolder(parent.getContext(), parent);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            User user = getList().get(position);
            UserItemViewHolder userItemViewHolder = (UserItemViewHolder) holder;
            // The activity serves as both context and click listener, so follow clicks arrive in
            // onAddFollowClick and onDeleteFollowClick.
            userItemViewHolder.setUser(user,UserListActivity.this);
            userItemViewHolder.setListener(UserListActivity.this);
        }

        @Override
        public boolean loadNext() {
            // The load-more event is logged only when super.loadNext returns true, with the list
            // size at that moment as its position.
            boolean loadNext = super.loadNext();
            if(loadNext)
                statisticsService().event(new StatisticsEvent.Builder().page(mType).eventType("loadmore").name("load").more(String.valueOf(mUserID)).position(getList().size()).build());
            return loadNext;
        }
    }

    protected String getRequestUrlString() {
        // Example: type follower and user 42 give "/follows?action=follower&uid=42"; praise with
        // status 7 gives "/status/7/praisers"; any other type gives an empty string.
        if (USER_LIST_TYPE_FOLLOWER.equals(mType) || USER_LIST_TYPE_FOLLOWING.equals(mType)) {
            return "/follows?action=" + mType + "&uid=" + mUserID;
        } else if (USER_LIST_TYPE_PRAISE.equals(mType)) {
            return "/status/" + mStatusId + "/praisers";
        }
        return "";
    }

    @Override
    public void onAddFollowClick(User user) {
        // Position is the user's index in the loaded list, or -1 if the user is not in it.
        statisticsService().event(new StatisticsEvent.Builder().page(mType).eventType("click").name("follow_on").position(adapter.getList().indexOf(user)).userid(user.getId()).build());
    }

    @Override
    public void onDeleteFollowClick(User user) {
        statisticsService().event(new StatisticsEvent.Builder().page(mType).eventType("click").name("follow_off").position(adapter.getList().indexOf(user)).userid(user.getId()).build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a view event on every resume, with the list type as the page.
        statisticsService().event(new StatisticsEvent.Builder().page(mType).eventType("view").build());
    }

    @Override
    public void onUserInfoClick(User user) {
    }
}
