/*
 * Implements FeedMomentItemBinding by turning its eleven variables into view visibility, plain
 * text and rich text. Each setter stores its value, sets one bit from 0x1 to 0x400 in mDirtyFlags,
 * and requests a rebind. invalidateAll sets 0x800, which every mask includes, so the first pass
 * updates every bound view. executeBindings takes and clears the flags under the lock, computes
 * values only for the groups whose mask overlaps them, and then pushes just those values to the
 * views. Most variables map a view to VISIBLE or GONE, while fixedTop and userId together decide
 * the sticky icon and label.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.util.LayoutUtils;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKFollowButton;
import com.milerex.widget.feed_bar.FeedItemFootViewGroup;
import com.milerex.widget.richtext.RichTextView;

public class FeedMomentItemBindingImpl extends FeedMomentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 17 to 23 hold views found by id;
   * mapBindings fills the slots below 17 from the bound views of the layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.avatar_img, 17);
    sViewsWithIds.put(R.id.iv_hat, 18);
    sViewsWithIds.put(R.id.user_name, 19);
    sViewsWithIds.put(R.id.user_tag, 20);
    sViewsWithIds.put(R.id.addtime_tv, 21);
    sViewsWithIds.put(R.id.multiple_select_iv, 22);
    sViewsWithIds.put(R.id.feedbottombar, 23);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A view with no public field: mboundView7 takes stickyIconVisibility, while mboundView8 takes
   * both stickyText and fixedTopVisibility.
   */
  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final TextView mboundView8;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FeedMomentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 24 views, slots 0 to 23, into an array before the private constructor casts them to
    // their fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FeedMomentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable objects are tracked, which is why onFieldChange
    // always returns false. Each cast assumes the layout puts the matching view type in that slot.
    super(bindingComponent, root, 0
        , (TextView) bindings[21]
        , (CircleImageView) bindings[17]
        , (LKFollowButton) bindings[5]
        , (ImageButton) bindings[3]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[12]
        , (FeedItemFootViewGroup) bindings[23]
        , (FlexboxLayout) bindings[16]
        , (ImageView) bindings[18]
        , (ImageView) bindings[1]
        , (ImageView) bindings[22]
        , (RichTextView) bindings[11]
        , (RichTextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (View) bindings[4]
        , (View) bindings[15]
        );
    // Resets the tags the layout gave the bound views now that each one is held in a field.
    this.btnFollow.setTag(null);
    this.btnMomentClose.setTag(null);
    this.btnMultipleSelect.setTag(null);
    this.btnSetTop.setTag(null);
    this.feedHasdeleted.setTag(null);
    this.feedInfoContainerLay.setTag(null);
    this.flexBoxLayout.setTag(null);
    this.ivMomentAd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvForwardName.setTag(null);
    this.tvForwardText.setTag(null);
    this.tvMomentAd.setTag(null);
    this.tvTopic.setTag(null);
    this.vDivider1.setTag(null);
    this.view3.setTag(null);
    // Marks root as belonging to this binding, so a later bind call on the same view finds this
    // instance.
    setRootTag(root);
    // Forces a full first pass so every view gets a value even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing them in; 0x800 alone is enough because every mask in
        // executeBindings includes it.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x800 from invalidateAll, means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (95 == variableId) {
      setShowGroupInfo((boolean) variable);
    }
    else if (36 == variableId) {
      setFeed((Feed) variable);
    }
    else if (94 == variableId) {
      setShowFeedInfoLazy((boolean) variable);
    }
    else if (43 == variableId) {
      setForwardText((String) variable);
    }
    else if (37 == variableId) {
      setFixedTop((boolean) variable);
    }
    else if (81 == variableId) {
      setMultiple((boolean) variable);
    }
    else if (97 == variableId) {
      setShowSetTopBtn((boolean) variable);
    }
    else if (98 == variableId) {
      setShowTag((boolean) variable);
    }
    else if (93 == variableId) {
      setShowDeleted((boolean) variable);
    }
    else if (113 == variableId) {
      setUserId((int) variable);
    }
    else if (42 == variableId) {
      setForwardName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same order: store the value, set its own dirty bit under the lock,
   * notify the property id, then schedule a rebind. Here the bit is 0x1 and the id is 95. The bit
   * is set before the rebind request so that the pending pass sees the change.
   */
  public void setShowGroupInfo(boolean ShowGroupInfo) {
    this.mShowGroupInfo = ShowGroupInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  /**
   * Only the reference is tracked: changes made inside the same Feed object are not picked up
   * until setFeed or invalidateAll runs again.
   */
  public void setFeed(@Nullable Feed Feed) {
    this.mFeed = Feed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setShowFeedInfoLazy(boolean ShowFeedInfoLazy) {
    this.mShowFeedInfoLazy = ShowFeedInfoLazy;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  public void setForwardText(@Nullable String ForwardText) {
    this.mForwardText = ForwardText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  public void setFixedTop(boolean FixedTop) {
    this.mFixedTop = FixedTop;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setMultiple(boolean Multiple) {
    this.mMultiple = Multiple;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  public void setShowSetTopBtn(boolean ShowSetTopBtn) {
    this.mShowSetTopBtn = ShowSetTopBtn;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  public void setShowTag(boolean ShowTag) {
    this.mShowTag = ShowTag;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  public void setShowDeleted(boolean ShowDeleted) {
    this.mShowDeleted = ShowDeleted;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  /**
   * Bit 0x200 feeds two groups, the sticky label text (mask 0xa00) and the sticky icon (mask
   * 0xa10), so changing the user id refreshes both.
   */
  public void setUserId(int UserId) {
    this.mUserId = UserId;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  public void setForwardName(@Nullable String ForwardName) {
    this.mForwardName = ForwardName;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing arriving here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setter that runs during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Works from local copies so that every view in one pass sees the same values.
    boolean showGroupInfo = mShowGroupInfo;
    Feed feed = mFeed;
    boolean showFeedInfoLazy = mShowFeedInfoLazy;
    String forwardText = mForwardText;
    boolean fixedTop = mFixedTop;
    boolean multiple = mMultiple;
    boolean showSetTopBtn = mShowSetTopBtn;
    boolean showTag = mShowTag;
    boolean showDeleted = mShowDeleted;
    int userId = mUserId;
    String forwardName = mForwardName;
    // Zero is View.VISIBLE. Each result is applied only under the same mask that computed it, so
    // these defaults never reach a view.
    int showGroupInfoVisibility = 0;
    int feedIsAdVisibility = 0;
    int showFeedInfoLazyVisibility = 0;
    int forwardTextVisibility = 0;
    int fixedTopVisibility = 0;
    int multipleVisibility = 0;
    int showSetTopBtnVisibility = 0;
    int showTagVisibility = 0;
    int showDeletedVisibility = 0;
    String stickyText = null;
    int forwardNameVisibility = 0;
    int stickyIconVisibility = 0;

    // Each block tests its variable's bit together with 0x800. For example, after setMultiple
    // alone the flags are 0x20, so only the 0x820 block runs and only btnMultipleSelect changes.
    if ((dirtyFlags & 0x801L) != 0) {
        if((dirtyFlags & 0x801L) != 0) {
            if(showGroupInfo) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }

        // read showGroupInfo ? View.VISIBLE : View.GONE
        showGroupInfoVisibility = ((showGroupInfo) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x802L) != 0) {
        boolean feedIsAd = false;

        // A null feed counts as not an ad, so the five views driven by feed.isAd() become GONE.
        if (feed != null) {
            // read feed != null ? feed.isAd() : false
            feedIsAd = feed.isAd();
        }
        if((dirtyFlags & 0x802L) != 0) {
            if(feedIsAd) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // read feed.isAd() ? View.VISIBLE : View.GONE
        feedIsAdVisibility = ((feedIsAd) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x804L) != 0) {
        // The test is inverted: showFeedInfoLazy true shows feedInfoContainerLay, and false hides
        // it.
        boolean notShowFeedInfoLazy = !showFeedInfoLazy;

        if((dirtyFlags & 0x804L) != 0) {
            if(notShowFeedInfoLazy) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }

        // read !showFeedInfoLazy ? View.GONE : View.VISIBLE
        showFeedInfoLazyVisibility = ((notShowFeedInfoLazy) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x808L) != 0) {
        // read TextUtils.isEmpty(forwardText)
        boolean forwardTextEmpty = TextUtils.isEmpty(forwardText);

        if((dirtyFlags & 0x808L) != 0) {
            if(forwardTextEmpty) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }

        // read TextUtils.isEmpty(forwardText) ? View.GONE : View.VISIBLE
        forwardTextVisibility = ((forwardTextEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Runs when fixedTop (0x10) or userId (0x200) changed, because the sticky icon depends on
    // both. The inner 0x810 checks cover mboundView8's visibility, which depends on fixedTop
    // alone.
    if ((dirtyFlags & 0xa10L) != 0) {
        if((dirtyFlags & 0xa10L) != 0) {
            // When fixedTop is false, bit 0x40000 is set, and that bit is what later allows
            // isNotMine to be called.
            if(fixedTop) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x810L) != 0) {
            if(fixedTop) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // read fixedTop ? View.VISIBLE : View.GONE
            fixedTopVisibility = ((fixedTop) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0x820L) != 0) {
        if((dirtyFlags & 0x820L) != 0) {
            if(multiple) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }

        // read multiple ? View.VISIBLE : View.GONE
        multipleVisibility = ((multiple) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x840L) != 0) {
        if((dirtyFlags & 0x840L) != 0) {
            if(showSetTopBtn) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }

        // read showSetTopBtn ? View.VISIBLE : View.GONE
        showSetTopBtnVisibility = ((showSetTopBtn) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x880L) != 0) {
        if((dirtyFlags & 0x880L) != 0) {
            if(showTag) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }

        // read showTag ? View.VISIBLE : View.GONE
        showTagVisibility = ((showTag) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x900L) != 0) {
        if((dirtyFlags & 0x900L) != 0) {
            if(showDeleted) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }

        // read showDeleted ? View.VISIBLE : View.GONE
        showDeletedVisibility = ((showDeleted) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xa00L) != 0) {
        // read LayoutUtils.isMine(userId)
        boolean mine = LayoutUtils.isMine(userId);

        if((dirtyFlags & 0xa00L) != 0) {
            if(mine) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read LayoutUtils.isMine(userId) ? R.string.stickied : R.string.sticking
        stickyText = mboundView8.getResources().getString((mine) ? (R.string.stickied) : (R.string.sticking));
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        // read TextUtils.isEmpty(forwardName)
        boolean forwardNameEmpty = TextUtils.isEmpty(forwardName);

        if((dirtyFlags & 0xc00L) != 0) {
            if(forwardNameEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        // read TextUtils.isEmpty(forwardName) ? View.GONE : View.VISIBLE
        forwardNameVisibility = ((forwardNameEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    // only looked up when fixedTop is false
    boolean notMine = ((dirtyFlags & 0x40000L) != 0) ? LayoutUtils.isNotMine(userId) : false;

    if ((dirtyFlags & 0xa10L) != 0) {
        // read fixedTop ? true : LayoutUtils.isNotMine(userId)
        boolean hideStickyIcon = (fixedTop) ? (true) : (notMine);

        if((dirtyFlags & 0xa10L) != 0) {
            if(hideStickyIcon) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // read hideStickyIcon ? View.GONE : View.VISIBLE
        stickyIconVisibility = ((hideStickyIcon) ? (View.GONE) : (View.VISIBLE));
    }

    // View writes start here. Each view is touched only when its mask overlaps the taken flags, so
    // unchanged views keep their current state.
    if ((dirtyFlags & 0x802L) != 0) {
        this.btnFollow.setVisibility(feedIsAdVisibility);
        this.btnMomentClose.setVisibility(feedIsAdVisibility);
        this.ivMomentAd.setVisibility(feedIsAdVisibility);
        this.tvMomentAd.setVisibility(feedIsAdVisibility);
        this.vDivider1.setVisibility(feedIsAdVisibility);
    }
    if ((dirtyFlags & 0x820L) != 0) {
        this.btnMultipleSelect.setVisibility(multipleVisibility);
    }
    if ((dirtyFlags & 0x840L) != 0) {
        this.btnSetTop.setVisibility(showSetTopBtnVisibility);
    }
    if ((dirtyFlags & 0x900L) != 0) {
        this.feedHasdeleted.setVisibility(showDeletedVisibility);
    }
    if ((dirtyFlags & 0x804L) != 0) {
        this.feedInfoContainerLay.setVisibility(showFeedInfoLazyVisibility);
    }
    if ((dirtyFlags & 0x880L) != 0) {
        // One switch drives two views: flexBoxLayout and view3 are shown or hidden together.
        this.flexBoxLayout.setVisibility(showTagVisibility);
        this.view3.setVisibility(showTagVisibility);
    }
    if ((dirtyFlags & 0xa10L) != 0) {
        this.mboundView7.setVisibility(stickyIconVisibility);
    }
    if ((dirtyFlags & 0xa00L) != 0) {
        // mboundView8 is written under two masks: a userId change updates its text, and a fixedTop
        // change updates its visibility.
        TextViewBindingAdapter.setText(this.mboundView8, stickyText);
    }
    if ((dirtyFlags & 0x810L) != 0) {
        this.mboundView8.setVisibility(fixedTopVisibility);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        this.tvForwardName.setVisibility(forwardNameVisibility);
        // A null or empty name is still passed to setRichText while the view is set to GONE.
        this.tvForwardName.setRichText(forwardName);
    }
    if ((dirtyFlags & 0x808L) != 0) {
        this.tvForwardText.setVisibility(forwardTextVisibility);
        this.tvForwardText.setRichText(forwardText);
    }
    if ((dirtyFlags & 0x801L) != 0) {
        // tvTopic follows showGroupInfo and is updated only when bit 0x1 or 0x800 was set.
        this.tvTopic.setVisibility(showGroupInfoVisibility);
    }
  }
}
