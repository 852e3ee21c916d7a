/*
 * Shows a pull-to-refresh list of one group's topics, with the group itself bound into a header
 * row. The group id comes from the fragment arguments or, after recreation, from saved state. The
 * inner adapter builds its request path from that id, parses each response into the group and a
 * page of topics, and binds rows that open a topic screen on click. Both the adapter's state and
 * the id are written back in onSaveInstanceState.
 */
package com.milerex.app.ui.group.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.BaseFragment;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.group.viewholder.GroupHeaderViewHolder;
import com.milerex.app.ui.group.viewholder.GroupTopicItemHolder;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.GroupTopicItemViewBinding;
import com.milerex.model.Group;
import com.milerex.model.GroupTopic;
import com.milerex.model.GroupTopicList;
import com.milerex.model.ResultList;
import com.milerex.util.LKIntentFactory;

import org.json.JSONObject;

public class GroupTopicListFragment extends BaseFragment {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView topicListView;
    private Adapter topicListAdapter;
    private int gid;

    public static GroupTopicListFragment newInstance(Bundle args) {
        GroupTopicListFragment fragment = new GroupTopicListFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved id is preferred after recreation. On first creation the arguments must carry
        // gid, since getInt returns 0 when the key is absent.
        if (savedInstanceState != null) {
            gid = savedInstanceState.getInt("gid");
        } else {
            gid = getArguments().getInt("gid");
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
        topicListView = (RecyclerView) swipeRefreshLayout.findViewById(R.id.recyclerView);
        topicListView.addItemDecoration(new ListRecyclerViewAdapter.ListDividerItemDecoration(getActivity()));
        topicListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        topicListAdapter = new Adapter();
        // Restores what the adapter wrote in onSaveInstanceState before the adapter is attached to
        // the list.
        if (savedInstanceState != null) {
            topicListAdapter.onRestoreInstanceState(savedInstanceState);
        }
        topicListAdapter.setSwipeRefreshLayout(swipeRefreshLayout);
        topicListView.setAdapter(topicListAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Scrolls to the top first, then asks the adapter to reset its loaded list.
                topicListView.scrollToPosition(0);
                topicListAdapter.reset(false);
            }
        });
        topicListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a top gap of margin_medium_12 pixels above every row the list lays out, on
                // top of the divider decoration added earlier.
                outRect.set(0, MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12), 0, 0);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore call in onViewCreated; the id is saved beside it for onCreate to
        // read back.
        topicListAdapter.onSaveInstanceState(outState);
        outState.putInt("gid", gid);
    }

    /**
     * Gson target for the response data object; its group and groupTopics keys map by field name.
     */
    private static class DataWrapper {
        Group group;
        GroupTopicList groupTopics;
    }

    private class Adapter extends ListRecyclerViewAdapter<GroupTopic> {
        /**
         * Set on each parse and read when the header binds; it stays null until the first response
         * arrives.
         */
        private Group group;

        @Override
        protected String getRequestUrl() {
            // For gid 42 this gives /group/42/topics.
            return String.format("/group/%d/topics", gid);
        }

        @Override
        protected ResultList<GroupTopic> parseJSONObject2ResultList(Gson gson, JSONObject data) {
            // Converts the org.json object to its string form so Gson can map it. The group is
            // stored for the header, and only the topic page goes back to the base adapter.
            DataWrapper dataWrapper = gson.fromJson(data.toString(), DataWrapper.class);
            group = dataWrapper.group;
            return dataWrapper.groupTopics;
        }

        @Override
        protected void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
            ((GroupHeaderViewHolder) holder).setGroup(group);
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            return GroupTopicItemHolder.create(context, parent);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            // The position indexes the adapter's item list directly. The topic is final so the
            // click listener captures this row's topic.
            final GroupTopic topic = getList().get(position);
            ((GroupTopicItemViewBinding) holder.getBinding()).setClickHandlers(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://topic"));
                    intent.putExtra("groupTopic", topic);
                    v.getContext().startActivity(intent);
                }
            });
            // 46 is the generated binding variable id for the topic
            holder.getBinding().setVariable(46, topic);
            // Applies the bound values now rather than on the next frame, so a recycled row never
            // draws its previous topic.
            holder.getBinding().executePendingBindings();
        }
    }
}
