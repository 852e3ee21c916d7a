/*
 * Binds a Feed's forward text into statusText for the holder_forward_null layout. setFeed stores
 * the feed, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object's lock. If either bit is set,
 * it pushes feed.getForwardText(), or null when there is no feed, into statusText.setRichText. No
 * other view is updated from data.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class HolderForwardNullBindingImpl extends HolderForwardNullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding marker get fixed slots in the bindings array:
        // userlay 2 and feed_hasdeleted 3. Slot 0 is the root and slot 1 is statusText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userlay, 2);
        sViewsWithIds.put(R.id.feed_hasdeleted, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderForwardNullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 4-slot array, one per view that the private
        // constructor casts, in the order the super call expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderForwardNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current feed, or the null-feed text,
        // even before setFeed is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing overwrites the all-ones initial value. 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state, so a caller can tell that this layout
        // has no such variable.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is reading and clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Flags are copied and zeroed together, so a setFeed arriving during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = mFeed;
        java.lang.String feedForwardText = null;

        // Example: after setFeed alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the text is read.
        // With a null feed the text stays null.
        if ((dirtyFlags & 0x3L) != 0 && feed != null) {
            // read feed.forwardText
            feedForwardText = feed.getForwardText();
        }
        // Runs even when feed is null, so clearing the feed also clears the shown text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusText.setRichText(feedForwardText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
