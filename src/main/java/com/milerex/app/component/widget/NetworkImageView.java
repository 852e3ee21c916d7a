/*
 * Wraps a Fresco drawee view so that a layout or a caller can show a remote URL or a local file
 * path. XML attributes can add circle or rounded-corner clipping, a placeholder and a gradient
 * overlay. Each new URL builds an image request whose decode size comes from the view's known
 * pixel size, and falls back to the screen size until layout reports a real size. The static init
 * sets up Fresco with a size-limited disk cache, and it must run before any of these views is
 * created or clearCache is called.
 */
package com.milerex.app.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.milerex.R;
import com.milerex.app.component.utils.ScrimUtils;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.util.Environment;

import java.io.File;

public class NetworkImageView extends SimpleDraweeView {

    /**
     * Last URL loaded; setImageUrl compares against it so that repeating the same URL does not
     * rebuild the request.
     */
    private String imageUrl;
    private Drawable placeholderImage;
    private boolean enableCircle;
    private float roundRadius = 0;
    /**
     * Target decode size in pixels. Zero or negative means unknown, since getLayoutDimension
     * yields negative values for match_parent and wrap_content.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    private static int DISK_CACHE_SIZE_HIGH = 83886080; // 80MB
    private static int DISK_CACHE_SIZE_LOW = 41943040; // 40MB
    private static int DISK_CACHE_SIZE_VERY_LOW = 20971520; // 20MB
    /**
     * Used both as Fresco's base directory name and as the folder name appended in
     * getDiskCacheDir.
     */
    private static String DISK_CACHE_UNIQUE_NAME = "network_image";

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetworkImageView, defStyleAttr, 0);
        // Fixed sizes arrive in pixels, e.g. 100dp at density 3 gives 300; match_parent or
        // wrap_content give negative values that later fall back to the screen size.
        mWidth = typedArray.getLayoutDimension(R.styleable.NetworkImageView_android_layout_width, 0);
        mHeight = typedArray.getLayoutDimension(R.styleable.NetworkImageView_android_layout_height, 0);
        String imageUrl = typedArray.getString(R.styleable.NetworkImageView_networkUrl);
        enableCircle = typedArray.getBoolean(R.styleable.NetworkImageView_networkEnableCircle, false);
        roundRadius = typedArray.getFloat(R.styleable.NetworkImageView_networkEnableCircle, 0);
        placeholderImage = typedArray.getDrawable(R.styleable.NetworkImageView_networkDefaultImage);
        float aspectRatio = typedArray.getFloat(R.styleable.NetworkImageView_networkAspectRatio, 0);
        int overlayGravity = typedArray.getInt(R.styleable.NetworkImageView_networkOverlayGravity, 0);
        // Defaults to a semi-transparent black scrim when no colour is set.
        int overlayColor = typedArray.getColor(R.styleable.NetworkImageView_networkOverlayColor, 0xaa000000);
        typedArray.recycle();

        if (aspectRatio > 0) {
            setAspectRatio(aspectRatio);
        }
        // Runs before the layout listener can fire, so an image set from XML without a fixed size
        // is requested at screen size.
        setImageUrl(imageUrl);
        setPlaceholderImage(placeholderImage);
        // 0 means no overlay; 1 puts the scrim at the top, 2 in the centre, and any other positive
        // value at the bottom.
        if (overlayGravity > 0) {
            Drawable gradientDrawable = ScrimUtils.makeCubicGradientScrimDrawable(overlayColor, 9,
                    overlayGravity == 1 ? Gravity.TOP : overlayGravity == 2 ? Gravity.CENTER : Gravity.BOTTOM);
            setOverlayDrawable(gradientDrawable);
        }

        // Without a fixed size, take the measured size once the view is laid out
        if (mWidth <= 0 && mHeight <= 0) {
            // Registered only when both sides are unknown; if just one is fixed, the other keeps
            // its negative value and falls back to the screen size.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A layout pass can report zero size, so keep listening until both sides are
                    // non-zero, then unregister so the size is captured once.
                    if (getWidth() == 0 || getHeight() == 0) {
                        return;
                    }
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mWidth = getWidth();
                    mHeight = getHeight();
                }
            });
        }
    }

    /**
     * Empty input and the URL already shown are ignored, so a bound list item can call this
     * repeatedly without restarting the load. Strings starting with a slash are treated as local
     * file paths, and anything else is parsed as a URI.
     */
    public void setImageUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (imageUrl.equals(this.imageUrl)) {
            return;
        }
        this.imageUrl = imageUrl;
        Uri imageUri = imageUrl.startsWith("/") ? Uri.fromFile(new File(imageUrl)) : Uri.parse(imageUrl);
        setInternalHierarchy();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);
        // Fresco decodes at about this size, e.g. a 300x200 px view gets ResizeOptions(300, 200)
        // instead of a full-resolution bitmap.
        requestBuilder.setResizeOptions(new ResizeOptions(getResizeWidth(), getResizeHeight()));
        ImageRequest request = requestBuilder.build();
        // Passing the old controller lets Fresco reuse it; tap-to-retry is off, so a failed load
        // stays failed.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setTapToRetryEnabled(false)
                .setOldController(getController())
                .build());
    }

    /**
     * Reads the app-wide display metrics, so the fallback is the full screen width even for a
     * small view.
     */
    private int getResizeWidth() {
        return mWidth > 0 ? mWidth : MainApplication.instance().getDisplayMetrics().widthPixels;
    }

    private int getResizeHeight() {
        return mHeight > 0 ? mHeight : MainApplication.instance().getDisplayMetrics().heightPixels;
    }

    /**
     * Applies clipping only when circle mode is on or the radius is positive, and circle wins when
     * both are set. An existing hierarchy is reused with its other layers, and the placeholder is
     * reapplied when one was given.
     */
    private void setInternalHierarchy() {
        if (!enableCircle && Double.valueOf(roundRadius).compareTo(Double.valueOf(0)) <= 0) {
            return;
        }
        RoundingParams roundingParams = enableCircle ? RoundingParams.asCircle() : RoundingParams.fromCornersRadius(roundRadius);
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
        }
        hierarchy.setRoundingParams(roundingParams);
        if (placeholderImage != null) {
            hierarchy.setPlaceholderImage(placeholderImage);
        }
        setHierarchy(hierarchy);
    }

    /**
     * Replaces only the placeholder layer of the current hierarchy.
     */
    public void setPlaceholderImage(@DrawableRes int drawableId) {
        getHierarchy().setPlaceholderImage(drawableId);
    }

    /**
     * Null is tolerated despite the annotation, because the constructor passes the attribute
     * drawable, which is null when networkDefaultImage is not set.
     */
    public void setPlaceholderImage(@NonNull Drawable drawable) {
        if (drawable == null) {
            return;
        }
        getHierarchy().setPlaceholderImage(drawable);
    }

    /**
     * Goes through the string path, so duplicate URIs are skipped and file URIs are parsed back
     * with Uri.parse.
     */
    public void setImageUri(@NonNull Uri uri) {
        setImageUrl(uri.toString());
    }

    /**
     * The size is set before loading so the request uses it. A layout listener still pending from
     * the constructor will later overwrite these values with the measured size.
     */
    public void setImageUrl(@NonNull String url, int width, int height) {
        mWidth = width;
        mHeight = height;
        setImageUrl(url);
    }

    /**
     * Builds a fresh hierarchy that holds only this overlay and installs it in place of the
     * current one, so layers set on the old hierarchy are not carried over.
     */
    public void setOverlayDrawable(@NonNull Drawable drawable) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setOverlay(drawable)
                .build();
        setHierarchy(hierarchy);
    }

    /**
     * Call once, before any view is inflated; the disk cache limit drops from 80 MB to 40 MB, then
     * 20 MB, as free disk space runs low.
     */
    public static void init(Context context) {
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(DISK_CACHE_SIZE_HIGH)
                .setMaxCacheSizeOnLowDiskSpace(DISK_CACHE_SIZE_LOW)
                .setMaxCacheSizeOnVeryLowDiskSpace(DISK_CACHE_SIZE_VERY_LOW)
                .setBaseDirectoryName(DISK_CACHE_UNIQUE_NAME)
                .setBaseDirectoryPath(getDiskCacheDir(context, DISK_CACHE_UNIQUE_NAME))
                .setVersion(Environment.versionCode())
                .build();
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMainDiskCacheConfig(diskCacheConfig)
                .build());
    }

    /**
     * Prefers the external cache dir when external storage is mounted or built in and the dir
     * exists, and otherwise uses the internal cache dir. If both are null, the path becomes the
     * separator plus the name, e.g. /network_image.
     */
    private static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        if ((android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                || !android.os.Environment.isExternalStorageRemovable())
                && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir() != null ? context.getCacheDir().getPath() : "";
        }
        try {
            return new File(cachePath + File.separator + uniqueName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clears only the main disk cache configured in init, so memory caches are untouched.
     */
    public static void clearCache() {
        Fresco.getImagePipelineFactory().getMainFileCache().clearAll();
    }
}
