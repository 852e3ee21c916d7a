/*
 * Forwards a photo pick request to the activity that handles IntentAction.ACTION_MULTIPLE_PICK. It
 * passes along the selection limit from PhotoPickUtil and the caller's title. It then hands the
 * returned photos to the listeners kept in PhotoPickUtil's static fields. The picker starts once,
 * from onCreate. onActivityResult reads either one capture Uri or a PhotoUploadInfo array, calls
 * the matching listener, finishes, and clears both listeners. A caller must therefore set its
 * listener before starting this activity.
 */
package com.milerex.app.ui.photo.multipick;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.milerex.model.PhotoUploadInfo;

public class PhotoPickForwordActivity extends Activity {
    static final int CODE = 1;
    /**
     * Built when the field is initialised; the extras are added in onCreate, before the intent is
     * sent.
     */
    private Intent intent = new Intent(IntentAction.ACTION_MULTIPLE_PICK);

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
            // ACTION_TAKE_PHOTO_RESULT_OK is read as a single capture Uri and ACTION_MULTIPLE_PICK_RESULT_OK
            // as a PhotoUploadInfo array. A result is only delivered if the matching listener is still set.
            if (resultCode == IntentAction.ACTION_TAKE_PHOTO_RESULT_OK && PhotoPickUtil.onPhotoCaptureListener != null) {
                Uri uri = data.getParcelableExtra(IntentAction.EXTRA_DATA);
                if (uri != null) {
                    PhotoPickUtil.onPhotoCaptureListener.onPhotoCaptureUrl(uri);
                }
                setResult(Activity.RESULT_OK);
            } else if (resultCode == IntentAction.ACTION_MULTIPLE_PICK_RESULT_OK && PhotoPickUtil.onPhotoGallerySelectListener != null) {
                Parcelable[] result = data.getParcelableArrayExtra(IntentAction.EXTRA_DATA);
                // Each element is cast on its own because a Parcelable[] cannot be cast to
                // PhotoUploadInfo[] as a whole; any element of another type throws
                // ClassCastException.
                PhotoUploadInfo[] photoUploadInfos = new PhotoUploadInfo[result.length];
                for (int i = 0; i < result.length; i++) {
                    photoUploadInfos[i] = (PhotoUploadInfo) result[i];
                }
                // An empty selection skips the listener but still reports RESULT_OK.
                if (photoUploadInfos.length != 0) {
                    PhotoPickUtil.onPhotoGallerySelectListener.onPhotoUrls(photoUploadInfos);
                }
                setResult(Activity.RESULT_OK);
            }
            // Runs for every result with request code CODE, including a cancel; when neither
            // branch matched, the result is left at the Activity default, RESULT_CANCELED.
            finish();
            // Clearing both listeners means each one receives at most one result per launch.
            PhotoPickUtil.onPhotoGallerySelectListener = null;
            PhotoPickUtil.onPhotoCaptureListener = null;
        }
    }
}
