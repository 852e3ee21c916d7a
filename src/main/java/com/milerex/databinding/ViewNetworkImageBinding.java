/*
 * Gives typed access to the one image view in the view_network_image layout, plus the static ways
 * to get a binding for it. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass fills the view field
 * through the protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewNetworkImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the layout, and final
   * from then on.
   */
  @NonNull
  public final LKNetworkImageView ivImage;

  protected ViewNetworkImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView ivImage) {
    // The base state has to be built before the field is assigned. The int counts the observed
    // local fields, and the subclass passes zero for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewNetworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewNetworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast target comes from the type argument, so the layout id given here must be one whose
    // binding class is this type.
    return ViewDataBinding.<ViewNetworkImageBinding>inflateInternal(inflater, R.layout.view_network_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewNetworkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewNetworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and no attach, so the returned root has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<ViewNetworkImageBinding>inflateInternal(inflater, R.layout.view_network_image, null, false, bindingComponent);
  }

  public static ViewNetworkImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewNetworkImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding class is looked up from the layout id passed here, so the view must have been
    // inflated from view_network_image for the cast to hold.
    return (ViewNetworkImageBinding)bind(bindingComponent, view, R.layout.view_network_image);
  }
}
