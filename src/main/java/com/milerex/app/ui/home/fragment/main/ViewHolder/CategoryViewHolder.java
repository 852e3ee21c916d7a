/*
 * Shows a grid of categories and a "more" control that opens the full category list. Binding is
 * attached to the inflated item view in the constructor, and setCategories hands the array to the
 * layout and registers this holder as the click handler.
 */
package com.milerex.app.ui.home.fragment.main.ViewHolder;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.CategoryViewHolderBinding;
import com.milerex.model.Category;
import com.milerex.util.LKIntentFactory;

public class CategoryViewHolder extends BaseViewHolder implements View.OnClickListener {

    CategoryViewHolderBinding mBinding;
    public CategoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.category_view_holder);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void setCategories(Category[] categories) {
        mBinding.categoryLayout.setCategoryArray(categories);
        // The holder is its own click handler, so onClick below receives the layout's clicks.
        mBinding.setClickHandler(this);

    }

    @Override
    public void onClick(View view) {
        // Only the view with id "more" triggers navigation; clicks from any other view are
        // ignored.
        if (view.getId() == R.id.more) {
            startActivity(LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://categorylist")));
        }
    }
}
