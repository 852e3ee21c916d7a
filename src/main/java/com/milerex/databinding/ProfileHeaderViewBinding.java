/*
 * Declares the binding for the profile_header_view layout. It holds final references to its image,
 * text and layout views, including a ConstraintLayout and three LinearLayouts. Two bindable values
 * belong to it: a User and a ProfileHeaderView.ItemClickHandles object. Their setters are
 * abstract, and the getters return the protected fields as they stand. Instances come from inflate
 * or bind, which pass the layout resource to the data binding library and return its concrete
 * subclass.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.ProfileHeaderView;

public abstract class ProfileHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ConstraintLayout profileHeaderViewRoot;

  @NonNull
  public final CircleImageView profileIvCircleAvatar;

  @NonNull
  public final LinearLayout profileLlFans;

  @NonNull
  public final LinearLayout profileLlFollow;

  @NonNull
  public final LinearLayout profileLlStatus;

  @NonNull
  public final TextView profileTvDesc;

  @NonNull
  public final TextView profileTvFollow;

  @NonNull
  public final TextView profileTvUserName;

  @NonNull
  public final TextView profileTvUserTag;

  @NonNull
  public final TextView tvBtnMessage;

  @NonNull
  public final View vRedAvatarCircle;

  @NonNull
  public final View vWhiteAvatarCircle;

  /**
   * Nothing in this class assigns it, so getUser returns null unless a subclass has set it.
   */
  @Bindable
  protected User mUser;

  /**
   * The same pattern applies to the handler object: this class only reads it back through
   * getItemClickHandles.
   */
  @Bindable
  protected ProfileHeaderView.ItemClickHandles mItemClickHandles;

  /**
   * Only a subclass calls this, passing views it has already located; each field is fixed
   * afterwards.
   */
  protected ProfileHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHat, ConstraintLayout profileHeaderViewRoot, CircleImageView profileIvCircleAvatar,
      LinearLayout profileLlFans, LinearLayout profileLlFollow, LinearLayout profileLlStatus,
      TextView profileTvDesc, TextView profileTvFollow, TextView profileTvUserName,
      TextView profileTvUserTag, TextView tvBtnMessage, View vRedAvatarCircle,
      View vWhiteAvatarCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHat = ivHat;
    this.profileHeaderViewRoot = profileHeaderViewRoot;
    this.profileIvCircleAvatar = profileIvCircleAvatar;
    this.profileLlFans = profileLlFans;
    this.profileLlFollow = profileLlFollow;
    this.profileLlStatus = profileLlStatus;
    this.profileTvDesc = profileTvDesc;
    this.profileTvFollow = profileTvFollow;
    this.profileTvUserName = profileTvUserName;
    this.profileTvUserTag = profileTvUserTag;
    this.tvBtnMessage = tvBtnMessage;
    this.vRedAvatarCircle = vRedAvatarCircle;
    this.vWhiteAvatarCircle = vWhiteAvatarCircle;
  }

  /**
   * The abstract setter leaves storing the user and scheduling any rebind to the subclass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Also abstract, so getItemClickHandles returns null until a subclass implementation stores a
   * value.
   */
  public abstract void setItemClickHandles(@Nullable ProfileHeaderView.ItemClickHandles itemClickHandles);

  @Nullable
  public ProfileHeaderView.ItemClickHandles getItemClickHandles() {
    return mItemClickHandles;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; otherwise it matches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_header_view under the given parent; attachToRoot decides whether the root
    // is added to it.
    return ViewDataBinding.<ProfileHeaderViewBinding>inflateInternal(inflater, R.layout.profile_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ProfileHeaderViewBinding>inflateInternal(inflater, R.layout.profile_header_view, null, false, component);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (ProfileHeaderViewBinding)bind(component, view, R.layout.profile_header_view);
  }
}
