package com.milerex.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.milerex.R;
import com.milerex.model.Banner;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.LKNetworkImageView;

public class BannerViewHolder extends BaseViewHolder {

    /**
     * These initializers run after the superclass constructor, so the banner layout is already
     * inflated when the views are looked up.
     */
    private LKNetworkImageView icon1View = (LKNetworkImageView) findViewById(android.R.id.icon1);
    private LKNetworkImageView icon2View = (LKNetworkImageView) findViewById(android.R.id.icon2);
    private BannerClickListener listener;

    public BannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.banner_item_view);
    }

    public void setBanners(Banner...banners) {
        // Only lengths 1 and 2 are handled; null or any other length leaves the views as they
        // were. With two banners icon2 is made visible.
        if (banners != null) {
            if (banners.length == 1) {
                icon1View.setImageUrl(banners[0].getImageUrl());
                setImageViewClickUrl(icon1View, banners[0].getUrl(), 1);
                icon2View.setVisibility(View.GONE);
            } else if (banners.length == 2) {
                icon1View.setImageUrl(banners[0].getImageUrl());
                setImageViewClickUrl(icon1View, banners[0].getUrl(), 1);
                icon2View.setImageUrl(banners[1].getImageUrl());
                icon2View.setVisibility(View.VISIBLE);
                setImageViewClickUrl(icon2View, banners[1].getUrl(), 2);
            }
        }
    }

    /**
     * The position passed to the listener is 1-based, so the first banner reports 1 and the second
     * reports 2.
     */
    private void setImageViewClickUrl(ImageView imageView, final String url, final int position) {
        imageView.setClickable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before navigation, and navigation happens whether or not a
                // listener is set.
                if (listener != null) {
                    listener.onBannerClick(url, position);
                }
                Uri uri = Uri.parse(url);
                String _query = uri.getEncodedQuery();
                // The URL is rebuilt with its own encoded query passed back through
                // Uri.Builder.query.
                String _url = uri.buildUpon().clearQuery().query(_query).build().toString();
                Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=" + _url));
                getContext().startActivity(intent);
            }
        });
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }
}
