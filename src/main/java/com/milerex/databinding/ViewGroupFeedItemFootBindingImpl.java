/*
 * Drives the feed-item footer's visibility from two booleans. Bit 0x1 tracks hideForward, bit 0x2
 * tracks isDeletedFeed and bit 0x4 means "rebind all". Setters store the value, set their bit,
 * notify listeners and request a rebind. executeBindings takes the bits under the lock, then sets
 * the forward button's visibility when any of the three bits is set. It sets the praise layout and
 * reply button only when isDeletedFeed or the full rebind bit is set.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewGroupFeedItemFootBindingImpl extends ViewGroupFeedItemFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.praize_btn, 4);
        sViewsWithIds.put(R.id.praize_count, 5);
        sViewsWithIds.put(R.id.collect_layout, 6);
        sViewsWithIds.put(R.id.collect_btn, 7);
        // Views at indexes 1 to 3 carry binding tags instead of entries here: forwardBtn, replyBtn
        // and praizeLayout, the three views the bindings change.
        sViewsWithIds.put(R.id.collect_count, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGroupFeedItemFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers the root at index 0 and binding indexes 1 to 8 used in the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewGroupFeedItemFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrirex.widget.like.LikeButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.renrirex.widget.like.LikeButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the four views that were located by tag, once their references are
        // held.
        this.forwardBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praizeLayout.setTag(null);
        this.replyBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces both visibility blocks in executeBindings to run, because it
                // falls inside masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            // A null value fails the unboxing with a NullPointerException, and a value that is not
            // a Boolean throws ClassCastException.
            setHideForward((boolean) variable);
        }
        else if (59 == variableId) {
            setIsDeletedFeed((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideForward(boolean HideForward) {
        this.mHideForward = HideForward;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass updates the forward button but leaves the
            // praise layout and reply button alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setIsDeletedFeed(boolean IsDeletedFeed) {
        this.mIsDeletedFeed = IsDeletedFeed;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so changing the deleted state refreshes all three
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then zero under the lock, so a setter that runs mid-pass sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        boolean hideForward = mHideForward;
        // Both fields are read after the bits are cleared, so the pass uses values at least as new
        // as the bits it took.
        boolean isDeletedFeed = mIsDeletedFeed;
        int isDeletedFeedViewGONEViewVISIBLE = 0;
        int forwardBtnVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if(isDeletedFeed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Worked case: setHideForward alone gives bits 0x1, and 0x1 & 0x6 is 0, so this block
            // is skipped and the praise and reply visibility stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                if(isDeletedFeed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // For example, isDeletedFeed true gives GONE for the praise layout and reply
                // button, and false gives VISIBLE.
                isDeletedFeedViewGONEViewVISIBLE = (isDeletedFeed) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // a deleted feed always hides the forward button
            if(isDeletedFeed) {
                // Only the local copy is overridden, so mHideForward and getHideForward keep the
                // caller's value.
                hideForward = true;
            }
            if(hideForward) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // For example, hideForward false with isDeletedFeed true still yields GONE. Both false
            // yield VISIBLE.
            forwardBtnVisibility = (hideForward) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.forwardBtn.setVisibility(forwardBtnVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one computed value, so they are always shown or hidden together.
            this.praizeLayout.setVisibility(isDeletedFeedViewGONEViewVISIBLE);
            this.replyBtn.setVisibility(isDeletedFeedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
