/*
 * Frames a bitmap with a solid border. transform draws the source at its own size into a pooled
 * bitmap through a shader, then strokes a rectangle along the canvas edge in the given color and
 * width. The requested output width and height are ignored. Width and color also drive equality
 * and the disk cache key, so crops with different settings are cached apart.
 */
package com.bratanor.networkimageview.crops;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BoardCrop extends BaseTransformation {

    private static final int VERSION = 1;
    /**
     * Bumping VERSION changes these bytes and so every disk cache key this class writes, which
     * stops earlier cached results from being reused.
     */
    private static final String ID = "com.bratanor.networkimageview.crops.BoardCrop." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int boardWidth;
    private int boardColor;

    public BoardCrop(int boardWidth, int boardColor) {
        this.boardWidth = boardWidth;
        this.boardColor = boardColor;
    }

    public int getBoardWidth() {
        return boardWidth;
    }

    public int getBoardColor() {
        return boardColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return strokeBitmap(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BoardCrop) {
            BoardCrop other = (BoardCrop) o;
            return boardWidth == other.getBoardWidth()
                    && boardColor == other.getBoardColor();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant for every instance, which stays consistent with equals because equal objects
        // always share it; different settings are told apart by equals and the disk cache key.
        return -892009544;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends width then color as two big-endian ints after the ID, so reordering them or
        // adding a field changes every key.
        byte[] dst = ByteBuffer.allocate(8)
                .putInt(boardWidth)
                .putInt(boardColor)
                .array();
        messageDigest.update(dst);
    }

    private Bitmap strokeBitmap(BitmapPool pool, Bitmap toTransform) {
        Bitmap.Config config = getAlphaSafeConfig(toTransform);
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        Canvas canvas = new Canvas(result);
        Paint bitmapPaint = initBitmapPaint(toTransform);
        // The shader has no local matrix, so the bitmap maps 1:1 from the origin; a rect the size
        // of the source covers it exactly and the CLAMP edges are never reached.
        RectF bitmapRect = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRect(bitmapRect, bitmapPaint);
        Paint boardPaint = initBoardPaint();
        // The stroke is centered on the canvas edge, so its outer half falls off the bitmap and is
        // clipped: boardWidth 10 leaves a 5-pixel visible frame. A width of 0 makes Android draw a
        // hairline.
        canvas.drawRect(0, 0, toTransform.getWidth(), toTransform.getHeight(), boardPaint);
        clear(canvas);
        return result;
    }

    private Paint initBitmapPaint(Bitmap bitmap) {
        Paint bitmapPaint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(bitmapShader);
        bitmapPaint.setAntiAlias(true);
        return bitmapPaint;
    }

    private Paint initBoardPaint() {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(boardColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(boardWidth);
        return paint;
    }
}
