/*
 * Binds a Group and a click listener onto the views of holder_group_header. setGroup sets dirty
 * bit 0x1, setClickHandler bit 0x2 and invalidateAll bit 0x4, and each requests a rebind.
 * executeBindings takes the bits and uses mask 0x5 to refresh the image URL and the formatted
 * from_group text, and mask 0x6 to reattach the listener. Changing one variable therefore does not
 * redo the other's work. The root layout receives neither value.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;

public class HolderGroupHeaderBindingImpl extends HolderGroupHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views are found by their binding markers, so both
        // tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HolderGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the image, and 2 and 3 the text views, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's marker tag is cleared once it has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation refreshes the
                // group views and the listeners together.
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
        // Any other id returns false without touching state.
        if (45 == variableId) {
            setGroup((com.milerex.model.Group) variable);
        }
        else if (16 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.milerex.model.Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a concurrent setter's
            // bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new listener never triggers a reformat of
            // the group text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Clearing here means setters called while this pass runs mark fresh bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.milerex.model.Group group = mGroup;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String groupName = null;
        java.lang.String groupImageUrl = null;
        java.lang.String androidTextViewMboundView2AndroidStringFormGroupNameJavaLangStringMGroupName = null;

        // Example: setClickHandler alone gives 0x2, and 0x2 & 0x5 is 0, so the string formatting
        // below is skipped and only the listener block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null group, name and URL stay null, yet the from_group string is still
                // formatted, with a null argument.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.imageUrl
                    groupImageUrl = group.getImageUrl();
                }


                // read @string/from_group formatted with group.name
                androidTextViewMboundView2AndroidStringFormGroupNameJavaLangStringMGroupName = mboundView2.getResources().getString(R.string.from_group, groupName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener, possibly null, goes to the image and both texts, replacing any
            // listener set earlier.
            this.mboundView1.setOnClickListener(clickHandler);
            this.mboundView2.setOnClickListener(clickHandler);
            this.mboundView3.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView3 gets only the listener; its text is never set here.
            this.mboundView1.setImageUrl(groupImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, androidTextViewMboundView2AndroidStringFormGroupNameJavaLangStringMGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): clickHandler
    flag mapping end*/
}
