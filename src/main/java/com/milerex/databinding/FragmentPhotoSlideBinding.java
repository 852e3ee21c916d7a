/*
 * Gives typed access to the two views of the fragment_photo_slide layout: a FrameLayout container
 * and a ZoomableImageViewPlus image view. The inflate overloads build the layout, and bind wraps a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so every path
 * reaches inflateInternal or bind with the same layout id. The view references are final and
 * assigned only in the constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.component.widget.ZoomableImageViewPlus;

public abstract class FragmentPhotoSlideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ZoomableImageViewPlus photoView;

  /**
   * The concrete subclass supplies the container and image views found in the layout, and the
   * superclass stores the root and component.
   */
  protected FragmentPhotoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ZoomableImageViewPlus photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.photoView = photoView;
  }

  @NonNull
  public static FragmentPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoSlideBinding>inflateInternal(inflater, R.layout.fragment_photo_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the returned root unattached, so
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentPhotoSlideBinding>inflateInternal(inflater, R.layout.fragment_photo_slide, null, false, component);
  }

  public static FragmentPhotoSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPhotoSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for fragment_photo_slide to this class.
    return (FragmentPhotoSlideBinding)bind(component, view, R.layout.fragment_photo_slide);
  }
}
