/*
 * A paged list of Spu items guessed as favorites for one item within a second-level category,
 * launched with spuID and categoryID extras. Items are fetched from /spu/{id}/guessed_favorites
 * through ListRecyclerViewAdapter, parsed into the private SpuList, and shown with SpuViewHolder.
 * Pulling the custom refresh layout scrolls to the top, resets the adapter and logs an event. Once
 * the adapter reports the end, a footer with a clickable span links to the hot items screen. Each
 * load of a further page is logged as well.
 */
package com.milerex.app.ui.spu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.ToolbarActivity;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.home.viewholder.FindMoreViewHolder;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.model.ResultList;
import com.milerex.model.Spu;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;
import com.milerex.service.statistics.StatisticsEvent;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpuLikeActivity extends ToolbarActivity {

    private FeedAdapter feedAdapter;
    private RecyclerView recyclerView;

    private int mSpuId;
    private int mCategoryId;

    /**
     * Starts as spu_like and becomes spu_like_<spuId>_<categoryId> in onActivityCreate, for
     * example spu_like_42_7; every event on this screen uses it.
     */
    private String cur_page;

    public SpuLikeActivity() {
        cur_page = "spu_like";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.list_layout;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        // Missing extras fall back to 1 rather than an error value, so a launch without extras
        // loads the list for item 1 in category 1.
        mSpuId = getIntent().getIntExtra("spuID", 1);
        mCategoryId = getIntent().getIntExtra("categoryID", 1);

        cur_page = "spu_like" + "_" + mSpuId + "_" + mCategoryId;

        MySwipeRefreshLayoutV2 swipeRefreshLayout = (MySwipeRefreshLayoutV2) findViewById(R.id.swipe_refresh_layout_v2);
        // The RecyclerView is looked up inside the refresh layout, which contains it.
        recyclerView = (RecyclerView) swipeRefreshLayout.findViewById(R.id.recyclerView);

        feedAdapter = new FeedAdapter();

        // The listener is a Kotlin function type, so Java code implements Function0 and must
        // return Unit.INSTANCE.
        swipeRefreshLayout.setOnRefreshListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (recyclerView != null && feedAdapter != null) {
                    recyclerView.smoothScrollToPosition(0);
                    feedAdapter.reset(false);
                }

                statisticsService().event(
                        new StatisticsEvent.Builder()
                                .page(cur_page)
                                .eventType("pulltorefresh")
                                .name("refresh")
                                .build()
                );
                return Unit.INSTANCE;
            }
        });
        recyclerView.setAdapter(feedAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        feedAdapter.setSwipeRefreshLayout(swipeRefreshLayout);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, the end footer included, gets the same bottom gap; the padding below
                // adds space at the list's top and bottom edges.
                outRect.set(0, 0, 0,
                        MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12));
            }
        });

        //列表顶部和底部留出间距
        recyclerView.setPadding(0, MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12)
                , 0, MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12));
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    private class FeedAdapter extends ListRecyclerViewAdapter<Spu> {
        @Override
        protected String getRequestUrl() {
            // For item 42 in category 7 this gives /spu/42/guessed_favorites?category_2_id=7.
            return "/spu/" + mSpuId + "/guessed_favorites?category_2_id=" + mCategoryId;
        }

        @Override
        protected ResultList<Spu> parseJSONObject2ResultList(Gson gson, JSONObject data) {
            return gson.fromJson(data.toString(), SpuList.class);
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent,
                                                        int viewType) {
            return new SpuViewHolder(context, parent);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, final int position) {
            Spu spu = getList().get(position);
            ((SpuViewHolder) holder).setSpu(spu);
        }

        @Override
        public int getFooterViewCount() {
            // The footer is shown only after the adapter reports the end, so it appears after the
            // last page.
            return isEnd() ? 1 : 0;
        }

        @Override
        protected BaseViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
            return new FindMoreViewHolder(parent.getContext(), parent);
        }

        @Override
        protected void onBindFooterViewHolder(BaseViewHolder holder, int footerViewPosition) {
            // The type check keeps the casts below from failing on any other holder.
            if (holder instanceof FindMoreViewHolder) {
                ((FindMoreViewHolder) holder).setMoreText("还想看更多,去看路口热门商品库>");
                ((FindMoreViewHolder) holder).setClickSpanParam(8, 16,
                        new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // Removes the underline a clickable span normally draws.
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                //log
                                statisticsService().event(
                                        new StatisticsEvent.Builder()
                                                .page(cur_page)
                                                .eventType("click")
                                                .name("findmore")
                                                .build()
                                );

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://spuhot"));
                                startActivity(intent);
                            }
                        });
                ((FindMoreViewHolder) holder).setLinkText();
            }
        }

        @Override
        public void reset(boolean clearData) {
            super.reset(clearData);
        }

        @Override
        public boolean loadNext() {
            // The event is logged only when the base class returns true. Its position is the list
            // size at that moment.
            boolean b = super.loadNext();
            if (b) {
                //log
                statisticsService().event(
                        new StatisticsEvent.Builder()
                                .page(cur_page)
                                .eventType("loadmore")
                                .name("load")
                                .position(getList().size())
                                .build()
                );
            }
            return b;
        }
    }

    /**
     * An empty subclass that gives Gson a concrete class to build. Passing the generic
     * ResultList<Spu> type directly would lose the element type at runtime.
     */
    private class SpuList extends ResultList<Spu> {

    }
}
