package com.milerex.app.ui.publish;

import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.milerex.app.ui.photo.UploadPhotoFeed;
import com.milerex.app.ui.photo.UploadPhotoPost;
import com.milerex.model.FeedDraft;
import com.milerex.model.PostItem;
import com.milerex.model.Publisher;

import java.util.ArrayList;
import java.util.List;

public class FeedDraftUtils {
    public static List<PostItem> getPostItemList(@NonNull FeedDraft feedDraft) {
        List<PostItem> postItems = new ArrayList<>();
        // Null arrays count as length 0; the number of items follows imageUrls alone, so captions
        // beyond it are ignored.
        int length0 = feedDraft.getImageUrls() == null ? 0 : feedDraft.getImageUrls().length;
        int length1 = feedDraft.getPhotoInfos() == null ? 0 : feedDraft.getPhotoInfos().length;
        for (int i = 0; i < length0; i++) {
            PostItem postItem = new PostItem();
            postItem.setUri(Uri.parse(String.format("file:///%s", feedDraft.getImageUrls()[i])));
            // For example, with 3 images and 2 captions, the third item gets "", and so does any
            // item whose caption is null or empty.
            if (length1 > i && !TextUtils.isEmpty(feedDraft.getPhotoInfos()[i])) {
                postItem.setText(feedDraft.getPhotoInfos()[i]);
            } else {
                postItem.setText("");
            }
            postItems.add(postItem);
        }
        return postItems;
    }

    /**
     * Replaces both arrays with new ones of equal length, so afterwards the caption at index i
     * always belongs to the image at index i.
     */
    public static void updateFeedDraft(@NonNull FeedDraft feedDraft, List<PostItem> postItems) {
        int length = postItems.size();
        String[] imageUrls = new String[length];
        String[] photoInfos = new String[length];
        int i = 0;
        for (PostItem postItem : postItems) {
            imageUrls[i] = postItem.getUri().getPath();
            photoInfos[i] = postItem.getText();
            i++;
        }
        feedDraft.setImageUrls(imageUrls);
        feedDraft.setPhotoInfos(photoInfos);
    }

    public static UploadPhotoFeed getUploadPhotoFeed(@NonNull FeedDraft feedDraft) {
        String title = feedDraft.getTitle();
        String blogText = feedDraft.getBlogText();
        String[] imageUrls = feedDraft.getImageUrls();
        String[] photoInfos = feedDraft.getPhotoInfos();
        // A draft with no topic is sent with topic id 0.
        int topicId = feedDraft.getTopic() == null ? 0 : feedDraft.getTopic().getId();
        UploadPhotoFeed photoItem = new UploadPhotoFeed(title, blogText, imageUrls, photoInfos, topicId);
        photoItem.setBlogId(feedDraft.getBlogId());
        return photoItem;
    }

    public static UploadPhotoPost getUploadPhotoPost(@NonNull FeedDraft feedDraft) {
        String title = feedDraft.getTitle();
        String blogText = feedDraft.getBlogText();
        String[] imageUrls = feedDraft.getImageUrls();
        String[] photoInfos = feedDraft.getPhotoInfos();
        int topicId = feedDraft.getTopic() == null ? 0 : feedDraft.getTopic().getId();
        boolean isSyncCircle = feedDraft.isSyncCircle();
        Publisher publisher = feedDraft.getPublisher();
        UploadPhotoPost photoItem = new UploadPhotoPost(isSyncCircle, publisher, title, blogText, imageUrls, photoInfos, topicId);
        photoItem.setBlogId(feedDraft.getBlogId());
        return photoItem;
    }


    /**
     * A draft counts as clean when it is null or has no title, no text and no images; captions and
     * topic are not checked.
     */
    public static boolean checkDraftClean(FeedDraft draft) {
        return draft == null ||
                (TextUtils.isEmpty(draft.getTitle()) && TextUtils.isEmpty(draft.getBlogText()) && (draft.getImageUrls() == null || draft.getImageUrls().length == 0));
    }

}
