package com.milerex.app.ui.photo.multipick;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.milerex.model.PhotoUploadInfo;

/**
 * Trampoline activity: forwards the pick request to the multiple-pick action, hands the result to
 * the static listeners in PhotoPickUtil, then clears them.
 */
public class PhotoPickForwordActivity extends Activity {
    static final int CODE = 1;
    private Intent intent = new Intent("com.renrirex.intent.action.MULTIPLE_PICK");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent.putExtra("maxSelectedNum", PhotoPickUtil.maxSelectedNum);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        // This starts on the first onCreate only, and onActivityResult only handles results carrying
        // request code CODE.
        if (savedInstanceState == null) {
            startActivityForResult(intent, CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE) {
            // Result code 1010 is read as a single capture Uri and 1011 as a PhotoUploadInfo array. A result
            // is only delivered if the matching listener is still set.
            if (resultCode == 1010 && PhotoPickUtil.onPhotoCaptureListener != null) {
                Uri uri = data.getParcelableExtra("com.renrirex.intent.extra.DATA");
                if (uri != null) {
                    PhotoPickUtil.onPhotoCaptureListener.onPhotoCaptureUrl(uri);
                }
                setResult(Activity.RESULT_OK);
            } else if (resultCode == 1011 && PhotoPickUtil.onPhotoGallerySelectListener != null) {
                Parcelable[] result = data.getParcelableArrayExtra("com.renrirex.intent.extra.DATA");
                PhotoUploadInfo[] uris = new PhotoUploadInfo[result.length];
                for (int i = 0; i < result.length; i++) {
                    uris[i] = (PhotoUploadInfo) result[i];
                }
                if (uris.length != 0) {
                    PhotoPickUtil.onPhotoGallerySelectListener.onPhotoUrls(uris);
                }
                setResult(Activity.RESULT_OK);
            }
            // Both listeners are cleared on every CODE result, including a cancel, so each
            // registration serves one pick.
            finish();
            PhotoPickUtil.onPhotoGallerySelectListener = null;
            PhotoPickUtil.onPhotoCaptureListener = null;
        }
    }
}
