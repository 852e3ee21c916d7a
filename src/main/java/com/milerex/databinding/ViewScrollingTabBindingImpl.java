/*
 * Concrete scrolling-tab binding. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later applies only the parts whose bits are set. The
 * tab's name becomes the RadioButton text, and the checked flag picks one of two color resources
 * for the text color. mDirtyFlags is shared between the setters and the binding pass, so every
 * access to it holds the object lock.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.zdm.bean.ZdmCategory;

public class ViewScrollingTabBindingImpl extends ViewScrollingTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewScrollingTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped from the layout, the RadioButton root, and it lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewScrollingTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // Clears the tag the mapping step used; invalidateAll then schedules a first full bind so
        // the button is styled even if no setter runs.
        this.rbTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It overlaps both masks in executeBindings (0x5
                // and 0x6), so the next pass rewrites both text and color.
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
        // These ids match the ones each setter passes to notifyPropertyChanged, and any other id
        // returns false. A null value for id 103 throws NullPointerException when it is unboxed to
        // boolean.
        if (102 == variableId) {
            setTab((ZdmCategory.SubCategory) variable);
        }
        else if (103 == variableId) {
            setTabChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab(@Nullable ZdmCategory.SubCategory Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Sets only the tab bit, so the color step is skipped unless another bit is also
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setTabChecked(boolean TabChecked) {
        this.mTabChecked = TabChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZdmCategory.SubCategory tab = mTab;
        boolean tabChecked = mTabChecked;
        java.lang.String tabName = null;
        int rbTabAndroidColorFF4440RbTabAndroidColor3C3C3C = 0;

        // Example: after only setTabChecked, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the text
        // is left alone, while 0x2 & 0x6 is 0x2, so the color is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            if (tab != null) {
                // read tab.name
                tabName = tab.getName();
            }
        }
        // A checked tab uses color_ff4440 and an unchecked tab uses color_3c3c3c; the color is
        // resolved through rbTab's context.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.getColorFromResource(rbTab, tabChecked ? R.color.color_ff4440 : R.color.color_3c3c3c)
            rbTabAndroidColorFF4440RbTabAndroidColor3C3C3C = androidx.databinding.ViewDataBinding.getColorFromResource(rbTab, tabChecked ? R.color.color_ff4440 : R.color.color_3c3c3c);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbTab, tabName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rbTab.setTextColor(rbTabAndroidColorFF4440RbTabAndroidColor3C3C3C);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): tabChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
