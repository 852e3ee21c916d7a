/*
 * Publishes a circle blog post from a FeedDraft: it validates the draft, builds the form fields
 * for the post API and handles the server's reply. checkParamsPassed, getParams and getPostApi
 * describe the request, and onSuccess or onFailure receive its outcome. A draft with images takes
 * two stages: the text is posted first, and on success the draft is cached with the returned blog
 * id and handed to UploadPhotoService to upload the photos. A text-only draft finishes at once:
 * the returned feed is broadcast locally and the cached draft is deleted.
 */
package com.milerex.app.ui.publish.post;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.milerex.app.ui.base.BaseActivity;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.draft.DraftCacheHelper;
import com.milerex.app.ui.photo.UploadPhotoService;
import com.milerex.app.ui.publish.tool.FeedDraftUtils;
import com.milerex.model.Blog;
import com.milerex.model.Feed;
import com.milerex.model.FeedDraft;
import com.milerex.service.statistics.StatisticsEvent;

import java.util.HashMap;
import java.util.Map;

public class PostCircleBlogItem extends PostDraftItem {
    /**
     * Read by the check, params and success paths; when null, the check fails, the params map is
     * empty and onSuccess returns early.
     */
    protected FeedDraft draft;

    public PostCircleBlogItem(FeedDraft draft) {
        this.draft = draft;
    }

    @Override
    public boolean checkParamsPassed(BaseActivity activity){
        if(draft!=null){
            String errorMsg = null;
            // Fails when the text is null, or when it is blank after trimming and there are no
            // images; blank text with at least one image passes.
            if (draft.getBlogText() == null || (draft.getBlogText().trim().length() == 0 && draft.getImageUrls().length == 0))
                errorMsg = "至少说句话或传张图吧～";
            if (errorMsg == null) {
                return true;
            } else {
                // The error is shown as a long toast and false is returned.
                Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if(draft!=null) {
            String postText = draft.getBlogText();
            // Appends one marker per image, each followed by its photo info, so getPhotoInfos must
            // have at least as many entries as getImageUrls. Example: text "Hi" with two images
            // gives "Hi[seq=0][/seq]\n" + info0 + "\n[seq=1][/seq]\n" + info1 + "\n".
            for (int i = 0; i < draft.getImageUrls().length; i++) {
                postText += "[seq=" + i + "][/seq]\n" + draft.getPhotoInfos()[i] + "\n";
            }
            if (!TextUtils.isEmpty(draft.getTitle())) {
                params.put("title", draft.getTitle());
            }
            params.put("text", postText);
            // hasPhoto is "1" when any image is present, else "0"; onSuccess uses the same image
            // count to decide how to read the response.
            params.put("hasPhoto", draft.getImageUrls().length > 0 ? "1" : "0");
        }
        return params;
    }


    @Override
    public void onSuccess(BaseActivity activity, Object response){
        if(draft== null){
            return;
        }
        // With images the response is cast to Blog, otherwise to Feed, so the reply type must
        // match this branch.
        if (draft.getImageUrls().length > 0) {
            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("circle_photo").eventType("publish").name("text_success").build());
            Blog blog = (Blog) response;
            draft.setBlogId(blog.getId());
            // The draft stays cached, marked as uploading and holding its new blog id, and the
            // upload service is started with the photo data built from it.
            draft.setUploading(true);
            DraftCacheHelper.instance().addDraft(draft);

            Intent intent = new Intent(activity, UploadPhotoService.class);
            intent.putExtra("photoItem", FeedDraftUtils.getUploadPhotoFeed(draft));
            activity.startService(intent);
            Toast.makeText(activity, "发布中，正在努力上传图片...", Toast.LENGTH_LONG).show();
        } else {
            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("circle_text").eventType("publish").name("success").build());
            Feed feed = (Feed) response;
            Intent intent = new Intent("com.renrirex.action.FEED_CHANGE");
            intent.putExtra("feed", feed);
            MainApplication.instance().sendLocalBroadcast(intent);
            // Text-only posts are complete here, so the cached draft is removed by id.
            DraftCacheHelper.instance().deleteDraftFeed(draft.getId());
            Toast.makeText(activity, "图文发布成功~", Toast.LENGTH_LONG).show();
        }
        // Both branches end by returning RESULT_OK and closing the activity.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(BaseActivity activity, String errorMessage){
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getPostApi(){
        return "/feed/blog/new";
    }
}
