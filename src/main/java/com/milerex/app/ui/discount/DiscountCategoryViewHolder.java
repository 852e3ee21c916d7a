/*
 * Lays out a list of categories as image tiles in a FlexboxLayout, with the first category drawn
 * at double width and height and the rest as single tiles, and opens a discount list for a tile
 * when its image is tapped. setCategories clears the container, sizes it from the screen width and
 * adds one tile per category through generateCategoryView. Each tile stores its Category as the
 * image's tag, so the one shared onClick reads the id and name back from the tapped view.
 */
package com.milerex.app.ui.discount;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.DiscountCategoryViewBinding;
import com.milerex.databinding.DiscountCategoryViewHolderBinding;
import com.milerex.model.Category;
import com.milerex.util.LKUtil;

public class DiscountCategoryViewHolder extends BaseViewHolder implements View.OnClickListener{

    /**
     * Margin in pixels on all four sides of every tile; the container height adds SPACE_ITEM * 2
     * to cover the first tile's top and bottom margins.
     */
    private static final int SPACE_ITEM = 2;
    private DiscountCategoryViewHolderBinding binding;

    public DiscountCategoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.discount_category_view_holder);
        binding = DataBindingUtil.bind(itemView);
    }

    public void setCategories(Category[] categories) {
        // Clearing first keeps a reused holder from showing tiles from an earlier bind; a null or
        // empty array hides the whole row.
        binding.flexBoxLayout.removeAllViews();
        if (categories == null || categories.length == 0){
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        // Container height is screen width / 2 + 2 × dip2px(16) + 4. At 1080 pixels wide with
        // dip2px(16) = 48, that gives 540 + 96 + 4 = 640, which equals the first tile's 636 height
        // plus its 4 pixels of margin.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT,
                SPACE_ITEM * 2 + MainApplication.instance().getDisplayMetrics().widthPixels / 2 +
                        LKUtil.dip2px(getContext(), 16) * 2);
        binding.flexBoxLayout.setLayoutParams(params);

        for (int i = 0; i < categories.length; i++) {
            View view = generateCategoryView(categories[i], i);
            binding.flexBoxLayout.addView(view);
        }
    }

    private View generateCategoryView(Category category, int position) {
        // Quarter of the screen width after 8 pixels, so 268 at 1080 wide. Position 0 is then 536
        // by 536 + 96 + 4 = 636, and the others are 268 by 268 + 48 = 316. Two small tiles with
        // margins stack to 640, the container height.
        int itemWidth = (MainApplication.instance().getDisplayMetrics().widthPixels - 8) / 4;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                position == 0 ? itemWidth * 2 : itemWidth,
                position == 0 ? (itemWidth * 2 + 2 * LKUtil.dip2px(getContext(), 16) + SPACE_ITEM * 2) : (itemWidth + LKUtil.dip2px(getContext(), 16)));
        params.setMargins(SPACE_ITEM, SPACE_ITEM, SPACE_ITEM, SPACE_ITEM);
        DiscountCategoryViewBinding binding = DiscountCategoryViewBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.getRoot().setLayoutParams(params);
        binding.setCategory(category);
        // onClick reads the Category back from this tag, because every tile shares the holder as
        // its listener.
        binding.imageView.setTag(category);
        binding.imageView.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_view){
            // Opens the app's discount-list view with the tapped category's id and name in the
            // categoryId and title extras; clicks on any other view do nothing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://discountlist"));
            intent.putExtra("categoryId", ((Category)view.getTag()).getId());
            intent.putExtra("title", ((Category)view.getTag()).getName());
            getContext().startActivity(intent);
        }
    }
}
