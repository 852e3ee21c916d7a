/*
 * Shows a list of banners as a grid of tiles, two to a row, each tile half as tall as it is wide,
 * and opens a banner's link when it is tapped. Tile size is worked out from the grid's measured
 * width, so setHotGroupItems only registers a global-layout listener, and that listener adds the
 * tiles once the grid has a nonzero width. The listener is kept in a field, so a later call can
 * cancel one that has not run yet. Showing the items and tapping a tile each send a statistics
 * event under one page name.
 */
package com.milerex.app.ui.home.fragment.group.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.GroupHotLayoutBinding;
import com.milerex.databinding.HomeHotGroupLayoutBinding;
import com.milerex.model.Banner;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;

public class HomeHotGroupViewHolder extends BaseViewHolder implements View.OnClickListener{
    /**
     * Page name sent with both the exposure event and the click event.
     */
    private static final String mGaPage = "home_group";
    private FlexboxLayout gridLayout;
    private TextView titleView;
    /**
     * Listener still waiting for a measured width, or null when none is waiting; only one can be
     * pending at a time.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public HomeHotGroupViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Use this factory rather than the constructor, because gridLayout and titleView are only
     * assigned here and the other methods use them without null checks.
     */
    public static HomeHotGroupViewHolder create(Context context, ViewGroup parent) {
        HomeHotGroupLayoutBinding binding = HomeHotGroupLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        final HomeHotGroupViewHolder viewHolder = new HomeHotGroupViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        viewHolder.gridLayout = binding.gridLayout;
        viewHolder.titleView = binding.titleView;
        binding.setAllGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LKIntentFactory.startAllGroupActivity(view.getContext());
            }
        });
        return viewHolder;
    }

    /**
     * An exposure event is sent on every call, even when the items are null or empty and the whole
     * item is hidden.
     */
    public void setHotGroupItems(final Banner[] items) {
        statisticsService().event(new StatisticsEvent.Builder().page(mGaPage).eventType("expose").name("bullet").build());
        // Removing an unfinished listener from an earlier call stops it from adding that call's
        // tiles after this call has cleared the grid.
        if (layoutListener != null) {
            gridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        gridLayout.removeAllViews();
        if (items == null || items.length == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            // Before the first layout, getWidth() returns 0 and every tile would come out with
            // zero size.
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // While the width is still zero, the listener stays registered and tries again
                    // on the next layout pass.
                    if (gridLayout.getWidth() == 0) {
                        return;
                    }
                    gridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The field is cleared only if it still holds this listener, since a newer
                    // call may already have put its own listener there.
                    if (layoutListener == this) {
                        layoutListener = null;
                    }
                    for (Banner banner : items) {
                        View view = generaterActivityView(banner);
                        gridLayout.addView(view);
                    }
                }
            };
            gridLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private View generaterActivityView(Banner item) {
        int itemSpace = dp2px(3);
        // Two columns with one gap between them, e.g. grid width 723 px, no padding, density 2
        // gives a gap of 6 px, so width = (723 - 0 - 0 - 6) / 2 = 358 and height 179.
        int width = (gridLayout.getWidth() - gridLayout.getPaddingLeft() - gridLayout.getPaddingRight() - itemSpace) / 2;
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(width, width / 2);
        lp.topMargin = itemSpace;
        // Inflated without a parent, so the FlexboxLayout params set next are the only layout
        // params the tile has.
        GroupHotLayoutBinding binding = GroupHotLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.getRoot().setLayoutParams(lp);
        binding.setBanner(item);
        // The tag holds the banner that onClick reads back when the tile is tapped.
        binding.imageView.setTag(item);
        binding.imageView.setOnClickListener(this);
        binding.imageView.setImageUrl(item.getImageUrl());
        return binding.getRoot();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Views without a Banner tag are ignored; they send no event and start nothing.
        Banner banner = (Banner) v.getTag();
        if (banner != null) {
            statisticsService().event(new StatisticsEvent.Builder().page(mGaPage).eventType("click").name("banner").more(banner.getUrl()).build());
            Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse(banner.getUrl()));
            startActivity(intent);
        }
    }

    /**
     * Rounds to the nearest pixel, e.g. 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which
     * becomes 8.
     */
    private int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
