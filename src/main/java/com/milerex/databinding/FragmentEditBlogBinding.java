/*
 * Gives typed access to the eight id-bearing views of the fragment_edit_blog layout and stores its
 * two Boolean variables for a subclass to bind. Each static inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and passes it on. Every path
 * therefore ends in the library's inflateInternal or bind with R.layout.fragment_edit_blog. The
 * setters are abstract: FragmentEditBlogBindingImpl stores the value, marks it dirty and schedules
 * a rebind, while the getters here only read the stored field.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Holds the title, the text-and-photo list, the emotion panel and the tool buttons of fragment_edit_blog. hideImageBtn hides the image button; titleFocus turns the buttons that insert into the text list off while the title is being edited.
 */
public abstract class FragmentEditBlogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAt;

  @NonNull
  public final android.widget.TextView btnEmotion;

  @NonNull
  public final android.widget.TextView btnImage;

  @NonNull
  public final com.milerex.app.ui.publish.widget.EmotionPanelView emotionPanel;

  @NonNull
  public final com.milerex.app.ui.publish.widget.EditBlogListView etListView;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.TextView tvSearchTopics;

  @NonNull
  public final android.view.View vTitleDivider;

  /**
   * Null until setTitleFocus runs; getTitleFocus returns that null unchanged, and the binding code
   * unboxes null as false.
   */
  @Bindable
  protected java.lang.Boolean mTitleFocus;

  /**
   * Null until setHideImageBtn runs; a null value leaves the image button visible.
   */
  @Bindable
  protected java.lang.Boolean mHideImageBtn;

  /**
   * _localFieldCount is how many observable fields the binding watches; each view argument is kept
   * unchanged in its final field.
   */
  protected FragmentEditBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAt,
      android.widget.TextView btnEmotion,
      android.widget.TextView btnImage,
      com.milerex.app.ui.publish.widget.EmotionPanelView emotionPanel,
      com.milerex.app.ui.publish.widget.EditBlogListView etListView,
      android.widget.EditText etTitle,
      android.widget.TextView tvSearchTopics,
      android.view.View vTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAt = btnAt;
    this.btnEmotion = btnEmotion;
    this.btnImage = btnImage;
    this.emotionPanel = emotionPanel;
    this.etListView = etListView;
    this.etTitle = etTitle;
    this.tvSearchTopics = tvSearchTopics;
    this.vTitleDivider = vTitleDivider;
  }

  public abstract void setTitleFocus(@Nullable java.lang.Boolean titleFocus);

  @Nullable
  public java.lang.Boolean getTitleFocus() {
    return mTitleFocus;
  }

  public abstract void setHideImageBtn(@Nullable java.lang.Boolean hideImageBtn);

  @Nullable
  public java.lang.Boolean getHideImageBtn() {
    return mHideImageBtn;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentEditBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBlogBinding>inflateInternal(inflater, R.layout.fragment_edit_blog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBlogBinding>inflateInternal(inflater, R.layout.fragment_edit_blog, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_edit_blog layout; the result is cast to
   * this type.
   */
  public static FragmentEditBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBlogBinding)bind(component, view, R.layout.fragment_edit_blog);
  }
}
