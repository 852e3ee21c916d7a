/*
 * Validates a group commodity draft and posts its title, text, price, image, commodity id, topic,
 * filled publisher attributes and sync flag to the commodity endpoint. checkParamsPassed picks one
 * error message and shows it as a long toast; otherwise it passes. On success the response is read
 * as a Feed and sent out in a local feed-change broadcast. A statistics event is logged with its
 * id, or 0 if parsing gave null, and the activity then finishes with RESULT_OK.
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
import com.milerex.model.PublishAttribute;
import com.milerex.model.PublishAttributeGroup;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.statistics.StatisticsEvent;

import java.util.HashMap;
import java.util.Map;

public class PostGroupCommodityItem extends PostDraftItem {
    protected FeedDraft draft;

    public PostGroupCommodityItem(FeedDraft draft) {
        this.draft = draft;
    }

    @Override
    public boolean checkParamsPassed(BaseActivity context) {
        boolean passed = false;
        if (draft != null) {
            String error = null;
            // The title and price checks exclude each other, so a bad price is reported only when
            // a title exists. The price is trimmed before it is matched against RE_FLOAT.
            if (TextUtils.isEmpty(draft.getTitle())) {
                error = "标题不能为空～";
            } else if (draft.getCommodityPrice() == null || !draft.getCommodityPrice().trim
                    ().matches(RE_FLOAT)) {
                error = "请输入正确的价格～";
            }

            // These checks run after the title and price checks and overwrite their error. For
            // example, an empty title together with text shorter than the publisher's minimum
            // shows only the length message.
            if (draft.getPublisher() == null) {
                error = "参数错误~";
            } else if (draft.getCommodityText() != null && draft.getCommodityText().length() <
                    draft.getPublisher().getMinTextLength()) {
                error = String.format("至少写%d字哦~ 你现在写了%d字", draft.getPublisher().getMinTextLength(),
                        draft.getCommodityText().length());
            }
            if (error == null) {
                passed = true;
            }
            if (!passed && error != null) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return passed;
    }

    @Override
    public String getPostApi() {
        return "/feed/commodity/new";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if (draft != null) {
            params.put("title", draft.getTitle());
            params.put("text", draft.getCommodityText());
            // The price is sent as entered, without the trimming used during validation.
            params.put("price", draft.getCommodityPrice());
            params.put("image_url", draft.getCommodityImageUrl());
            params.put("id", String.valueOf(draft.getCommodityId()));

            if (draft.getTopic() != null) {
                params.put("tid", Integer.toString(draft.getTopic().getId()));
            }
            if (draft.getPublisher() != null) {
                for (PublishAttributeGroup group : draft.getPublisher().getAttrSections()) {
                    if (group != null && group.getAttributesList() != null) {
                        for (PublishAttribute config : group.getAttributesList()) {
                            if (config != null && config.getValue() != null) {
                                params.put(String.valueOf(config.getId()), config.getValue());
                            }
                        }
                    }
                }
                params.put("publisher_id", String.valueOf(draft.getPublisher().getId()));
            }
            params.put("isSync", draft.isSyncCircle() ? "1" : "0");
        }
        return params;
    }

    @Override
    public void onSuccess(BaseActivity context, ApiResponse resp) {
        // The parsed feed rides in the "feed" extra of a local broadcast, so receivers get the new
        // item without fetching it again.
        Intent intent = new Intent("com.renrirex.action.FEED_CHANGE");
        Gson g = new Gson();
        String text1 = resp.jsonResult().toString();
        Feed feedJustNew = g.fromJson(text1, Feed.class);
        intent.putExtra("feed", feedJustNew);
        MainApplication.instance().sendLocalBroadcast(intent);
        Toast.makeText(context, "发布成功~", Toast.LENGTH_SHORT).show();
        MainApplication.instance().statisticsService().event(
                new StatisticsEvent.Builder().page("group_commodity").eventType("publish").name
                        ("success").feedid(feedJustNew != null ? feedJustNew.getId() : 0).build());
        context.setResult(BaseActivity.RESULT_OK);
        context.finish();
    }

    @Override
    public void onFailure(BaseActivity context, ApiResponse resp) {
        Toast.makeText(context, resp.message().getMsg(), Toast.LENGTH_LONG).show();
    }

    /**
     * Accepts an optional minus sign, digits, and an optional dot followed by digits. "12" and
     * "-3.50" match, while "12.", ".5" and "1e3" do not.
     */
    static String RE_FLOAT = "^(-?\\d+)(\\.\\d+)?$";
}
