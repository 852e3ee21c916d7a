/*
 * View holder for a titled header: the constructor binds discount_header_view_holder to its
 * data-binding class once, and setTitle hands the title and subtitle to that binding for the
 * layout to show.
 */
package com.milerex.app.ui.home.ViewHolder;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.DiscountHeaderViewHolderBinding;

public class DiscountHeaderViewHolder extends BaseViewHolder{

    DiscountHeaderViewHolderBinding mBinding;

    public DiscountHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.discount_header_view_holder);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void setTitle(String title, String subTitle){
        mBinding.setTitle(title);
        mBinding.setSubTitle(subTitle);
    }
}
