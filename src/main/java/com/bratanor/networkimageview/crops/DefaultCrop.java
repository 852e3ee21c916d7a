/*
 * Pass-through transformation: transform returns the input bitmap untouched and takes nothing from
 * the pool. Every DefaultCrop equals every other, so a constant hash and a key built from the ID
 * alone identify it.
 */
package com.bratanor.networkimageview.crops;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class DefaultCrop extends BaseTransformation {

    private static final int VERSION = 1;
    private static final String ID = "com.bratanor.networkimageview.crops.DefaultCrop." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultCrop;
    }

    @Override
    public int hashCode() {
        return 1138556691;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }
}
