package com.milerex.app.ui.spu;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.SpuItemLayoutBinding;
import com.milerex.model.Spu;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKUtil;

public class SpuViewHolder extends BaseViewHolder {
    private SpuItemLayoutBinding binding;
    private Spu mSpu;
    public SpuViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.spu_item_layout);
        // The binding is created over the layout that the superclass constructor has already
        // inflated.
        binding = DataBindingUtil.bind(itemView);
    }

    public void setSpu(Spu spu) {
        mSpu = spu;
        initSpuView(getContext(), binding, mSpu);
    }

    public void setBlogStyle() {
        setBlogStyle(getContext(), binding, mSpu);
    }

    /**
     * When images is null or empty, the image view is not touched, so a reused row keeps whatever
     * image it showed before.
     */
    public static void initSpuView(final Context context, SpuItemLayoutBinding binding, final Spu spu) {
        binding.setSpu(spu);
        if (spu.getImages() != null && spu.getImages().length > 0) {
            binding.commodityImg.setImageUrl(spu.getImages()[0]);
        }
        // The tap sends both the id and the whole Spu object as extras, which requires Spu to be
        // Parcelable or Serializable.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://spuinfo"));
                intent.putExtra("spuID", spu.getId());
                intent.putExtra("spu", spu);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Logs a feed view event for this Spu, then switches to the feed style. The row gets a gray
     * background, 16dp margins on the left, right and bottom but none on top, 8dp horizontal and
     * 16dp vertical padding, at most two lines of description and a 14sp title.
     */
    public static void setBlogStyle(Context context, SpuItemLayoutBinding binding, Spu spu) {
        MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                .page("detail")
                .eventType("view")
                .name("spu_in_feed")
                .feedid(spu.getId())
                .build());
        binding.spuLay.setBackgroundResource(R.color.feed_gray_background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginPixel = LKUtil.dip2px(context, 16);
        params.setMargins(marginPixel, 0, marginPixel, marginPixel);
        binding.spuLay.setLayoutParams(params);
        int padding  = LKUtil.dip2px(context, 8);
        binding.spuLay.setPadding(padding, padding * 2, padding, padding * 2);
        binding.spuDescTv.setMaxLines(2);
        binding.spuTitleTv.setTextSize(14);
    }


    /**
     * Header style: after logging a spu_info view event, it sets the head background and uses 16dp
     * for every margin and every padding side. mSpu must already be set, or getId is called on
     * null.
     */
    public void setHeadStyle() {
        MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                .page("spu_info")
                .eventType("view")
                .name("spu")
                .feedid(mSpu.getId())
                .build());
        binding.spuLay.setBackgroundResource(R.drawable.spu_head_bg);
        LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginPixel = LKUtil.dip2px(getContext(), 16);
        params.setMargins(marginPixel,marginPixel,marginPixel,marginPixel);
        binding.spuLay.setLayoutParams(params);
        binding.spuLay.setPadding(marginPixel,marginPixel,marginPixel,marginPixel);

    }

    public void executePendingBindings() {
        binding.executePendingBindings();
    }
}
