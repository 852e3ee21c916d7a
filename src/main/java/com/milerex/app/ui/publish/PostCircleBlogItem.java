/*
 * Posts a text and photo blog to a circle, as a PostDraftItem run by PostDraftService. To pass
 * validation the draft needs text that is not null and either text that is not blank or at least
 * one image. The parameters fold each image's caption into the text, with a numbered marker for
 * each. On success with images, the server's blog id goes into the draft, the draft is cached as
 * uploading, and UploadPhotoService uploads the photos. Without images, the returned Feed is
 * broadcast locally and the draft is deleted.
 */
package com.milerex.app.ui.publish;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.milerex.app.ui.base.BaseActivity;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.draft.DraftCacheHelper;
import com.milerex.app.ui.photo.UploadPhotoFeed;
import com.milerex.app.ui.photo.UploadPhotoService;
import com.milerex.model.Blog;
import com.milerex.model.Feed;
import com.milerex.model.FeedDraft;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.statistics.StatisticsEvent;

import java.util.HashMap;
import java.util.Map;

public class PostCircleBlogItem extends PostDraftItem {

    protected FeedDraft draft;

    public PostCircleBlogItem(FeedDraft draft) {
        this.draft = draft;
    }

    @Override
    public boolean checkParamsPassed(BaseActivity context) {
        if (draft != null) {
            String msg = null;
            // imageUrls is read only when the text is blank. For example, "  " with 0 images
            // fails, while "" with 2 images passes; null text fails even when there are images.
            if (draft.getBlogText() == null || (draft.getBlogText().trim().length() == 0 && draft.getImageUrls().length == 0)) {
                msg = "至少说句话或传张图吧～";
            }
            if (msg == null)
                return true;
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
        // A null draft returns false without showing any message.
        return false;
    }

    @Override
    public String getPostApi() {
        return "/feed/blog/new";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> param = new HashMap<>();
        if(draft != null){
            String content = draft.getBlogText();
            // For example, text "Hi" with captions "a" and "b" becomes
            // "Hi[seq=0][/seq]\na\n[seq=1][/seq]\nb\n"; photoInfos must be at least as long as
            // imageUrls.
            for (int i = 0; i < draft.getImageUrls().length; i++) {
                content += "[seq=" + i + "][/seq]\n" + draft.getPhotoInfos()[i] + "\n";
            }
            if (!TextUtils.isEmpty(draft.getTitle())) {
                param.put("title", draft.getTitle());
            }
            param.put("text", content);
            param.put("hasPhoto", draft.getImageUrls().length > 0 ? "1" : "0");
        }
        return param;
    }

    @Override
    public void onSuccess(BaseActivity context, ApiResponse resp) {
        if(draft != null ){
            if (draft.getImageUrls().length > 0) {
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("circle_photo").eventType("publish").name("text_success").build());
                // Only in the image case is the response read as a Blog; its id links the later
                // photo upload to the blog just created.
                Blog blog = new Gson().fromJson(resp.jsonResult().toString(), Blog.class);
                draft.setBlogId(blog.getId());
                // The draft is cached with its blog id and uploading flag before the upload
                // service starts.
                draft.setUploading(true);
                DraftCacheHelper.instance().addDraft(draft);

                Intent service = new Intent(context, UploadPhotoService.class);
                UploadPhotoFeed photoItem = FeedDraftUtils.getUploadPhotoFeed(draft);
                service.putExtra("photoItem", photoItem);
                context.startService(service);
                Toast.makeText(context, "发布中，正在努力上传图片...", Toast.LENGTH_LONG).show();
            } else {
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("circle_text").eventType("publish").name("success").build());
                Feed feed = new Gson().fromJson(resp.jsonResult().toString(), Feed.class);
                Intent intent = new Intent("com.renrirex.action.FEED_CHANGE");
                intent.putExtra("feed", feed);
                MainApplication.instance().sendLocalBroadcast(intent);
                DraftCacheHelper.instance().deleteDraftFeed(draft.getId());
                Toast.makeText(context, "图文发布成功~", Toast.LENGTH_LONG).show();
            }
            // Reached only when the draft is not null; with a null draft the activity stays open
            // and no result is set.
            context.setResult(BaseActivity.RESULT_OK);
            context.finish();
        }
    }

    @Override
    public void onFailure(BaseActivity context, ApiResponse resp) {
        Toast.makeText(context, resp.message().getMsg(), Toast.LENGTH_LONG).show();
    }
}
