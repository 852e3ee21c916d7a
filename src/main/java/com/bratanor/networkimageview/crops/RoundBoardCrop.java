/*
 * Draws a bitmap as a rounded rectangle inset by the border width and outlines it with a stroke of
 * that width and color. The result keeps the source size, and the requested output size is
 * ignored. Radius, width and color are set through the builder and all three feed equals and the
 * disk cache key. Any separate copy made by getAlphaSafeBitmap goes back to the pool after
 * drawing.
 */
package com.bratanor.networkimageview.crops;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundBoardCrop extends BaseTransformation {

    private static final int VERSION = 1;
    private static final String ID = "com.bratanor.networkimageview.crops.RoundBoardCrop." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int roundRadius;
    private int boardWidth;
    private int boardColor;

    private RoundBoardCrop(Builder builder) {
        this.roundRadius = builder.roundRadius;
        this.boardWidth = builder.boardWidth;
        this.boardColor = builder.boardColor;
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public int getBoardWidth() {
        return boardWidth;
    }

    public int getBoardColor() {
        return boardColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundBoardCrop) {
            RoundBoardCrop other = (RoundBoardCrop) o;
            return other.getBoardColor() == this.boardColor
                    && other.getBoardWidth() == this.boardWidth
                    && other.getRoundRadius() == this.roundRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which stays consistent with equals; the three settings are
        // told apart by equals and the cache key.
        return -1623480596;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Twelve bytes: width, color and radius as big-endian ints in that order, after the ID.
        byte[] dst = ByteBuffer.allocate(12)
                .putInt(boardWidth)
                .putInt(boardColor)
                .putInt(roundRadius)
                .array();
        messageDigest.update(dst);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        Bitmap.Config config = getAlphaSafeConfig(source);
        Bitmap safeBitmap = getAlphaSafeBitmap(pool, source);
        Bitmap result = pool.get(safeBitmap.getWidth(), safeBitmap.getHeight(), config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader reads source directly with no matrix, so rect coordinates line up with source
        // pixels 1:1.
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        // Insets the rect by boardWidth on every side. A 100x80 source with boardWidth 5 gives 5,5
        // to 95,75, and the centered stroke of width 5 spans 2.5 to 7.5 from each edge, which
        // leaves a 2.5-pixel margin that neither draw paints.
        RectF bitmapRect = new RectF(boardWidth, boardWidth, source.getWidth() - boardWidth, source.getHeight() - boardWidth);
        canvas.drawRoundRect(bitmapRect, roundRadius, roundRadius, paint);
        Paint boardPaint = initBoardPaint();
        // Uses the same rect and radii as the fill so the border follows the rounded corners
        // exactly.
        canvas.drawRoundRect(bitmapRect, roundRadius, roundRadius, boardPaint);
        clear(canvas);
        // Comes after drawing, and returns the bitmap only when it is a copy distinct from the
        // caller's source.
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
         * Stays 0, which gives square corners, unless roundRadius is called; the setter itself
         * refuses 0.
         */
        private int roundRadius = 0;
        /**
         * A width of 0 applies no inset and makes Android stroke a hairline.
         */
        private int boardWidth = 0;
        private int boardColor = Color.WHITE;

        public Builder roundRadius(int roundRadius) {
            // Throws IllegalArgumentException for 0 or any negative radius.
            Preconditions.checkArgument(roundRadius > 0, "roundingRadius must be greater than 0.");
            this.roundRadius = roundRadius;
            return this;
        }

        public Builder boardWidth(int boardWidth) {
            this.boardWidth = boardWidth;
            return this;
        }

        public Builder boardColor(int boardColor) {
            this.boardColor = boardColor;
            return this;
        }

        public RoundBoardCrop build() {
            return new RoundBoardCrop(this);
        }
    }
}
