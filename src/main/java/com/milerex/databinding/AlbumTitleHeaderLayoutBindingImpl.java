/*
 * Binds AlbumContent onto the title header, where the only bound value is the visibility of the
 * collect count text, derived from the feed's collect count. setAlbumContent and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and applies the visibility. This binding observes no fields, so onFieldChange
 * always returns false.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class AlbumTitleHeaderLayoutBindingImpl extends AlbumTitleHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // These five views are found by id into slots 2 to 6 and receive no bound values; only
        // slots 0 and 1 carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container_layout, 2);
        sViewsWithIds.put(R.id.comm_img_view, 3);
        sViewsWithIds.put(R.id.collect_btn, 4);
        sViewsWithIds.put(R.id.btn_comment, 5);
        sViewsWithIds.put(R.id.header_view_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlbumTitleHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 root LinearLayout, 1 collect count, 2 container, 3 image, 4 collect
        // button, 5 comment button, 6 divider line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlbumTitleHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange below
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.renrirex.widget.like.LikeButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.milerex.widget.CornerImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.collectCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root; invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the two album bindings, here bit 0x2 means "all invalidated"; assigning
                // replaces the all-ones initial value with that bit alone.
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
        // 3 is the id of the albumContent variable
        if (3 == variableId) {
            setAlbumContent((com.milerex.model.AlbumContent) variable);
        }
        else {
            // Other ids return false; a value of the wrong type for id 3 fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumContent(@Nullable com.milerex.model.AlbumContent AlbumContent) {
        this.mAlbumContent = AlbumContent;
        synchronized(this) {
            // The OR keeps other pending bits; callbacks for id 3 fire before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // A snapshot-and-clear under the lock leaves a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = null;
        com.milerex.model.AlbumContent albumContent = mAlbumContent;
        int albumContentFeedCollectCount = 0;
        boolean isCollectCountMoreThanZero = false;
        int collectCountVisibility = 0;

        // The 0x3 mask covers new content (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Null content or a null feed leaves the count at 0, which does not count as
                // positive.
                if (albumContent != null) {
                    // read albumContent.feed
                    feed = albumContent.getFeed();
                }
                if (feed != null) {
                    // read albumContent.feed.collectCount
                    albumContentFeedCollectCount = feed.getCollectCount();
                }


                // read (albumContent.feed.collectCount) > 0
                isCollectCountMoreThanZero = (albumContentFeedCollectCount) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isCollectCountMoreThanZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if(isCollectCountMoreThanZero) {
                        collectCountVisibility = 8;
                }
                else {
                        collectCountVisibility = 0;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only visibility is applied here; this binding does not write the collect count text.
            this.collectCount.setVisibility(collectCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: albumContent
        0x2L: all invalidated
        0x4L / 0x8L: albumContent.feed.collectCount > 0 false / true
    */
}
