/*
 * Binds a profile section that shows a header and two album items, routing four bound values into
 * three child bindings. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and pushes only the affected
 * values into the header binding and the two item bindings. It then runs each child's pending
 * bindings so the whole section updates in one pass. Bit 0x10 marks a full refresh and is included
 * in every mask tested there.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ProfileMainAlbumViewHolderBindingImpl extends ProfileMainAlbumViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per bound view or child binding. Slot 0 (root) includes the header
        // layout into slot 2. Slot 1 (the inner LinearLayout) includes the same album item layout
        // twice, into slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"profile_main_item_header_view"},
            new int[] {2},
            new int[] {R.layout.profile_main_item_header_view});
        sIncludes.setIncludes(1, 
            new String[] {"profile_main_album_item_view", "profile_main_album_item_view"},
            new int[] {3, 4},
            new int[] {R.layout.profile_main_album_item_view,
                R.layout.profile_main_album_item_view});
        // No view is looked up by id; every slot is found through the include table and the views'
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.milerex.databinding.ProfileMainAlbumItemViewBinding mboundView11;
    @NonNull
    private final com.milerex.databinding.ProfileMainAlbumItemViewBinding mboundView12;
    @NonNull
    private final com.milerex.databinding.ProfileMainItemHeaderViewBinding mboundView2;

    /**
     * Starts with every bit set so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProfileMainAlbumViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[5] whose indexes match the
        // slot numbers used in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileMainAlbumViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been located, so the tag is free for other use.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.milerex.databinding.ProfileMainAlbumItemViewBinding) bindings[3];
        // Registers the child as contained, so its rebind requests are handled through this parent
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.milerex.databinding.ProfileMainAlbumItemViewBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (com.milerex.databinding.ProfileMainItemHeaderViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Queues the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a full refresh supersedes any single-variable bits.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty state, so each must be invalidated as well or their
        // static parts would not rebind.
        mboundView2.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, because a child can have work
        // queued even when the parent has none.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is routed to its typed setter and true is returned. Any other id
        // leaves everything unchanged and returns false.
        if (109 == variableId) {
            setTotalCount((int) variable);
        }
        else if (78 == variableId) {
            setMoreClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setAlbumList((com.milerex.model.Feed[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalCount(int TotalCount) {
        // Only stores the count; no dirty bit is set and executeBindings never reads it.
        this.mTotalCount = TotalCount;
    }
    @Override
    public void setMoreClickHandler(@Nullable android.view.View.OnClickListener MoreClickHandler) {
        this.mMoreClickHandler = MoreClickHandler;
        synchronized(this) {
            // Bit 0x2 selects the header's click-listener update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAlbumList(@Nullable com.milerex.model.Feed[] AlbumList) {
        this.mAlbumList = AlbumList;
        synchronized(this) {
            // Bit 0x8 selects re-reading the first two array entries into the item bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter running during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener moreClickHandler = mMoreClickHandler;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        com.milerex.model.Feed[] albumList = mAlbumList;
        com.milerex.model.Feed albumList1 = null;
        com.milerex.model.Feed albumList0 = null;

        // 0x18 is the album bit 0x8 or the full-refresh bit 0x10. Example: a one-element array
        // yields albumList0 as that feed, while getFromArray returns null for the missing index 1,
        // so the second item gets a null feed.
        if ((dirtyFlags & 0x18L) != 0) {

                if (albumList != null) {
                    // read albumList[0]
                    albumList0 = getFromArray(albumList, 0);
                    // read albumList[1]
                    albumList1 = getFromArray(albumList, 1);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Header strings come from resources and are set only on a full refresh.
            this.mboundView2.setMoreText(getRoot().getResources().getString(R.string.all));
            this.mboundView2.setTitleText(getRoot().getResources().getString(R.string.user_write_album));
        }
        // 0x12 is the more-click bit 0x2 or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setMoreTextClickListener(moreClickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setFeed(albumList0);
            this.mboundView12.setFeed(albumList1);
        }
        // 0x14 is the item-click bit 0x4 or a full refresh; both album items share the same
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setItemClickHandler(itemClickHandler);
            this.mboundView12.setItemClickHandler(itemClickHandler);
        }
        // Runs the children's pending bindings now, so they reflect the values just pushed in the
        // same frame.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
