/*
 * Hosts a ProfileFeedListFragment for one user and one list type, and titles the screen with whose
 * list it is and what kind. The list type is always read from the intent, while after recreation
 * the user id comes from the saved state that onSaveInstanceState writes.
 */
package com.milerex.app.ui.user.profile;

import android.os.Bundle;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.ToolbarActivity;

public class ProfileFeedListActivity extends ToolbarActivity {
    /**
     * Filled with the owner word first and the list kind second.
     */
    private static final String TITLE_FORMAT_STUB = "%s的%s列表";

    private int userId;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        // The fragment is added only on first creation. After recreation the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy.
        {
            // List types 1 to 5 select the kind named in the title; a missing or unknown value is
            // treated like type 1.
            int listType = getIntent().getIntExtra("list_type", 1);
            if (savedInstanceState != null) {
                userId = savedInstanceState.getInt("user_id");
            } else {
                userId = getIntent().getIntExtra("user_id", -1);
            }

            String owner;
            // The owner word depends on whether this id is the signed-in account's.
            if (userId == MainApplication.instance().accountService().id()) {
                owner = "我";
            } else {
                owner = "Ta";
            }

            if (savedInstanceState == null) {
                ProfileFeedListFragment fragment = ProfileFeedListFragment.newInstance(listType, userId);
                // commitNow adds the fragment synchronously, before onActivityCreate returns.
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commitNow();
            }

            String title;

            switch (listType) {
                case 2:
                    title = String.format(TITLE_FORMAT_STUB, owner, "商品");
                    break;
                case 4:
                    title = String.format(TITLE_FORMAT_STUB, owner, "路况");
                    break;
                case 3:
                    title = String.format(TITLE_FORMAT_STUB, owner, "团购");
                    break;
                case 5:
                    title = String.format(TITLE_FORMAT_STUB, owner, "专辑");
                    break;
                case 1:
                default:
                    title = String.format(TITLE_FORMAT_STUB, owner, "图文");
            }

            setTitle(title);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that recreation restores the same user without rereading the intent.
        outState.putInt("user_id", userId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.profile_feed_list_layout;
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
