/*
 * Scales a bitmap to the requested width with its aspect ratio kept and keeps its top part: the
 * height is cut to outHeight when taller and left short when not. A bitmap already at the exact
 * size is returned as is.
 */
package com.bratanor.networkimageview.crops;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitTop extends BaseTransformation {

    private static final String ID = "com.bratanor.networkimageview.crops.FitTop";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getHeight() == outHeight && toTransform.getWidth() == outWidth) {
            return toTransform;
        }
        // The scale comes from width alone. A 200x400 source into 100x100 gets scale 0.5 and
        // scaled height 200, so the result is 100x100 and shows the top half; a 200x100 source
        // gives a 100x50 result.
        float scaleX = 1f * outWidth / toTransform.getWidth();
        float scaleY = scaleX;
        float scaleHeight = scaleX * toTransform.getHeight();
        Bitmap.Config config = getNonNullConfig(toTransform);
        Bitmap result = pool.get(Math.round(outWidth), Math.min(Math.round(scaleHeight), outHeight), config);
        // Copies the source's hasAlpha flag onto the pooled bitmap.
        TransformationUtils.setAlpha(toTransform, result);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        applyMatrix(toTransform, result, matrix);
        return result;
    }

    @Override
    public int hashCode() {
        return 300980037;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
