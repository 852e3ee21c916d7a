/*
 * Shows a user's profile: a header view filled from a User, plus two tabs whose fragments receive
 * the user id. onActivityCreate resolves which user to show, then requests fresh user data from
 * the /user API and shows whatever User is already known; both paths go through setupUser, which
 * updates mUser, the header and the title. A search menu item opens an in-user feed search for the
 * same id, and each resume logs a view event.
 */
package com.milerex.app.ui.user.profile;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.BaseFragment;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.TabLayoutActivity;
import com.milerex.app.ui.user.search.SearchFeedInUserFragment;
import com.milerex.model.User;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKUtil;
import com.milerex.widget.ProfileHeaderView;

public class ProfileActivity extends TabLayoutActivity {

    private static final int MENU_ID_SEARCH = 0;
    /**
     * Page name used for this screen's statistics events.
     */
    private static final String CUR_PAGE = "user_info";

    private ProfileHeaderView mProfileView;
    private int mUserID;
    private User mUser;


    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        mUserID = getIntent().getIntExtra("userID", -1);
        mUser = getIntent().getParcelableExtra("user");
        // The data URI is read only when the intent carried neither an id nor a User.
        if (mUserID == -1 && mUser == null) {
            Uri uri = LKUtil.decodeUri(getIntent().getData());
            if (uri != null && uri.getQueryParameter("userID") != null) {
                mUserID = Integer.valueOf(uri.getQueryParameter("userID"));
            }
        }
        // Still no id: take it from the passed User, or else use the signed-in account's id and
        // user. When an id came without a User, mUser stays null here and the header waits for the
        // network reply.
        if (mUserID == -1) {
            mUserID = mUser == null ? accountService().id() : mUser.getId();
            mUser = mUser == null ? MainApplication.instance().accountService().user() : mUser;
        }
        // The header must be found before getUserInfo and setupUser run, since both lead to
        // setupUser, which writes to it.
        mProfileView = (ProfileHeaderView) findViewById(R.id.profile_view);
        getUserInfo();
        initTabItems();
        setupUser(mUser);
    }

    private void initTabItems() {
        Bundle bundle = new Bundle();
        // The key matches ProfileBaseFragment.ARGS_USER_ID, so both tabs read the same id.
        bundle.putInt("user_id", mUserID);
        addTab("主页", ProfileMainFragment.class, bundle);
        addTab("路况", ProfileStatusFragment.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is the user's name once setupUser has run with a user; before that it is
        // whatever title the activity already had.
        statisticsService().event(new StatisticsEvent.Builder().page(CUR_PAGE).eventType("view").name(String.valueOf(mUserID)).more(getTitle().toString()).build());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.profile_pager_layout;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_ID_SEARCH, 0, "搜索")
                .setIcon(ContextCompat.getDrawable(this, R.drawable.icon_search))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ID_SEARCH) {
            // Opens the feed search for this user; the base handler still runs for every item.
            SearchFeedInUserFragment.search(getSupportFragmentManager(), mUserID);
        }
        return super.onOptionsItemSelected(item);
    }

    private void getUserInfo() {
        // Skips the request while no id is known.
        if (mUserID == -1) {
            return;
        }
        ApiRequest request = BasicApiRequest.mapiGet("/user?uid=" + mUserID, CacheType.CRITICAL);
        MainApplication.instance().apiService().exec(request, new SimpleApiRequestHandler() {
            @Override
            public void onRequestFinish(ApiRequest request, ApiResponse response) {
                Gson gson = new Gson();
                // The whole JSON result is parsed as a User and passed to setupUser.
                User user = gson.fromJson(response.jsonResult().toString(), User.class);
                setupUser(user);
            }

            @Override
            public void onRequestFailed(ApiRequest request, ApiResponse response) {
            }
        });
    }

    public void setupUser(User user) {
        // A null user leaves the current header, title and mUser unchanged.
        if (user == null) return;
        mUser = user;
        mProfileView.setUser(mUser);
        setTitle(mUser.getName());
    }


    public static class ProfileBaseFragment extends BaseFragment {
        public static final String ARGS_USER_ID = "user_id";

        /**
         * The host activity must be a TabLayoutActivity, or the cast throws ClassCastException.
         */
        public void setCurrentFragment(String tag){
            ((TabLayoutActivity) getActivity()).setCurrentFragment(tag);
        }
    }
}
