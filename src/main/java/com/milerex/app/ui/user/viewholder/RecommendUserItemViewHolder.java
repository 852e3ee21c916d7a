/*
 * Row for a recommended user. It inflates its data-binding layout, binds the User, and registers
 * itself as listener for the profile tap and the follow toggle. The tap opens that user's profile,
 * and the toggle only updates the bound User's following flag.
 */
package com.milerex.app.ui.user.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.databinding.RecommendUserListViewHolderBinding;
import com.milerex.model.User;
import com.milerex.util.LKIntentFactory;

public class RecommendUserItemViewHolder extends BaseViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private User user;

    private RecommendUserItemViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * The holder is built from the binding's root and keeps the binding, so getBinding works in
     * setUser.
     */
    public static RecommendUserItemViewHolder create(Context context, ViewGroup parent) {
        RecommendUserListViewHolderBinding binding = RecommendUserListViewHolderBinding.inflate(LayoutInflater.from(context), parent, false);
        RecommendUserItemViewHolder viewHolder = new RecommendUserItemViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void setUser(User user) {
        this.user = user;
        // setUser must be called before any click, because both listeners read the stored user.
        getBinding().setVariable(73, user);
        getBinding().setVariable(54, this);//关注button的callback设置
        getBinding().setVariable(21, this);//profile image的callback设置
        getBinding().executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        LKIntentFactory.startUserInfoActivity(view.getContext(), user);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the local model changes here; no request is made from this holder.
        user.setFollowing(b);
    }
}
