package com.milerex.app.ui.user.profile.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milerex.app.ui.viewholder.BaseViewHolder;

/**
 * Base of the profile home sections: each keeps the binding it was inflated with and the id of the
 * user whose profile it shows.
 */
public class ProfileMainBaseViewHolder extends BaseViewHolder {
    private ViewDataBinding binding;
    private int userId;

    public ProfileMainBaseViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
