/*
 * Shows a pull-to-refresh vertical list of topics that are loaded through a
 * ListRecyclerViewAdapter subclass. The topic kind comes from the hosting activity's intent extra
 * "topictype" and is passed to TopListAdapter, which chooses the request path from it. The adapter
 * parses each response with Gson into a single list marked as the end, binds rows through
 * TopicItemHolder, and tags them with an analytics page name. Pulling to refresh logs an event,
 * scrolls to the top and resets the adapter.
 */
package com.milerex.app.ui.home.fragment;

import android.content.Context;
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
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.TopicItemHolder;
import com.milerex.model.AllTopic;
import com.milerex.model.ResultList;
import com.milerex.model.Topic;
import com.milerex.service.statistics.StatisticsEvent;

import org.json.JSONObject;

public class TopicListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView topicListView;
    private TopListAdapter topicListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 0 selects ordinary topics and 1 selects commodity topics; any other value falls back to the
     * ordinary endpoint.
     */
    private int mTopicType = 0;

    public TopicListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.swipe_refresh_recycler_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        topicListView = (RecyclerView) swipeRefreshLayout.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        topicListView.setLayoutManager(linearLayoutManager);

        // Read from the activity's intent, not from fragment arguments, so every instance in the
        // same activity gets the same type.
        mTopicType = getActivity().getIntent().getIntExtra("topictype", 0);

        topicListAdapter = new TopListAdapter(mTopicType);
        topicListAdapter.setSwipeRefreshLayout(swipeRefreshLayout);
        topicListView.setAdapter(topicListAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        statisticsService().event(new StatisticsEvent.Builder().page("topics").eventType("pulltorefresh").build());
        // Jumping to the top before the reset keeps the list from sitting at an offset left over
        // from the old data.
        topicListView.scrollToPosition(0);
        topicListAdapter.reset(false);
    }

    public static class TopListAdapter extends ListRecyclerViewAdapter<Topic> {

        private int mType;
        /**
         * Forwarded to every bound holder; the one-argument constructor defaults it to "topics".
         */
        private String mGaPage;

        public TopListAdapter(int type) {
            this.mType = type;
            mGaPage = "topics";
        }

        public TopListAdapter(int type, String gaPage) {
            this.mType = type;
            mGaPage = gaPage;
        }

        @Override
        protected String getRequestUrl() {
            // Example: type 1 gives "/commoditytopics", while type 0, 2 or -1 all give "/topics".
            String result = "/topics";
            if (mType == 0) {
                result = "/topics";
            } else if (mType == 1) {
                result = "/commoditytopics";
            }
            return result;
        }

        @Override
        protected ResultList<Topic> parseJSONObject2ResultList(Gson gson, JSONObject jsonObject) {
            // The JSONObject is turned back into a string so Gson can map it onto AllTopic.
            AllTopic topics = gson.fromJson(jsonObject.toString(), AllTopic.class);
            // The whole list arrives in one response, so the result is flagged as the end and no
            // further page is requested.
            return new ResultList.Builder<>(topics.getTopics()).isEnd(true).build();
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            // The parent's context is used instead of the context parameter.
            return new TopicItemHolder(parent.getContext(), parent);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            Topic topic = getList().get(position);
            // Both branches set visibility because holders are recycled, so a holder first bound
            // at position 0 would otherwise keep its divider further down the list.
            if (position == 0) {
                holder.findViewById(R.id.item_header_devide).setVisibility(View.VISIBLE);
            } else {
                holder.findViewById(R.id.item_header_devide).setVisibility(View.GONE);
            }
            // This cast holds only because onCreateItemViewHolder creates TopicItemHolder for
            // every view type.
            TopicItemHolder itemHolder = (TopicItemHolder) holder;
            itemHolder.setTopic(topic, position);
            itemHolder.setGaPage(mGaPage);
        }
    }

}
