/*
 * Shows a zoomable, tile-decoded image for a network URL. The URL can come from the first
 * styleable attribute in XML or from setImageUrl. Loading goes through FrescoManager; once the
 * request finishes, the view looks for the downloaded file in Fresco's main disk cache under a key
 * built from the URL and hands that local file to the subsampling view, which decodes from the
 * file instead of from the in-memory bitmap. When no cached file is found, or the request fails,
 * nothing is set and the view stays as it was.
 */
package com.milerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.milerex.R;
import com.milerex.service.FrescoManager;

public class ZoomableNetworkImageView extends SubsamplingScaleImageView {
    public ZoomableNetworkImageView(Context context) {
        this(context, null);
    }

    public ZoomableNetworkImageView(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ZoomableNetworkImageView);
        // Index 0 of the ZoomableNetworkImageView styleable is read as the image URL; it may be
        // null when the attribute is absent.
        String imageUrl = typedArray.getString(0);
        typedArray.recycle();

        setImageUrl(imageUrl);
    }

    public void setImageUrl(final String url) {
        // Null or empty URLs are ignored, leaving the current image in place.
        if (!TextUtils.isEmpty(url)) {
            FrescoManager.getInstance().getBitmap(getContext(), Uri.parse(url), 0, 0, new BaseDataSubscriber<CloseableReference<CloseableBitmap>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableBitmap>> dataSource) {
                    // Progress updates are skipped; only the finished result triggers the cache
                    // lookup.
                    if (dataSource.isFinished()) {
                        CacheKey cacheKey = new SimpleCacheKey(url);
                        // The lookup key is a SimpleCacheKey of the raw URL string; the cast
                        // assumes the main file cache returns file-backed resources.
                        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(cacheKey);

                        if (resource != null && resource.getFile() != null) {
                            setImage(ImageSource.uri(Uri.fromFile(resource.getFile())));
                        }
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableBitmap>> dataSource) {
                }
            });
        }
    }
}
