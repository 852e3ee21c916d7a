/*
 * Shows a pull-to-refresh, paged list of Spu items for one tab, with the tab number passed in
 * through the fragment arguments. Once the view exists, the tab number sets both the request path
 * used by the inner adapter and the page name used for statistics events. The inner adapter gets
 * its request URL, JSON parsing and row binding from this file, while ListRecyclerViewAdapter
 * drives loading. Rows are SpuViewHolder instances. Pull-to-refresh and each successful load-more
 * send a statistics event tagged with the current page name.
 */
package com.milerex.app.ui.spu;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.BaseFragment;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.model.ResultList;
import com.milerex.model.Spu;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;
import com.milerex.service.statistics.StatisticsEvent;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpuListFragment extends BaseFragment {
    private int mSpuTag;
    private RecyclerView mRecyclerView;
    private FeedAdapter feedAdapter;
    private MySwipeRefreshLayoutV2 mSwipeRefreshLayout;

    /**
     * Each instance holds its own page name, set when its view is created, and uses it for its
     * own events.
     */
    private String cur_page = "spu_fragment_";
    /**
     * The tag is stored under "spu_tag" and read back in onViewCreated, so fragments built without
     * this factory fall back to tag 1.
     */
    public static SpuListFragment newInstance(int spuTag) {
        SpuListFragment f = new SpuListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("spu_tag", spuTag);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.swipe_refresh_recycler_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag is read here rather than in onCreate, so mSpuTag and cur_page are only valid
        // once the view exists, which is before the adapter makes any request.
        mSpuTag = getArguments().getInt("spu_tag", 1);
        // For example, tag 3 gives the page name "spu_fragment_3".
        cur_page = "spu_fragment_" + mSpuTag;
        mSwipeRefreshLayout = (MySwipeRefreshLayoutV2) view.findViewById(R.id.swipe_refresh_layout_v2);
        // The RecyclerView is looked up inside the swipe layout, not the root view.
        mRecyclerView = (RecyclerView) mSwipeRefreshLayout.findViewById(R.id.recyclerView);
        feedAdapter = new FeedAdapter();
        // On pull, the list scrolls back to the top and the adapter is reset with clearData false.
        // The refresh event is sent even if the views are null.
        mSwipeRefreshLayout.setOnRefreshListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mRecyclerView != null && feedAdapter != null) {
                    mRecyclerView.smoothScrollToPosition(0);
                    feedAdapter.reset(false);
                }
                statisticsService().event(new StatisticsEvent.Builder().page(cur_page)
                        .eventType("pulltorefresh")
                        .name("refresh")
                        .build());
                return Unit.INSTANCE;
            }
        });
        mRecyclerView.setAdapter(feedAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is handed the swipe layout here, after it has been created and attached to
        // the RecyclerView.
        feedAdapter.setSwipeRefreshLayout(mSwipeRefreshLayout);
        // Every item, including the first, gets a top gap of margin_medium_12 and no other offset.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, MainApplication.instance().getResources().getDimensionPixelSize(R.dimen.margin_medium_12), 0, 0);
            }
        });
    }

    /**
     * Paging adapter for one tab that reads mSpuTag and cur_page from the enclosing fragment.
     */
    private class FeedAdapter extends ListRecyclerViewAdapter<Spu> {

        @Override
        protected String getRequestUrl() {
            // For example, tag 3 requests "/spu/tabs/3".
            return "/spu/tabs/" + mSpuTag;
        }

        @Override
        protected ResultList<Spu> parseJSONObject2ResultList(Gson gson, JSONObject result) {
            // Parsing goes through the concrete SpuList subclass so that Gson can see the Spu
            // element type, which a bare generic ResultList<Spu> would lose.
            return gson.fromJson(result.toString(), SpuList.class);
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            return new SpuViewHolder(context, parent);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            // The cast holds because onCreateItemViewHolder only ever creates SpuViewHolder.
            Spu spu = getList().get(position);
            ((SpuViewHolder) holder).setSpu(spu);
            ((SpuViewHolder) holder).executePendingBindings();
        }

        @Override
        public void reset(boolean clearData) {
            super.reset(clearData);
        }

        @Override
        public boolean loadNext() {
            // The event is only sent when the base class reports that a load was started. Its
            // position is the list size at that moment, before new items arrive.
            boolean isLoadNext =  super.loadNext();
            if (isLoadNext) {
                statisticsService().event(new StatisticsEvent.Builder().page(cur_page)
                        .eventType("loadmore")
                        .name("load")
                        .position(getList().size())
                        .build());
            }
            return isLoadNext;
        }
    }

    /**
     * Empty subclass that exists only to give Gson a concrete type.
     */
    private class SpuList extends ResultList<Spu> {

    }
}
