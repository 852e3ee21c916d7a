/*
 * Turns shape, border and scale settings into the two Glide bitmap transformations that
 * BaseNetworkImageView applies to each request: createScaleType fits the image to the target, then
 * create shapes it. A factory is built only through its Builder and keeps the values it was built
 * with. The Builder defaults are no radius, no border, no circle and CENTER_CROP.
 */
package com.bratanor.networkimageview;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bratanor.networkimageview.crops.BoardCrop;
import com.bratanor.networkimageview.crops.CircleBoardCrop;
import com.bratanor.networkimageview.crops.DefaultCrop;
import com.bratanor.networkimageview.crops.FitTop;
import com.bratanor.networkimageview.crops.RoundBoardCrop;

public class TransformFactory {

    private int roundRadius;
    private int boardWidth;
    private int boardColor;
    private boolean isCircle;
    private int scaleType;

    private TransformFactory(Builder builder) {
        roundRadius = builder.roundRadius;
        boardWidth = builder.boardWidth;
        boardColor = builder.boardColor;
        scaleType = builder.scaleType;
        this.isCircle = builder.isCircle;
    }

    /**
     * Picks one shape in a fixed order: circle first, then rounded corners, then a plain border,
     * else DefaultCrop. A circle ignores roundRadius, so isCircle with radius 8 and border 0 gives
     * CircleCrop. Radius 8 with border 2 gives RoundBoardCrop, and radius 0 with border 2 gives
     * BoardCrop.
     */
    public BitmapTransformation create() {
        if (isCircle) {
            if (boardWidth > 0) {
                return new CircleBoardCrop.Builder().boardColor(boardColor).boardWidth(boardWidth).build();
            } else {
                return new CircleCrop();
            }
        }
        if (roundRadius > 0 && boardWidth > 0) {
            return new RoundBoardCrop.Builder().boardColor(boardColor).boardWidth(boardWidth).roundRadius(roundRadius).build();
        } else if (roundRadius > 0) {
            return new RoundedCorners(roundRadius);
        }
        if (boardWidth > 0) {
            return new BoardCrop(boardWidth, boardColor);
        }
        return new DefaultCrop();
    }

    /**
     * Maps the ScaleTypes constants to transformations. Any other value, such as 0, falls back to
     * CenterCrop, which matches the Builder default.
     */
    public BitmapTransformation createScaleType() {
        switch (scaleType){
            case INetworkImageView.ScaleTypes.CENTER_CROP:
                return new CenterCrop();
            case INetworkImageView.ScaleTypes.CENTER_INSIDE:
                return new CenterInside();
            case INetworkImageView.ScaleTypes.CENTER_FIT:
                return new FitCenter();
            case INetworkImageView.ScaleTypes.FIT_TOP:
                return new FitTop();
            default:
                return new CenterCrop();
        }
    }

    public static final class Builder {
        private int roundRadius = 0;
        private int boardWidth = 0;
        /**
         * Has no default, so it stays 0 unless set. It is used only when boardWidth is positive.
         */
        private int boardColor;
        private int scaleType = INetworkImageView.ScaleTypes.CENTER_CROP;
        private boolean isCircle = false;

        /**
         * Package-private, so only code in this package can start a build.
         */
        Builder() {
        }

        public Builder roundRadius(int val) {
            roundRadius = val;
            return this;
        }

        public Builder boardWidth(int val) {
            boardWidth = val;
            return this;
        }

        public Builder boardColor(int val) {
            boardColor = val;
            return this;
        }

        public Builder scaleType(int val) {
            scaleType = val;
            return this;
        }

        public Builder isCircle(boolean circle) {
            isCircle = circle;
            return this;
        }

        public TransformFactory build() {
            return new TransformFactory(this);
        }
    }
}
