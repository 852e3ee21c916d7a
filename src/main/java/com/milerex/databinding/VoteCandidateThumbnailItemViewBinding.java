/*
 * Declares the typed handle for the vote_candidate_thumbnail_item_view layout, which has a network
 * image logo and a votedLayout container but no progress view. Ten public final fields expose the
 * views, and mCandidate holds the bound VoteCandidate set through the abstract setCandidate. The
 * static inflate and bind overloads create or attach a binding for this one layout through the
 * data binding library.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.VoteCandidate;
import com.milerex.widget.CircleLabelView;
import com.milerex.widget.LKNetworkImageView;

public abstract class VoteCandidateThumbnailItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox voteCheckbox;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final TextView voteDesc;

  @NonNull
  public final TextView voteLink;

  @NonNull
  public final LKNetworkImageView voteLogo;

  @NonNull
  public final TextView voteName;

  @NonNull
  public final TextView votePercent;

  @NonNull
  public final CircleLabelView voteRank;

  @NonNull
  public final LinearLayout voteRight;

  @NonNull
  public final ConstraintLayout votedLayout;

  @Bindable
  protected VoteCandidate mCandidate;

  /**
   * Stores the views the subclass has located, so the parameter order must match the order the
   * subclass passes them in.
   */
  protected VoteCandidateThumbnailItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox voteCheckbox, TextView voteCount, TextView voteDesc,
      TextView voteLink, LKNetworkImageView voteLogo, TextView voteName, TextView votePercent,
      CircleLabelView voteRank, LinearLayout voteRight, ConstraintLayout votedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteCheckbox = voteCheckbox;
    this.voteCount = voteCount;
    this.voteDesc = voteDesc;
    this.voteLink = voteLink;
    this.voteLogo = voteLogo;
    this.voteName = voteName;
    this.votePercent = votePercent;
    this.voteRank = voteRank;
    this.voteRight = voteRight;
    this.votedLayout = votedLayout;
  }

  /**
   * Implemented by the concrete subclass; getCandidate returns whatever this last stored, null
   * included.
   */
  public abstract void setCandidate(@Nullable VoteCandidate candidate);

  @Nullable
  public VoteCandidate getCandidate() {
    return mCandidate;
  }

  @NonNull
  public static VoteCandidateThumbnailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload using the default component; the three-argument form keeps LayoutInflater's parent
    // and attach choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteCandidateThumbnailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the detached variant below are where every inflate path ends, both tied to this
    // layout id.
    return ViewDataBinding.<VoteCandidateThumbnailItemViewBinding>inflateInternal(inflater, R.layout.vote_candidate_thumbnail_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoteCandidateThumbnailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteCandidateThumbnailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives an unattached root and must add it to a
    // container.
    return ViewDataBinding.<VoteCandidateThumbnailItemViewBinding>inflateInternal(inflater, R.layout.vote_candidate_thumbnail_item_view, null, false, component);
  }

  public static VoteCandidateThumbnailItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteCandidateThumbnailItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding for this layout to a view that is already inflated.
    return (VoteCandidateThumbnailItemViewBinding)bind(component, view, R.layout.vote_candidate_thumbnail_item_view);
  }
}
