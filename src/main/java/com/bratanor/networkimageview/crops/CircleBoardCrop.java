/*
 * Crops a bitmap to a circle inside a square of side min(outWidth, outHeight) and rings it with a
 * stroke. The builder sets ring width and color, and both feed equals and the disk cache key.
 * circleCrop scales and centers the source through a shader matrix, fills a circle with it and
 * strokes the same circle. It then returns any separate copy made by getAlphaSafeBitmap to the
 * pool.
 */
package com.bratanor.networkimageview.crops;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CircleBoardCrop extends BaseTransformation {

    private static final int VERSION = 1;
    private static final String ID = "com.bratanor.networkimageview.crops.CircleBoardCrop." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int boardWidth;
    private int boardColor;

    /**
     * Reachable only through Builder, so an instance keeps the builder defaults of width 0 and
     * white unless they were set.
     */
    private CircleBoardCrop(Builder builder) {
        this.boardWidth = builder.boardWidth;
        this.boardColor = builder.boardColor;
    }

    public int getBoardWidth() {
        return boardWidth;
    }

    public int getBoardColor() {
        return boardColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CircleBoardCrop) {
            CircleBoardCrop other = (CircleBoardCrop) o;
            return other.getBoardWidth() == this.boardWidth
                    && other.getBoardColor() == this.boardColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which keeps it consistent with equals; width and color are
        // told apart by equals and the cache key instead.
        return -1956877944;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Width then color as two big-endian ints after the ID; their order is part of the key.
        byte[] dst = ByteBuffer.allocate(8)
                .putInt(boardWidth)
                .putInt(boardColor)
                .array();
        messageDigest.update(dst);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The output is always square: a 300x200 request yields 200x200, with the center at
        // 100,100.
        int needSquare = Math.min(outWidth, outHeight);
        float cutRadius = needSquare / 2f;
        // The ring is centered on this radius, so it covers boardWidth/2 on each side. A 100x100
        // output square with boardWidth 10 gives radius 40 and a ring from 35 to 45.
        float cutRadiusScale = cutRadius - boardWidth;
        float x = needSquare / 2f;
        float y = needSquare / 2f;
        Bitmap safeBitmap = getAlphaSafeBitmap(pool, source);
        Bitmap.Config config = getAlphaSafeConfig(source);
        Bitmap result = pool.get(needSquare, needSquare, config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(safeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Scales so the shorter source side fills the square, then centers the overflow. A 200x100
        // source into a 100x100 square gets scale 1 and an x shift of -50, which shows the middle
        // 100x100.
        float scale = needSquare / (float) Math.min(source.getWidth(), source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((needSquare - source.getWidth() * scale) / 2f,
                (needSquare - source.getHeight() * scale) / 2f);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        Paint boardPaint = initBoardPaint();
        // Fill and stroke share one radius, so the ring's inner half overlaps the image edge and
        // its outer half lies beyond it; pixels past the ring's outer edge are painted by neither
        // draw.
        canvas.drawCircle(x, y, cutRadiusScale, paint);
        canvas.drawCircle(x, y, cutRadiusScale, boardPaint);
        clear(canvas);
        // Runs only after drawing because the shader reads safeBitmap. The bitmap goes back to the
        // pool only when getAlphaSafeBitmap produced one distinct from the caller's source.
        if (!safeBitmap.equals(source)) pool.put(safeBitmap);
        return result;
    }

    private Paint initBoardPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(boardWidth);
        paint.setColor(boardColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        return paint;
    }

    public static final class Builder {

        /**
         * A width of 0 is accepted and makes Android stroke a hairline ring.
         */
        private int boardWidth = 0;
        private int boardColor = Color.WHITE;

        public Builder boardWidth(int boardWidth) {
            this.boardWidth = boardWidth;
            return this;
        }

        public Builder boardColor(int boardColor) {
            this.boardColor = boardColor;
            return this;
        }

        public CircleBoardCrop build() {
            return new CircleBoardCrop(this);
        }
    }
}
