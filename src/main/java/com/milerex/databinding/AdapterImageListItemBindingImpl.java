/*
 * Implements the image list item binding with one dirty bit for each bindable value plus one bit
 * for a full invalidation. Each setter stores its value, sets its bit under the object lock,
 * notifies observers of that property and requests a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose inputs changed, so several setter calls before
 * one rebind collapse into a single pass.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class AdapterImageListItemBindingImpl extends AdapterImageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.thumb, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterImageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout in 0, checkbox in 1 and thumb in 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.milerex.widget.LKNetworkImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so all three view updates run after this call.
                mDirtyFlags = 0x10L;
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
        // Returns true for the four known ids and false for any other. For 64 and 15 the value is
        // unboxed from Boolean, so passing null for those ids throws NullPointerException.
        if (56 == variableId) {
            setImageItem((com.milerex.app.component.image.pick.model.ImageItem) variable);
        }
        else if (64 == variableId) {
            setIsMultiMode((Boolean) variable);
        }
        else if (83 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageItem(@Nullable com.milerex.app.component.image.pick.model.ImageItem ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable matches for this value, so observers of this
        // binding see the change.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setIsMultiMode(boolean IsMultiMode) {
        this.mIsMultiMode = IsMultiMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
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
            mDirtyFlags = 0;
        }
        boolean isMultiMode = mIsMultiMode;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean checked = mChecked;

        // 0x12 combines the isMultiMode bit 0x2 with the invalidate-all bit 0x10. For example, a
        // pending 0x8 from setChecked alone gives 0x8 & 0x12 = 0, so the visibility is left as it
        // was.
        if ((dirtyFlags & 0x12L) != 0) {
            // the check box shows only in multi-select mode
            this.checkbox.setVisibility(isMultiMode ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The same listener goes to both the check box and the thumbnail, so a tap on either
        // reaches one handler. A null listener clears both.
        if ((dirtyFlags & 0x14L) != 0) {
            this.checkbox.setOnClickListener(onClickListener);
            this.thumb.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The binding adapter calls setChecked only when the state differs, so the check box's
            // change listener does not fire when the state is already the same.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem
        flag 1 (0x2L): isMultiMode
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
