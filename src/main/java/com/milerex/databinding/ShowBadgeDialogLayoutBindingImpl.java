/*
 * Renders one Badge into the dialog: its image URL goes to the CircleImageView, its name to one
 * TextView, and its requirement followed by its description to another. The badge is registered as
 * the observed object in slot 0, so a whole-object change sets the same dirty bit as setBadge.
 * executeBindings then copies and clears the flags under the lock and reapplies all three values
 * together.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ShowBadgeDialogLayoutBindingImpl extends ShowBadgeDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only close is looked up by id, in slot 4; slots 0 to 3 are the root and the three views
        // with bound expressions, found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ShowBadgeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShowBadgeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed badge in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.milerex.widget.CircleImageView) bindings[1]
            );
        // Tags are cleared on the views mapped by binding tag; close was found by id and keeps its
        // tag.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2] ;
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3] ;
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 means the badge was set or changed; both
                // fall under the 0x3 mask, so either one causes the same complete update.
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
        // Accepts only the badge id; any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        // 32: badge
        if (32 == variableId) {
            setBadge((com.milerex.model.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.milerex.model.Badge Badge) {
        // Registration runs before the field write; it moves the change listener from the previous
        // badge to this one, or drops it when Badge is null.
        updateRegistration(0, Badge);
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((com.milerex.model.Badge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(com.milerex.model.Badge Badge, int fieldId) {
        // Only field id 0, the library's whole-object change id, marks the view dirty; a
        // notification for a single property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBadge made during this pass sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Badge badge = mBadge;
        java.lang.String badgeImageUrl = null;
        java.lang.String badgeName = null;
        java.lang.String badgeDescription = null;
        java.lang.String badgeRequirement = null;
        java.lang.String stringFormatBadgeRequirementBadgeDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null badge leaves the URL and name null, so the image and name view receive
                // null.
                if (badge != null) {
                    // read badge.description
                    badgeDescription = badge.getDescription();
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.requirement
                    badgeRequirement = badge.getRequirement();
                    // read badge.name
                    badgeName = badge.getName();
                }


                // read (badge.requirement) + (badge.description)
                stringFormatBadgeRequirementBadgeDescription = (badgeRequirement) + (badgeDescription);
        }
        // This uses the same mask as the block above, so the strings applied here were always
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImageUrl(badgeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, badgeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatBadgeRequirementBadgeDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
