package com.bratanor.networkimageview.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Size and clearing of Glide's memory and disk caches.
 */
public class GlideCacheUtil {

    public interface OnCacheClearListener {
        void onCacheClear(boolean success);
    }

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    private GlideCacheUtil() {
    }

    /**
     * The disk cache's size, formatted for display (e.g. "1.20 MB").
     */
    public String getCacheSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context);
        return Formatter.formatFileSize(context, cacheDir == null ? 0 : getFolderSize(cacheDir));
    }

    /**
     * Clears the memory cache, then the disk cache on a worker thread; the listener hears on the
     * main thread when both are done.
     */
    public void clearImageAllCache(Context context, final OnCacheClearListener listener) {
        final Context appContext = context.getApplicationContext();
        clearImageMemoryCache(appContext);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = true;
                try {
                    Glide.get(appContext).clearDiskCache();
                } catch (Exception e) {
                    success = false;
                }
                final boolean result = success;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCacheClear(result);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Clears the memory cache; only on the main thread, where Glide allows it.
     */
    public void clearImageMemoryCache(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Clears the disk cache, off the main thread when called on it.
     */
    public void clearImageDiskCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }
}
