/*
 * Opens a TuSDK sticker editor on a photo and saves the edited image as a new JPEG file. The
 * public showStickerView decodes the file behind the Uri, sized against the screen's width and
 * height. It passes the bitmap to the private overload, which configures the editor and pushes it
 * as a modal activity through a TuSdkHelperComponent held in a static field. When editing
 * finishes, the async delegate callback records a statistics event, writes the image with
 * saveImageToGallery and gives the new file Uri to the caller's listener. An error only records a
 * failure event.
 */
package com.milerex.app.ui.photo.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.publish.EditPostItemActivity;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.TLog;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.sticker.TuEditStickerFragment;
import org.lasque.tusdk.impl.components.sticker.TuEditStickerOption;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

public class PhotoStickerUtil {
    /**
     * Replaced on each call that has a non-null activity; it holds the helper that presents the
     * editor.
     */
    private static TuSdkHelperComponent componentHelper;

    public static void showStickerView(Activity activity, Uri uri, final EditPostItemActivity.onPhotoChangeListener photoChangeListener) {
        int newsize = MainApplication.instance().getDisplayMetrics().widthPixels;
        int newheight = MainApplication.instance().getDisplayMetrics().heightPixels;
        // The Uri's path is used directly as a file path, so the Uri must point to a local file.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(uri.getPath(), newsize, newheight);
        showStickerView(activity, bitmap, photoChangeListener);
    }

    private static void showStickerView(final Activity activity, Bitmap bitmap, final EditPostItemActivity.onPhotoChangeListener photoChangeListener) {
        // With no activity nothing is shown and photoChangeListener is never called.
        if (activity == null) {
            return;
        }
        componentHelper = new TuSdkHelperComponent(activity);
        // 贴纸编辑选项配置
        TuEditStickerOption editStickerOption = new TuEditStickerOption();
        // 完成处理后自动删除临时对象
        editStickerOption.setAutoRemoveTemp(true);
        // 贴纸网格尺寸
        editStickerOption.setGridHeight(150);
        // 贴纸网格背景边距
        editStickerOption.setGridPadding(8);

        TuEditStickerFragment fragment = editStickerOption.fragment();
        fragment.setImage(bitmap);
        fragment.setDelegate(new TuEditStickerFragment.TuEditStickerFragmentDelegate() {
            @Override
            public void onTuEditStickerFragmentEdited(TuEditStickerFragment fragment, TuSdkResult result) {
                // Only closes the editor; saving the result and notifying the caller happen in the
                // async callback below.
                fragment.hubDismissRightNow();
                fragment.dismissActivityWithAnim();
                TLog.d("onTuEditStickerFragmentEdited: %s", result);
            }

            // Records a success event, saves result.image and, if saving succeeded, passes the
            // saved file's Uri to photoChangeListener.
            @Override
            public boolean onTuEditStickerFragmentEditedAsync(TuEditStickerFragment stickerFragment, TuSdkResult result) {
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("editphoto").eventType("success").name("sticker").build());
                Uri savedUri = saveImageToGallery(activity, result.image);
                if (savedUri != null) {
                    photoChangeListener.changePhoto(savedUri);
                }
                return true;
            }
            @Override
            public void onComponentError(TuFragment fgt, TuSdkResult result, Error error) {
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder().page("editphoto").eventType("failed").name("sticker").more(error.getMessage()).build());
            }
        });
        componentHelper.pushModalNavigationActivity(fragment,true);
    }

    public static Uri saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "路口");
        if (!appDir.exists()) {
            // The mkdir result is not checked; if the folder is still missing, the
            // FileOutputStream below throws FileNotFoundException and null is returned.
            appDir.mkdir();
        }
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // 最后通知图库更新
        Uri resultUri = Uri.parse("file://" + file.getPath());
        // Asks the media scanner to index the new file so gallery apps list it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri));
        return resultUri;
    }
}
