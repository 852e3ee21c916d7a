/*
 * Declares the typed handle for the vote_candidate_item_view layout. Public final fields expose
 * its nine views, mCandidate holds the bound VoteCandidate, and the static inflate and bind
 * overloads create or attach an instance through the data binding library. The candidate is set
 * through the abstract setCandidate, which the concrete subclass implements to store it and
 * schedule a view update.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.VoteCandidate;
import com.milerex.widget.CircleLabelView;

public abstract class VoteCandidateItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View vProgress;

  @NonNull
  public final CheckBox voteCheckbox;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final TextView voteDesc;

  @NonNull
  public final TextView voteLink;

  @NonNull
  public final TextView voteName;

  @NonNull
  public final TextView votePercent;

  @NonNull
  public final CircleLabelView voteRank;

  @NonNull
  public final LinearLayout voteRight;

  @Bindable
  protected VoteCandidate mCandidate;

  /**
   * Receives the views the subclass has already located and stores them; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected VoteCandidateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vProgress, CheckBox voteCheckbox, TextView voteCount, TextView voteDesc,
      TextView voteLink, TextView voteName, TextView votePercent, CircleLabelView voteRank,
      LinearLayout voteRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vProgress = vProgress;
    this.voteCheckbox = voteCheckbox;
    this.voteCount = voteCount;
    this.voteDesc = voteDesc;
    this.voteLink = voteLink;
    this.voteName = voteName;
    this.votePercent = votePercent;
    this.voteRank = voteRank;
    this.voteRight = voteRight;
  }

  /**
   * Implemented by the concrete subclass; getCandidate returns whatever was last stored here, null
   * included.
   */
  public abstract void setCandidate(@Nullable VoteCandidate candidate);

  @Nullable
  public VoteCandidate getCandidate() {
    return mCandidate;
  }

  /**
   * Uses the default component; root and attachToRoot carry their usual LayoutInflater meaning.
   */
  @NonNull
  public static VoteCandidateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteCandidateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, which inflates the layout
    // and returns its binding.
    return ViewDataBinding.<VoteCandidateItemViewBinding>inflateInternal(inflater, R.layout.vote_candidate_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoteCandidateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteCandidateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and the caller must
    // add it to a container.
    return ViewDataBinding.<VoteCandidateItemViewBinding>inflateInternal(inflater, R.layout.vote_candidate_item_view, null, false, component);
  }

  public static VoteCandidateItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteCandidateItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding for this layout to a view that is already inflated.
    return (VoteCandidateItemViewBinding)bind(component, view, R.layout.vote_candidate_item_view);
  }
}
