/*
 * Keeps six views of a user row in step with one User object and uses the bits in mDirtyFlags to
 * decide when to write them. setUser, or setVariable with id 112, stores the User, sets bit 0x1
 * and asks for a rebind, while invalidateAll replaces the flags with 0x2. executeBindings later
 * takes a snapshot of the flags and clears them under the object lock. When either bit of 0x3 is
 * set, it copies the avatar URL, name, tag, description and following state into the views and
 * hides the tag and description views when their text is empty.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecommendUserListViewHolderBindingImpl extends RecommendUserListViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because every view is found through its binding tag, not by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.CheckBox mboundView5;

  public RecommendUserListViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 is the root LinearLayout, 1 the avatar, 2 to 4 the text views and 5 the
    // check box, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecommendUserListViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.milerex.widget.CircleImageView) bindings[1]
        );
    // Each view's tag is cleared after lookup, so the tag is free for other use.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.CheckBox) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the views are filled on the first pass, even before any User is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests the mask
        // 0x3.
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
    // 112 is the binding id of the "user" variable
    if (112 == variableId) {
      setUser((com.milerex.model.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.milerex.model.User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that the "user" property, id 112, changed.
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Edits made inside a User that is already bound do not trigger a rebind here; only another
    // setUser or invalidateAll marks the views dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means that a setUser running during this pass sets fresh bits for
      // the next pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String userSmallAvatar = null;
    int userTagEmptyViewGONEViewVISIBLE = 0;
    boolean userTagEmpty = false;
    int userDescEmptyViewGONEViewVISIBLE = 0;
    java.lang.String userName = null;
    boolean userFollowing = false;
    java.lang.String userTag = null;
    boolean userDescEmpty = false;
    java.lang.String userDesc = null;
    com.milerex.model.User user = mUser;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every string stays null and following stays false;
                // TextUtils.isEmpty(null) is true, so the tag and description views end up GONE.
                if (user != null) {
                    // read user.smallAvatar
                    userSmallAvatar = user.getSmallAvatar();
                    // read user.name
                    userName = user.getName();
                    // read user.following
                    userFollowing = user.isFollowing();
                    // read user.tag
                    userTag = user.getTag();
                    // read user.desc
                    userDesc = user.getDesc();
                }


                // read TextUtils.isEmpty(user.desc)
                userDescEmpty = android.text.TextUtils.isEmpty(userDesc);
                // read TextUtils.isEmpty(user.tag)
                userTagEmpty = android.text.TextUtils.isEmpty(userTag);
        if((dirtyFlags & 0x3L) != 0) {
            if(userDescEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userTagEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read TextUtils.isEmpty(user.desc) ? View.GONE : View.VISIBLE
                userDescEmptyViewGONEViewVISIBLE = ((userDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(user.tag) ? View.GONE : View.VISIBLE
                userTagEmptyViewGONEViewVISIBLE = ((userTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a User with tag "" and desc "Runs daily" sets the tag view to GONE and shows the
    // description, because only the empty tag makes isEmpty return true.
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivAvatar.setImageUrl(userSmallAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userTag);
        this.mboundView3.setVisibility(userTagEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userDesc);
        this.mboundView4.setVisibility(userDescEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, userFollowing);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(user.desc) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): TextUtils.isEmpty(user.desc) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): TextUtils.isEmpty(user.tag) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): TextUtils.isEmpty(user.tag) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
