/*
 * Declares the typed binding for the my_account layout. It holds one final reference per view with
 * an id, plus the bindable User whose values fill the nickname, description, location and avatar.
 * Callers get an instance only through inflate or bind, which pass the layout resource to the data
 * binding library. The library then builds the concrete subclass and calls this constructor. After
 * that, setUser hands a new model to the subclass, and getUser returns the field as last assigned.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;

public abstract class MyAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarLay;

  @NonNull
  public final RelativeLayout descLay;

  @NonNull
  public final RelativeLayout locationLay;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final RelativeLayout nickLay;

  @NonNull
  public final TextView text;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView userDescLabel;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userLocationLabel;

  @NonNull
  public final TextView userNickname;

  /**
   * Starts null and is read back unchanged by getUser; the subclass assigns it in setUser and
   * reads it again during each binding pass.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass passes views it has already located in the inflated tree, so each field is
   * non-null and fixed for the life of the binding.
   */
  protected MyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatarLay, RelativeLayout descLay, RelativeLayout locationLay,
      TextView nickLabel, RelativeLayout nickLay, TextView text, CircleImageView userAvatar,
      TextView userDesc, TextView userDescLabel, TextView userLocation, TextView userLocationLabel,
      TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLay = avatarLay;
    this.descLay = descLay;
    this.locationLay = locationLay;
    this.nickLabel = nickLabel;
    this.nickLay = nickLay;
    this.text = text;
    this.userAvatar = userAvatar;
    this.userDesc = userDesc;
    this.userDescLabel = userDescLabel;
    this.userLocation = userLocation;
    this.userLocationLabel = userLocationLabel;
    this.userNickname = userNickname;
  }

  /**
   * The subclass stores the user and marks bindings dirty; the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the non-deprecated overloads behave exactly
    // like the deprecated ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAccountBinding>inflateInternal(inflater, R.layout.my_account, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<MyAccountBinding>inflateInternal(inflater, R.layout.my_account, null, false, component);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyAccountBinding)bind(component, view, R.layout.my_account);
  }
}
