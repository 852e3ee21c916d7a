/*
 * Static helpers that load images by URL through Glide, either blocking for a Bitmap or handing
 * one to a caller's Target, and that pass cache size and clearing requests on to the
 * GlideCacheUtil singleton.
 */
package com.bratanor.networkimageview.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

public class ImageUtils {

    /**
     * Waits on the Glide future, so it blocks the calling thread. An interrupt or a failed load
     * only prints the stack trace and yields null, so callers must null-check the result.
     */
    public static Bitmap getBitmapByUrl(Context context, String url, int width, int height){
        Bitmap resource = null;
        try {
            resource = Glide.with(context).asBitmap()
                    .load(url).submit(width, height).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return resource;
    }

    // 获取缓存大小
    public static String getDiskCacheSize(Context context) {
        return GlideCacheUtil.getInstance().getCacheSize(context);
    }

    public static void getBitmapCallback(final Context context, final String url, final Target<Bitmap> customViewTarget, final int width, final int height){
        // override fixes the decoded size to width by height, and the bitmap arrives through the
        // Target's callbacks instead of a return value.
        RequestOptions requestOptions = new RequestOptions()
                .override(width, height);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(customViewTarget);
    }

    // 清除缓存
    public static void clearCache(Context context, GlideCacheUtil.OnCacheClearListener onCacheClearListener) {
        GlideCacheUtil.getInstance().clearImageAllCache(context,onCacheClearListener);
    }

    public static void clearMemoryCache(Context context){
        GlideCacheUtil.getInstance().clearImageMemoryCache(context);
    }
}
