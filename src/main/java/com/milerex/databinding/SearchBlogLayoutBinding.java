/*
 * Binds the search_blog_layout layout and exposes as final fields a radio group, three sort radio
 * buttons, an only-title check box, a recycler view and a swipe refresh container. The class
 * carries no bindable variables; it only stores the views that a subclass hands to its
 * constructor. Its static inflate overloads fall back to DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal with the layout id, and bind wraps a view that is already
 * inflated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class SearchBlogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOnlyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton sortByDefault;

  @NonNull
  public final RadioButton sortByPopularity;

  @NonNull
  public final RadioButton sortByTime;

  @NonNull
  public final RadioGroup sortTypeGroup;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

  /**
   * The concrete subclass supplies the views in this parameter order, taking each from its own
   * slot of the mapped view array.
   */
  protected SearchBlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOnlyTitle, RecyclerView recyclerView, RadioButton sortByDefault,
      RadioButton sortByPopularity, RadioButton sortByTime, RadioGroup sortTypeGroup,
      MySwipeRefreshLayoutV2 swipeRefreshLayoutV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnlyTitle = cbOnlyTitle;
    this.recyclerView = recyclerView;
    this.sortByDefault = sortByDefault;
    this.sortByPopularity = sortByPopularity;
    this.sortByTime = sortByTime;
    this.sortTypeGroup = sortTypeGroup;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
  }

  @NonNull
  public static SearchBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for this layout id.
    return ViewDataBinding.<SearchBlogLayoutBinding>inflateInternal(inflater, R.layout.search_blog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view with no parent.
    return ViewDataBinding.<SearchBlogLayoutBinding>inflateInternal(inflater, R.layout.search_blog_layout, null, false, component);
  }

  public static SearchBlogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchBlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as this layout; the cast narrows the base result.
    return (SearchBlogLayoutBinding)bind(component, view, R.layout.search_blog_layout);
  }
}
