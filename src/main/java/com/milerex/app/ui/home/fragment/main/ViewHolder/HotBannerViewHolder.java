/*
 * Builds a strip of banner items, one inflated child per banner, and handles their clicks.
 * setBanners clears the container and fills it again on every call, so rebinding never stacks old
 * items. Each child binds its banner and routes clicks back to this holder, which opens the
 * banner's address and logs a click.
 */
package com.milerex.app.ui.home.fragment.main.ViewHolder;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.HotBannerImageViewBinding;
import com.milerex.databinding.HotBannerLayoutBinding;
import com.milerex.model.Banner;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;

public class HotBannerViewHolder extends BaseViewHolder implements View.OnClickListener {

    HotBannerLayoutBinding mBinding;

    public HotBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hot_banner_layout);
        mBinding = DataBindingUtil.bind(itemView);

    }

    /**
     * The array must not be null, since the loop iterates it directly; an empty array leaves the
     * strip empty.
     */
    public void setBanners(Banner[] banners) {
        mBinding.bannerLayout.removeAllViews();

        for (Banner banner : banners) {
            View child = generaterItemView(banner, mBinding.bannerLayout);

            mBinding.bannerLayout.addView(child);
        }
    }


    private View generaterItemView(Banner banner, ViewGroup parent) {
        // Inflated with attachToRoot false so that setBanners adds the child itself with addView.
        HotBannerImageViewBinding binding = HotBannerImageViewBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setBanner(banner);
        binding.setClickHandler(this);


        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only views whose tag is a Banner are acted on; other clicks do nothing.
        if (view.getTag() instanceof Banner) {
            Banner banner = (Banner) view.getTag();
            LKIntentFactory.startWebActivity(view.getContext(), banner.getUrl());

            // The event goes out after the web screen is started and carries the banner address as
            // extra data.
            statisticsService().event(new StatisticsEvent.Builder()
                    .page(getEventPage())
                    .name("hot_banner")
                    .eventType("click")
                    .more(banner.getUrl()).build());
        }
    }

}
