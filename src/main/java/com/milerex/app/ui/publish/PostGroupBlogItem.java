/*
 * Validates a group blog draft, turns it into the form fields for the blog endpoint, and handles
 * the server's answer. checkParamsPassed shows at most one message as a long toast, chosen from
 * the publisher's rules and the draft's content. getParams adds a marker and caption for each
 * photo to the text, then adds the topic, the publisher, each filled attribute and the sync flag.
 * On success, a draft with photos is cached as uploading and handed to UploadPhotoService. A
 * text-only draft is logged and removed from the cache, and both paths then close the activity
 * with RESULT_OK.
 */
package com.milerex.app.ui.publish;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.milerex.app.ui.base.BaseActivity;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.draft.DraftCacheHelper;
import com.milerex.app.ui.photo.UploadPhotoPost;
import com.milerex.app.ui.photo.UploadPhotoService;
import com.milerex.model.Blog;
import com.milerex.model.Feed;
import com.milerex.model.FeedDraft;
import com.milerex.model.PublishAttribute;
import com.milerex.model.PublishAttributeGroup;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.statistics.StatisticsEvent;

import java.util.HashMap;
import java.util.Map;

public class PostGroupBlogItem extends PostDraftItem {
    protected FeedDraft draft;

    public PostGroupBlogItem(FeedDraft draft) {
        this.draft = draft;
    }

    @Override
    public boolean checkParamsPassed(BaseActivity context) {
        // Stays false for a null draft, so the method returns false without showing any message.
        boolean passed = false;
        if (draft != null) {
            String error = null;
            if (draft.getPublisher() != null) {
                // The publisher rules are tested in order and only the first one that fails sets
                // the error. A title that is only whitespace counts as missing.
                if (draft.getPublisher().getNeedTitle() && (draft.getTitle() == null || TextUtils.isEmpty(draft.getTitle().trim()))) {
                    error = "请先填写标题~";
                } else if (draft.getPublisher().getNeedText() && draft.getBlogText() != null && TextUtils.isEmpty(draft.getBlogText().trim())) {
                    error = "请填写内容哦~";
                } else if (draft.getPublisher().getNeedPhoto() && draft.getImageUrls().length == 0) {
                    error = "至少上传一张图片哦~";
                } else if (draft.getBlogText() != null && draft.getBlogText().length() < draft.getPublisher().getMinTextLength()) {
                    error = String.format("至少写%d字哦~ 你现在写了%d字", draft.getPublisher().getMinTextLength(),
                            draft.getBlogText().length());
                }
            }

            // This check replaces any publisher error: null text, or blank text with no images,
            // always fails with this message.
            if (draft.getBlogText() == null || (draft.getBlogText().trim().length() == 0 && draft.getImageUrls().length == 0)) {
                error = "至少说句话或传张图吧～";
            }
            // Runs last, so a missing publisher's message wins over every other one.
            if (draft.getPublisher() == null) {
                error = "参数错误~";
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
        return "/feed/blog/new";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if (draft != null) {
            String blogText = draft.getBlogText();
            // Append a sequence marker and caption for each photo
            for (int i = 0; i < draft.getImageUrls().length; i++) {
                // For the text "Hi" with two images, the loop yields
                // "Hi[seq=0][/seq]\ncap0\n[seq=1][/seq]\ncap1\n". getPhotoInfos needs at least as
                // many entries as getImageUrls.
                blogText += "[seq=" + i + "][/seq]\n" + draft.getPhotoInfos()[i] + "\n";
            }

            if (!TextUtils.isEmpty(draft.getTitle())) {
                params.put("title", draft.getTitle());
            }
            params.put("text", blogText);
            params.put("hasPhoto", draft.getImageUrls().length > 0 ? "1" : "0");
            if (draft.getTopic() != null) {
                params.put("tid", String.valueOf(draft.getTopic().getId()));
            }

            if (draft.getPublisher() != null) {
                if (draft.getPublisher().getAttrSections() != null) {
                    for (PublishAttributeGroup group : draft.getPublisher().getAttrSections()) {
                        if (group != null && group.getAttributesList() != null) {
                            for (PublishAttribute config : group.getAttributesList()) {
                                if (config != null && config.getValue() != null) {
                                    // Each attribute is keyed by its id, and only attributes with
                                    // a value are sent. PublishConfigViewHolder writes those
                                    // values as the user types or picks an option.
                                    params.put(String.valueOf(config.getId()), config.getValue());
                                }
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
        if (draft != null) {
            Intent intent = null;
            // With photos, the response is read as a Blog. Its id and the uploading flag are
            // stored on the draft, and the draft is cached before the upload service starts with a
            // post built from it.
            if (draft.getImageUrls().length > 0) {
                String text = resp.jsonResult().toString();
                Gson g = new Gson();
                Blog blog = g.fromJson(text, Blog.class);
                draft.setBlogId(blog.getId());
                draft.setUploading(true);
                DraftCacheHelper.instance().addDraft(draft);
                intent = new Intent(context, UploadPhotoService.class);
                UploadPhotoPost post = FeedDraftUtils.getUploadPhotoPost(draft);
                intent.putExtra("photoItem", post);
                context.startService(intent);
                Toast.makeText(context, "发布中，正在努力上传图片...", Toast.LENGTH_LONG).show();

            } else {
                String text = resp.jsonResult().toString();
                Gson g = new Gson();
                // Text-only posts are read as a Feed. The statistics event uses feed id 0 when
                // parsing yields null, and then the cached draft is deleted.
                Feed feed = g.fromJson(text, Feed.class);
                MainApplication.instance().statisticsService().event(
                        new StatisticsEvent.Builder().page("group_text").eventType("publish").name("success").feedid(feed == null ? 0 : feed.getId()).build());
                DraftCacheHelper.instance().deleteDraftFeed(draft.getId());
                Toast.makeText(context, "帖子发布成功~", Toast.LENGTH_LONG).show();
            }
            // A null draft skips this, so the activity stays open.
            context.setResult(BaseActivity.RESULT_OK);
            context.finish();
        }
    }

    @Override
    public void onFailure(BaseActivity context, ApiResponse resp) {
        Toast.makeText(context, resp.message().getMsg(), Toast.LENGTH_LONG).show();
    }
}
