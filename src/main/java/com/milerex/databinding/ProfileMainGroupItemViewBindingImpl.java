/*
 * Binds one group row. The Group's image URL goes to the network image view and its name to the
 * text view. The row's tag is set to the Group and its click handler is attached. Bits 0x1
 * (group), 0x2 (handler) and 0x4 (full invalidation) in mDirtyFlags record what changed. Setters
 * set these bits under the lock and request a rebind, and executeBindings consumes them. A null
 * group hides the row while keeping its space.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileMainGroupItemViewBindingImpl extends ProfileMainGroupItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so only the three tagged views are
        // collected.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProfileMainGroupItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the row layout, 1 for the image and 2 for the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMainGroupItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so no observable value is watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone passes both the 0x5 and 0x6 masks, so it refreshes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the variable id to its typed setter, and returns false for any other id. A value of
        // the wrong type throws ClassCastException.
        if (45 == variableId) {
            setGroup((com.milerex.model.Group) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.milerex.model.Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 refreshes the name, image, tag and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
            // Snapshot and reset under the lock, so a setter called during binding keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Group group = mGroup;
        java.lang.String groupName = null;
        int groupVisibilityInt4Int0 = 0;
        java.lang.String groupImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupVisibilityIntGroupVisibilityInt4 = false;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null group leaves the name and image URL null, so the text and image are set
                // from null.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.imageUrl
                    groupImageUrl = group.getImageUrl();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    // A null group gives visibility 4 (View.INVISIBLE) and a non-null group gives
                    // 0 (View.VISIBLE).
                    if(group == null) {
                        // read group == null
                        androidxDatabindingViewDataBindingSafeUnboxGroupVisibilityIntGroupVisibilityInt4 = true;
                    } else {
                        // read group == null
                        androidxDatabindingViewDataBindingSafeUnboxGroupVisibilityIntGroupVisibilityInt4 = false;
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxGroupVisibilityIntGroupVisibilityInt4) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read group == null ? 4 : 0
                    groupVisibilityInt4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxGroupVisibilityIntGroupVisibilityInt4) ? (4) : (0));
                }
        }
        // Mask 0x6 means the handler changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(itemClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row's tag is the bound Group, so a shared handler can read it from the clicked
            // view with getTag().
            this.mboundView0.setTag(group);
            this.mboundView0.setVisibility(groupVisibilityInt4Int0);
            this.mboundView1.setImageUrl(groupImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
