/*
 * Contract for views that load images from URLs, files and URIs and shape them with circle,
 * rounded-corner and border settings. ScaleTypes lists the allowed scale constants as a
 * source-only IntDef, so lint checks the arguments passed to setGlideScaleType.
 */
package com.bratanor.networkimageview;

import android.net.Uri;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface INetworkImageView {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            ScaleTypes.CENTER_CROP,
            ScaleTypes.CENTER_FIT,
            ScaleTypes.CENTER_INSIDE,
            ScaleTypes.FIT_TOP,
    })
    @interface ScaleTypes{
        int CENTER_CROP   = 0x0001;
        int CENTER_INSIDE = 0x0002;
        int CENTER_FIT    = 0x0003;
        int FIT_TOP       = 0x0004;
    }

    void setImageUrl(String url);

    void setGlideScaleType(@ScaleTypes int scaleType);

    /**
     * Width and height are target pixel sizes. BaseNetworkImageView ignores them unless both are
     * positive.
     */
    public void setImageUrl(final String imageUrl,int width,int height);

    void setHighPriorityImageUrl(final String url);

    void setLocalImageFile(String filePath);

    void setImageUri(Uri uri);

    void setImageUri(Uri uri,int width,int height);

    void enableCircle(boolean isCircle);

    void setBoardColor(int color);

    void setBoardWidth(int width);

    void setRoundRadius(int roundRadius);
}
