/*
 * Passes an array of banners to a BannerLayout found in the inflated layout, which does all
 * display work.
 */
package com.milerex.app.ui.home.fragment.main.ViewHolder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.model.Banner;
import com.milerex.widget.BannerLayout;

public class MultiBannerViewHolder extends BaseViewHolder{

    private BannerLayout bannerLayout;

    public MultiBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.multi_banner_layout);
        bannerLayout = (BannerLayout) findViewById(R.id.banner);
    }

    /**
     * The array is forwarded unchanged; the annotation marks null as disallowed, though nothing
     * here checks it.
     */
    public void setBanners(@NonNull Banner[] banners){
        bannerLayout.setBanners(banners);
    }
}
