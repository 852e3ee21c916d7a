/*
 * Comment row variant that always shows the divider and restyles its comment block per position:
 * row 0 gets the first-comment background drawable, every other row a flat light gray, and both
 * get new full-size layout params with 16dp side margins.
 */
package com.milerex.app.ui.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milerex.R;
import com.milerex.util.LKUtil;

public class Comment2ViewHolder extends CommentViewHolder{


    public Comment2ViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        binding.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches overwrite the background, so a recycled holder is restyled correctly whenever
     * this runs for its new position.
     */
    public void setCommentStyle(int position){
        if(position == 0){
            binding.commentLay.setBackgroundDrawable(getResources().getDrawable(R.drawable.comment_first_bg));
        }else{
            binding.commentLay.setBackgroundColor(getResources().getColor(R.color.light_dark_gray_background));
        }

        // Fresh params replace whatever the layout set, so any earlier margins on the block are
        // dropped.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        // Both side margins are converted from 16dp to pixels for the current screen density.
        layoutParams.setMargins(LKUtil.dip2px(getContext(), 16), 0,LKUtil.dip2px(getContext(), 16), 0);
        binding.commentLay.setLayoutParams(layoutParams);
    }
}
