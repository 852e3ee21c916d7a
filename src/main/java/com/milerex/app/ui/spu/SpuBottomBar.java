/*
 * A horizontal bar that inflates spu_bottom_bar and wires its three text buttons to the Spu given
 * through setSpu. The comment button asks the API for that item's publisher info and then,
 * depending on the kind returned, opens either a blog-post or a commodity publish screen. The like
 * and hot buttons log a click event and launch view intents directly. The comment button does
 * nothing until setSpu has supplied an item. The like button only logs until an item with a
 * second-level category is set.
 */
package com.milerex.app.ui.spu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.model.Publisher;
import com.milerex.model.Spu;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;

/**
 * desc:商品底部背景栏。目前里面有三个button：评论，like,热门
 */
public class SpuBottomBar extends LinearLayout {

    private TextView mCommentTv;
    private TextView mLikeTv;
    private TextView mHotTv;
    /**
     * Set by the host through setSpu and may be null until then; the comment and like handlers
     * check it before use.
     */
    private Spu mSpu;

    public SpuBottomBar(Context context) {
        this(context, null);
    }

    public SpuBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpuBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this bar, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.spu_bottom_bar, this, true);

        mCommentTv = (TextView) findViewById(R.id.spu_comment_tv);
        mLikeTv = (TextView) findViewById(R.id.spu_like_tv);
        mHotTv = (TextView) findViewById(R.id.spu_hot_tv);

        mCommentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchPublisherData();
            }
        });

        mLikeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //log
                MainApplication.instance().statisticsService().event(
                        new StatisticsEvent.Builder()
                                .page("spuinfo")
                                .eventType("click")
                                .name("spu_like")
                                .more(mSpu == null ? "" : String.valueOf(mSpu.getId()))
                                .build()
                );

                // The like screen needs both the item id and its second-level category id, so if
                // either is missing the click is logged but nothing opens.
                if (mSpu == null || mSpu.getCategory_2() == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://spulike"));
                intent.putExtra("spuID", mSpu.getId());
                intent.putExtra("categoryID", mSpu.getCategory_2().getId());
                getContext().startActivity(intent);
            }
        });

        mHotTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //log
                MainApplication.instance().statisticsService().event(
                        new StatisticsEvent.Builder()
                                .page("spuinfo")
                                .eventType("click")
                                .name("spu_hot")
                                .more(mSpu == null ? "" : String.valueOf(mSpu.getId()))
                                .build()
                );

                // The hot screen needs no item, so unlike the like button it opens even when mSpu
                // is null.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://spuhot"));
                getContext().startActivity(intent);
            }
        });
    }

    private void fetchPublisherData() {
        if (mSpu == null) {
            return;
        }
        // The item id goes into the path, e.g. id 42 gives /spu/42/publisher; the response is
        // cached on an hourly basis.
        ApiRequest mApiRequest = BasicApiRequest.mapiGet(String.format("/spu/%d/publisher", mSpu.getId()), CacheType.HOURLY);

        MainApplication.instance().apiService().exec(mApiRequest, new SimpleApiRequestHandler() {
            @Override
            public void onRequestFinish(ApiRequest req, ApiResponse resp) {
                Gson gson = new Gson();
                // The JSON result is turned back into a string so Gson can map it onto Publisher.
                Publisher publisher = gson.fromJson(resp.jsonResult().toString(), Publisher.class);
                publish(publisher);
            }

            @Override
            public void onRequestFailed(ApiRequest req, ApiResponse resp) {
                super.onRequestFailed(req, resp);
                // On failure the server's own message is shown, and no screen opens.
                Toast.makeText(getContext(), resp.message().getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reached only from the success callback of fetchPublisherData, which sends its request only
     * when mSpu is set, so mSpu is read here without a check.
     */
    private void publish(Publisher publisher) {
        //log
        MainApplication.instance().statisticsService().event(
                new StatisticsEvent.Builder()
                        .page("spuinfo")
                        .eventType("click")
                        .name("spu_publish")
                        .more(String.valueOf(mSpu.getId()))
                        .build()
        );

        // Only the blog and commodity kinds open a screen; any other kind is logged but leads
        // nowhere.
        if (publisher.getTargetKind() == Publisher.KIND_BLOG) {
            Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://publishpost"));
            intent.putExtra("publisher", publisher);
            getContext().startActivity(intent);
        } else if (publisher.getTargetKind() == Publisher.KIND_COMMODITY) {
            Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://publishcommodity"));
            intent.putExtra("publisher", publisher);
            getContext().startActivity(intent);
        }
    }

    /**
     * Only stores the reference; handlers read mSpu at click time, so a later call changes what
     * the next click acts on.
     */
    public void setSpu(Spu spu) {
        mSpu = spu;
    }
}
