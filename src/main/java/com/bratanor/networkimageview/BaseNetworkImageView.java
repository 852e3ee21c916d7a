/*
 * Image view that loads pictures from URLs, files, URIs, resources and bitmaps through Glide, and
 * shapes each one into a circle, a rounded rectangle or a bordered image. The XML attributes read
 * in initAttribute seed the shape, border, scale, placeholder, error and aspect-ratio fields. The
 * setters change these fields, but the fields are read only when the next load builds its
 * RequestOptions, so an image already shown does not change. URL loads go through
 * setImageUrlWithPriority, which skips the request when the URL is empty or the hosting Activity
 * is missing, finishing or destroyed. onMeasure adjusts the measure spec to keep the configured
 * aspect ratio.
 */
package com.bratanor.networkimageview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.AspectRatioMeasure;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class BaseNetworkImageView extends AppCompatImageView implements INetworkImageView {

    /**
     * Matched with endsWith, so only all-lowercase or all-uppercase suffixes count: "a.gif" and
     * "a.GIF" are GIFs, while "a.Gif" and "a.gif?x=1" are not.
     */
    private final static String[] GIFSUFFIX = new String[]{"gif", "GIF"};
    /**
     * Reused holder for the width and height specs that onMeasure adjusts. The load methods also
     * write pixel sizes into it, and the next onMeasure overwrites them.
     */
    private final AspectRatioMeasure.Spec mMeasureSpec = new AspectRatioMeasure.Spec();

    /**
     * Last URL passed to a URL load, stored even when the load is skipped.
     */
    private String mImageUrl;
    private int roundRadius;
    private boolean isCircle;
    private int boardWidth;
    private int boardColor;
    private int scaleType;
    /**
     * Width-to-height ratio. A value of 0 leaves measuring entirely to the layout params.
     */
    private float mAspectRatio;
    private Drawable placeDrawable;
    private Drawable error;
    /**
     * When true, decoding uses ARGB_8888, which keeps alpha. Otherwise it uses RGB_565, which
     * drops transparency and uses half the memory per pixel.
     */
    private boolean isSupportTrans;

    public BaseNetworkImageView(Context context) {
        this(context, null);
    }

    public BaseNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttribute(context, attrs, defStyle);
        // Attributes are read first so that the XML imageUrl gets loaded. The view is not measured
        // yet, so the size is 0 by 0 and no size override is applied.
        setImageUrl(mImageUrl);
    }

    /**
     * Reads the styleable attributes. Dimensions are in pixels, the scale type defaults to
     * CENTER_CROP and the aspect ratio defaults to 0.
     */
    protected void initAttribute(Context context, AttributeSet attrs, int defStyle) {
        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.BaseNetworkImageView, defStyle, 0);
        mImageUrl = arr.getString(R.styleable.BaseNetworkImageView_imageUrl);
        roundRadius = arr.getDimensionPixelOffset(R.styleable.BaseNetworkImageView_roundRadius, 0);
        isCircle = arr.getBoolean(R.styleable.BaseNetworkImageView_enableCircle, false);
        boardWidth = arr.getDimensionPixelOffset(R.styleable.BaseNetworkImageView_boardWidth, 0);
        boardColor = arr.getColor(R.styleable.BaseNetworkImageView_boardColor, getResources().getColor(R.color.network_image_view__board_color));
        scaleType = arr.getInteger(R.styleable.BaseNetworkImageView_scale, INetworkImageView.ScaleTypes.CENTER_CROP);
        placeDrawable = arr.getDrawable(R.styleable.BaseNetworkImageView_placeholder);
        error = arr.getDrawable(R.styleable.BaseNetworkImageView_error);
        mAspectRatio = arr.getFloat(R.styleable.BaseNetworkImageView_aspectRatio,0L );
        isSupportTrans = arr.getBoolean(R.styleable.BaseNetworkImageView_trans,false);

        // Returns the TypedArray to the system pool. The values already copied into fields are
        // kept.
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasureSpec.width = widthMeasureSpec;
        mMeasureSpec.height = heightMeasureSpec;
        ViewGroup.LayoutParams params = getLayoutParams();

        // Fresco's helper rewrites one spec to an exact size derived from the other spec and the
        // ratio, after subtracting padding. With ratio 0 or no layout params, the specs pass
        // through unchanged.
        AspectRatioMeasure.updateMeasureSpec(mMeasureSpec,
                mAspectRatio,
                params,
                getPaddingLeft() + getPaddingRight(),
                getPaddingTop() + getPaddingBottom());

        super.onMeasure(mMeasureSpec.width, mMeasureSpec.height);
    }

    @Override
    public void setImageUrl(final String url) {
        // The measured size is 0 before the first layout pass. In that case no override is set and
        // Glide sizes the request to the view itself.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setImageUrl(url,width,height);
    }

    /**
     * Same as setImageUrl, but the request is queued ahead of NORMAL-priority requests.
     */
    public void setHighPriorityImageUrl(final String url){
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setImageUrlWithPriority(url, Priority.HIGH,width,height);
    }

    /**
     * Like the other shape setters, this takes effect only on the next load.
     */
    public void setGlideScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void setImageUrl(String imageUrl, int width, int height) {
        mMeasureSpec.width = width;
        mMeasureSpec.height = height;
        setImageUrlWithPriority(imageUrl, Priority.NORMAL,width,height);
    }

    /**
     * Shared URL path: it records the URL, stops for empty URLs or dead Activities, then picks a
     * GIF or a bitmap request by suffix. The per-call options from createRequestOptions are
     * applied over the defaults, so size, format and transformations come from the current fields.
     */
    private void setImageUrlWithPriority(String imageUrl, Priority priority, int width, int height) {
        mImageUrl = imageUrl;
        if (isLoadUnable(imageUrl)){
            return;
        }
        mMeasureSpec.width = width;
        mMeasureSpec.height = height;
        if (isGif(imageUrl)) {
            Glide.with(this.getContext())
                    .setDefaultRequestOptions(initGifOptions(priority))
                    .asGif()
                    .load(imageUrl)
                    .apply(createRequestOptions(width,height))
                    .into(this);
        } else {
            Glide.with(this.getContext())
                    .setDefaultRequestOptions(initDefaultOptions(priority))
                    .asBitmap()
                    .load(imageUrl)
                    .apply(createRequestOptions(width,height))
                    .into(this);
        }
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    @Override
    public void setLocalImageFile(String imageFilePath) {
        File file = new File(imageFilePath);
        if (getContext() == null) {
            return;
        }
        if (isGif(imageFilePath)) {
            Glide.with(getContext()).setDefaultRequestOptions(initGifOptions(Priority.NORMAL)).asGif().load(file).apply(createRequestOptions(0, 0)).into(this);
        } else {
            Glide.with(getContext()).setDefaultRequestOptions(initDefaultOptions(Priority.NORMAL)).load(file).apply(createRequestOptions(0, 0)).into(this);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (getContext() == null) {
            return;
        }
        Glide.with(this.getContext())
                .setDefaultRequestOptions(initDefaultOptions(Priority.NORMAL))
                .load(resId)
                .apply(createRequestOptions(0,0)).into(this);
    }

    @Override
    public void setImageUri(Uri uri) {
        // Only the single-argument form checks the URI and the Activity state before reading the
        // measured size.
        if (isLoadUnable(uri)) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setImageUri(uri, width, height);
    }

    @Override
    public void setImageUri(Uri uri, int width, int height) {
        Glide.with(this.getContext())
                .setDefaultRequestOptions(initDefaultOptions(Priority.NORMAL))
                .load(uri)
                .apply(createRequestOptions(width,height)).into(this);
    }

    /**
     * Loads an in-memory bitmap through the same transformation chain. Non-positive sizes skip the
     * override.
     */
    public void setImageBitmap(Bitmap bitmap,int width,int height){
        Glide.with(this.getContext())
                .setDefaultRequestOptions(initDefaultOptions(Priority.NORMAL))
                .load(bitmap)
                .apply(createRequestOptions(width,height)).into(this);
    }

    @Override
    public void enableCircle(boolean enableCircle) {
        isCircle = enableCircle;
    }

    @Override
    public void setBoardColor(int color) {
        boardColor = color;
    }

    @Override
    public void setBoardWidth(int width) {
        boardWidth = width;
    }

    @Override
    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setAspectRatio(float aspectRatio) {
        // An unchanged ratio skips requestLayout and so avoids an extra measure pass.
        if (aspectRatio == mAspectRatio) {
            return;
        }
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    @Deprecated
    public void setImageUrl(String url, int roundRadius, int width, int height) {
        // The radius is stored before loading because createRequestOptions reads it when the
        // request is built.
        this.roundRadius = roundRadius;
        setImageUrl(url, width, height);
    }

    @Deprecated
    public void setPlaceDrawable(Drawable drawable) {
        this.placeDrawable = drawable;
    }

    @Deprecated
    public void setPlaceDrawableId(int drawableId) {
        setPlaceDrawable(getResources().getDrawable(drawableId));
    }

    @Deprecated
    public void setErrorDrawable(Drawable drawable) {
        this.error = drawable;
    }

    @Deprecated
    public void setErrorDrawable(int resId) {
        setErrorDrawable(getResources().getDrawable(resId));
    }

    public String getImageUrl() {
        return mImageUrl;
    }


    /**
     * True when the URL is null or empty, no Activity can be found, or the Activity is finishing.
     * isDestroyed exists only from API 17 on, hence the version guard.
     */
    private boolean isLoadUnable(String imageUrl){
        Activity activity = getActivityFromContext(getContext());
        return TextUtils.isEmpty(imageUrl) || activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    private boolean isLoadUnable(Uri imageUri){
        Activity activity = getActivityFromContext(getContext());
        return imageUri == null || activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * Builds a new TransformFactory from the current fields on each call. The override is set only
     * when both sizes are positive: 300 by 200 fixes the decode size, while 300 by 0 leaves sizing
     * to the view. The scale transformation is applied before the shape one, so cropping happens
     * before corners or borders are drawn.
     */
    private RequestOptions createRequestOptions(int width, int height) {
        TransformFactory factory = new TransformFactory.Builder()
                .boardColor(boardColor)
                .isCircle(isCircle)
                .boardWidth(boardWidth)
                .roundRadius(roundRadius)
                .scaleType(scaleType)
                .build();

        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        options = options.format(isSupportTrans ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565);
        return options.transform(factory.createScaleType(), factory.create());
    }

    private RequestOptions initGifOptions(Priority priority) {
        // When no error drawable is set, a light gray color resource is used so that a failed load
        // still shows a background.
        Drawable precessError = error == null ? getContext().getResources().getDrawable(R.color.background_light_gray) : error;
        return new RequestOptions()
                .error(precessError)
                .placeholder(placeDrawable)
                .priority(priority)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Differs from the GIF options only by dontAnimate, so bitmaps are shown without a transition.
     * It is protected so that subclasses can change the defaults.
     */
    protected RequestOptions initDefaultOptions(Priority priority) {
        Drawable precessError = error == null ? getContext().getResources().getDrawable(R.color.background_light_gray) : error;
        return new RequestOptions()
                .error(precessError)
                .placeholder(placeDrawable)
                .priority(priority)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
    }

    private static boolean isGif(String url) {
        if (url == null) {
            return false;
        }
        for (String type : GIFSUFFIX) {
            if (url.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Unwraps nested ContextWrappers until an Activity is found. Activity is itself a
     * ContextWrapper, so it must be tested first. An application context yields null, which makes
     * isLoadUnable return true.
     */
    private Activity getActivityFromContext(Context context){
        if (context instanceof Activity){
            return (Activity) context;
        } else if (context instanceof ContextWrapper){
            return getActivityFromContext(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
