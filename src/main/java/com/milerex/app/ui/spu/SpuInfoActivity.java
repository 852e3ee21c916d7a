/*
 * A detail screen for one Spu. It holds a pull-to-refresh list whose rows are feed groups loaded
 * from /spu/{id}/feeds, an optional header showing the item, and a SpuBottomBar for actions on it.
 * The item either arrives ready-made as a parcelable extra, or as an id taken from an int extra or
 * from the spuID query parameter of the launch URI. When only an id arrives, the item is fetched,
 * and the header, title and bottom bar are filled in once it returns. The header count depends on
 * mSpu, so the header appears only once the item is known.
 */
package com.milerex.app.ui.spu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.ToolbarActivity;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.FactoryFeedItemView;
import com.milerex.model.Feed;
import com.milerex.model.FeedList;
import com.milerex.model.ResultList;
import com.milerex.model.Spu;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKUtil;
import com.milerex.util.MathUtil;
import com.milerex.util.ViewTypeUtils;

import org.json.JSONObject;

public class SpuInfoActivity extends ToolbarActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until the extra or the fetch supplies it; getHeaderViewCount decides whether to show
     * the header from this field.
     */
    private Spu mSpu;
    /**
     * Holds -1 when no usable id was found.
     */
    private int mSpuId;
    private SpuInfoAdapter spuInfoAdapter;
    private SpuBottomBar spuBottomBar;

    /**
     * Page name for events and feed view holders; it becomes spuinfo_<id> only when the item is
     * loaded by id, and stays spuinfo when the item arrives as an extra.
     */
    private String cur_page = "spuinfo";

    @Override
    protected int getLayoutResource() {
        return R.layout.spu_layout;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        spuBottomBar = (SpuBottomBar) findViewById(R.id.spu_bottom_bar);

        // Must run after spuBottomBar is found above, because readParams hands the item to the
        // bar.
        readParams();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                , false));
        spuInfoAdapter = new SpuInfoAdapter();
        recyclerView.setAdapter(spuInfoAdapter);
        spuInfoAdapter.setSwipeRefreshLayout(swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (recyclerView != null && spuInfoAdapter != null) {
                    recyclerView.smoothScrollToPosition(0);
                    spuInfoAdapter.reset(false);
                }

                statisticsService().event(
                        new StatisticsEvent.Builder()
                                .page(cur_page)
                                .eventType("pulltorefresh")
                                .name("refresh")
                                .build()
                );
            }
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Adapter positions count the header, so with an item present the header is at 0
                // and feed rows start at 1. Only rows at or past the header count get a bottom gap
                // of margin_medium_12, and the header gets none.
                int position = params.getViewAdapterPosition();

                if (position >= spuInfoAdapter.getHeaderViewCount()) {
                    outRect.set(0, 0, 0, MainApplication.instance().getResources().getDimensionPixelSize(R.dimen.margin_medium_12));
                }
            }
        });
    }

    private void readParams() {
        Intent intent = getIntent();
        // A full Spu extra wins, and in that case no fetch is made and the id lookups below are
        // skipped.
        mSpu = intent.getParcelableExtra("spu");
        if (mSpu != null) {
            mSpuId = mSpu.getId();
            setTitle(mSpu.getName());
            spuBottomBar.setSpu(mSpu);
        } else {
            // -1 is the default when there is no int extra. In that case the launch URI's spuID
            // query parameter is tried; a value of 17 gives id 17, while a non-numeric value
            // leaves -1.
            mSpuId = intent.getIntExtra("spuID", -1);
            if (mSpuId == -1) {
                Uri dataUri = LKUtil.decodeUri(getIntent().getData());
                if (dataUri != null && dataUri.getQueryParameter("spuID") != null) {
                    if (MathUtil.isNumber(dataUri.getQueryParameter("spuID"))) {
                        mSpuId = Integer.valueOf(dataUri.getQueryParameter("spuID"));
                    }
                }
            }
            // Any negative id, including the -1 default, shows an error toast and fetches nothing,
            // so no header ever appears.
            if (mSpuId < 0) {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
            } else {
                getSpuInfo();

                cur_page = "spuinfo_" + mSpuId;
            }
        }
    }

    private void getSpuInfo() {
        // For id 17 the request path is /spu/17.
        ApiRequest mApiRequest = BasicApiRequest.mapiGet("/spu/" + mSpuId, CacheType.NORMAL);

        MainApplication.instance().apiService().exec(mApiRequest, new SimpleApiRequestHandler() {
            @Override
            public void onRequestFinish(ApiRequest req, ApiResponse resp) {
                Gson gson = new Gson();
                mSpu = gson.fromJson(resp.jsonResult().toString(), Spu.class);
                if (mSpu != null) {
                    // Notifying the adapter lets getHeaderViewCount now return 1, so the header
                    // row appears bound to the new item.
                    spuInfoAdapter.notifyDataSetChanged();
                    setTitle(mSpu.getName());
                    spuBottomBar.setSpu(mSpu);
                }
            }

            @Override
            public void onRequestFailed(ApiRequest req, ApiResponse resp) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume with the page name spu_info and the id, which is -1 if no id was
        // found.
        MainApplication.instance().statisticsService().event(
                new StatisticsEvent.Builder()
                        .page("spu_info")
                        .eventType("view")
                        .more(String.valueOf(mSpuId))
                        .build()
        );
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    /**
     * Pages through feeds using the URL and parser below, and puts one item header in front of
     * them once mSpu is set.
     */
    private class SpuInfoAdapter extends ListRecyclerViewAdapter<Feed> {

        @Override
        protected String getRequestUrl() {
            return "/spu/" + mSpuId + "/feeds";
        }

        @Override
        protected ResultList<Feed> parseJSONObject2ResultList(Gson gson, JSONObject data) {
            return gson.fromJson(data.toString(), FeedList.class);
        }

        @Override
        public int getViewTypeForItem(int position) {
            // The view type is chosen from the feed itself, so the factory below can build the
            // matching group holder.
            return ViewTypeUtils.getGroupViewType(getList().get(position));
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
            // cur_page is passed on so the holders log under this screen's page name.
            return FactoryFeedItemView.INSTANCE.getGroupViewHolder(context, parent, viewType, cur_page);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, final int position) {
            Feed feed = getList().get(position);
            ((FeedGroupItemView) holder).setup(feed, new FeedItemClickStatService(cur_page, this));
        }

        @Override
        public int getHeaderViewCount() {
            // No header until the item is known, so the list starts with feed rows only.
            return mSpu == null ? 0 : 1;
        }

        @Override
        protected BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent, int position) {
            return new SpuViewHolder(parent.getContext(), parent);
        }

        @Override
        protected void onBindHeaderViewHolder(BaseViewHolder holder, int headerViewPosition) {
            // Guards against binding before the item exists.
            if (mSpu != null) {
                ((SpuViewHolder) holder).setSpu(mSpu);
                ((SpuViewHolder) holder).setHeadStyle();
            }
        }
    }
}
