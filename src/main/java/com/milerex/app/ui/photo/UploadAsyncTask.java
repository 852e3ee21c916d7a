/*
 * Uploads a photo post in the background with OkHttp, sending the photos first and the post last.
 * parseItem expands a feed item into one UploadBlogPhotoItem per file path, carrying the index,
 * blog id and topic id, and then appends the item itself to the queue. doInBackground posts each
 * queued item in order with freshly built headers and stops at the first transport, status or
 * parse failure, setting failed. The failed flag and the last response's data string are fields,
 * so they are still set when the UI-thread callbacks run.
 */
package com.milerex.app.ui.photo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.milerex.app.ui.base.MainApplication;
import com.milerex.lib.base.LibApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadAsyncTask extends AsyncTask<UploadPhotoItem, Integer, UploadPhotoItem> {

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Filled by parseItem at the start of doInBackground; AsyncTask runs an instance only once, so
     * the queue is never reused.
     */
    List<UploadPhotoItem> queue = new ArrayList<>();
    /**
     * Holds the "data" field of the last response read, even when that response is the one that
     * failed.
     */
    String data;
    boolean failed = false;

    @Override
    protected UploadPhotoItem doInBackground(UploadPhotoItem... uploadPhotoItems) {
        // Only the first argument is used; any further items are ignored.
        parseItem(uploadPhotoItems[0]);
        int count = 0;
        for (UploadPhotoItem item : queue) {
            Request request = new Request.Builder()
                    .url(item.getUploadAPI())
                    .headers(getHeaders())
                    .post(item.getRequestBody())
                    .build();
            try {
                Response response = mHttpClient.newCall(request).execute();
                ResponseBody responseBody = response.body();
                JSONObject object = new JSONObject(responseBody.string());
                int code = object.optInt("code");
                data = object.optString("data");
                // Integer division accepts codes 200 to 399: 201/200 is 1 and passes, 400/200 is 2
                // and fails, and a missing code reads as 0 and fails.
                if (!response.isSuccessful() || (code / 200 != 1)) {
                    failed = true;
                    break;
                }
            } catch (IOException | JSONException | NullPointerException e) {
                e.printStackTrace();
                failed = true;
                break;
            }
            count++;
            // Published as (total, completed): a feed with 3 photos queues 4 requests and reports
            // (4,1) through (4,4).
            publishProgress(queue.size(), count);
        }
        // The input is returned whatever the outcome, so success can only be judged from the
        // failed field.
        return uploadPhotoItems[0];
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values != null) {
        }
    }

    @Override
    protected void onPostExecute(UploadPhotoItem uploadPhotoItem) {
        super.onPostExecute(uploadPhotoItem);
        if (failed) {
        } else {
        }
    }

    private void parseItem(UploadPhotoItem item) {
        // Only feed items expand into per-photo uploads; any other type is sent on its own.
        if (UploadPhotoFeed.TYPE.equals(item.getType())) {
            UploadPhotoFeed feed = (UploadPhotoFeed) item;
            for (int i = 0; i < feed.getFilePaths().length; i += 1) {
                UploadBlogPhotoItem photoItem = new UploadBlogPhotoItem(feed.getFilePaths()[i], i, feed.getBlogId(), feed.getTopicId());
                queue.add(photoItem);
            }
        }
        queue.add(item);
    }

    /**
     * Each task builds its own client, with a 15 s connect timeout and 30 s read and write
     * timeouts.
     */
    private OkHttpClient mHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Called once per request, so each request reads the account token at the moment it is sent.
     */
    private Headers getHeaders() {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = MainApplication.instance().getPackageManager();
            packageInfo = packageManager.getPackageInfo(LibApplication.instance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new Headers.Builder()
                .add("token", MainApplication.instance().accountService().token())
                .add("x-app-version", String.valueOf(packageInfo == null ? 100 : packageInfo.versionCode))
                .add("x-device", "android")
                .add("x-model", Build.MODEL)
                .add("x-os-version", Build.VERSION.RELEASE)
                .build();
    }

}
