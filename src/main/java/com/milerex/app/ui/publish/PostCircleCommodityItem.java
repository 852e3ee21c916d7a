/*
 * Posts a circle commodity built from a FeedDraft's title, text, price, image URL, id and optional
 * topic. Validation requires a non-empty title and a price matching RE_FLOAT. On success the
 * returned Feed is broadcast locally, and the activity finishes with RESULT_OK.
 */
package com.milerex.app.ui.publish;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.milerex.app.ui.base.BaseActivity;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.model.Feed;
import com.milerex.model.FeedDraft;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.statistics.StatisticsEvent;

import java.util.HashMap;
import java.util.Map;

public class PostCircleCommodityItem extends PostDraftItem {
    /**
     * Accepts an optional minus sign, digits and an optional fraction: "12" and "-3.50" pass,
     * while ".5", "1." and "1,000" fail.
     */
    private static final String RE_FLOAT = "^(-?\\d+)(\\.\\d+)?$";

    protected FeedDraft draft;

    public PostCircleCommodityItem(FeedDraft draft) {
        this.draft = draft;
    }

    @Override
    public boolean checkParamsPassed(BaseActivity context) {
        if (draft != null) {
            String msg = null;
            if (TextUtils.isEmpty(draft.getTitle())) {
                msg = "标题不能为空～";
            } else if (draft.getCommodityPrice() == null || !draft.getCommodityPrice().trim().matches(RE_FLOAT)) {
                msg = "请输入正确的价格～";
            }
            if (msg == null)
                return true;
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    @Override
    public String getPostApi() {
        return "/feed/commodity/new";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> param = new HashMap<>();
        if(draft != null){
            param.put("title", draft.getTitle());
            param.put("text", draft.getCommodityText());
            param.put("price", draft.getCommodityPrice());
            param.put("image_url", draft.getCommodityImageUrl());
            // The commodity id is always sent, as its string value.
            param.put("id", String.valueOf(draft.getCommodityId()));
            // tid is sent only when the draft has a topic.
            if (draft.getTopic() != null) {
                param.put("tid", Integer.toString(draft.getTopic().getId()));
            }
        }
        return param;
    }

    @Override
    public void onSuccess(BaseActivity context, ApiResponse resp) {
        // Unlike the blog item, this does not read the draft or change the draft cache.
        MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("circle_commodity").eventType("publish").name("success").build());
        Intent intent = new Intent("com.renrirex.action.FEED_CHANGE");
        Gson gson = new Gson();
        Feed result = gson.fromJson(resp.jsonResult().toString(), Feed.class);
        intent.putExtra("feed", result);
        MainApplication.instance().sendLocalBroadcast(intent);
        Toast.makeText(context, "发布成功~", Toast.LENGTH_SHORT).show();
        context.setResult(BaseActivity.RESULT_OK);
        context.finish();
    }

    @Override
    public void onFailure(BaseActivity context, ApiResponse resp) {
        Toast.makeText(context, resp.message().getMsg(), Toast.LENGTH_LONG).show();
    }
}
