/*
 * Concrete binding for moment_rec_user_item that copies one User onto the item's views.
 * mapBindings fills a 9-slot array. Slots 0 to 4 (root, avatar, name text, description text,
 * follow button) are the views with bound expressions and are found through their layout tags,
 * while slots 5 to 8 come from the id table. setUser and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears the bits and, if 0x1 or 0x2 was set,
 * pushes the user's name, description, small avatar and following flag to the views.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class MomentRecUserItemBindingImpl extends MomentRecUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only the views without expressions, numbered after the tagged slots 1 to 4.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.header_lay, 6);
        sViewsWithIds.put(R.id.close_rec_view, 7);
        sViewsWithIds.put(R.id.bottom_lay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MomentRecUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MomentRecUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.milerex.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.milerex.widget.LKFollowButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Removes the marker tags mapBindings used to find these expression-bound views.
        this.circleAvatar.setTag(null);
        this.followBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a user change; the 0x3 mask in
                // executeBindings catches either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the generated id of the "user" variable
        if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else {
            // Any other id is rejected, so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.milerex.model.User User) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // user.
        this.mUser = User;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit, so a full rebind already requested is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the user property (id 112) before the rebind is scheduled.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setUser during the pass sets fresh bits and
            // triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.User user = mUser;
        java.lang.String userName = null;
        int userFollowingVISIBLEGONE = 0;
        java.lang.String userDesc = null;
        java.lang.String userSmallAvatar = null;
        boolean userFollowing = false;
        boolean userDescIsEmpty = false;

        // A new user (0x1) or a full invalidation (0x2) recomputes every value; with neither bit
        // set the pass changes no view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every value stays null or false: the avatar gets a null URL,
                // the follow button is unselected, both texts become null and the description is
                // hidden.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.desc
                    userDesc = user.getDesc();
                    // read user.smallAvatar
                    userSmallAvatar = user.getSmallAvatar();
                    // read user.following
                    userFollowing = user.isFollowing();
                }


                // read TextUtils.isEmpty(user.desc)
                userDescIsEmpty = android.text.TextUtils.isEmpty(userDesc);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDescIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(user.desc) ? View.GONE : View.VISIBLE
                userFollowingVISIBLEGONE = ((userDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.circleAvatar.setCircleImageUrl(userSmallAvatar);
            this.followBtn.setFollowed_selected(userFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userDesc);
            // userFollowingVISIBLEGONE depends only on the description: a null or "" desc hides
            // mboundView3 with View.GONE, while a desc of "Runner" shows it with View.VISIBLE.
            this.mboundView3.setVisibility(userFollowingVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
