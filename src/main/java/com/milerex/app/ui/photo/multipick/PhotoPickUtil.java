package com.milerex.app.ui.photo.multipick;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.milerex.model.PhotoUploadInfo;

/**
 * Starts a photo pick through PhotoPickForwordActivity, which hands the result to the listeners
 * kept here and then clears them. The caller gets REQUEST_CODE back with RESULT_OK once a photo
 * was delivered.
 */
public class PhotoPickUtil {
    public static final int REQUEST_CODE = 8493;

    static int maxSelectedNum = 9;
    static OnPhotoCaptureListener onPhotoCaptureListener;
    static OnPhotoGallerySelectListener onPhotoGallerySelectListener;

    public interface OnPhotoCaptureListener {
        void onPhotoCaptureUrl(Uri uri);
    }

    public interface OnPhotoGallerySelectListener {
        void onPhotoUrls(PhotoUploadInfo[] photoUploadInfos);
    }

    public static void pickPhoto(Activity activity, int max, OnPhotoCaptureListener captureListener,
                                 OnPhotoGallerySelectListener gallerySelectListener) {
        pickPhoto(activity, max, captureListener, gallerySelectListener, null);
    }

    public static void pickPhoto(Activity activity, int max, OnPhotoCaptureListener captureListener,
                                 OnPhotoGallerySelectListener gallerySelectListener, String title) {
        maxSelectedNum = max;
        onPhotoCaptureListener = captureListener;
        onPhotoGallerySelectListener = gallerySelectListener;
        Intent intent = new Intent(activity, PhotoPickForwordActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
