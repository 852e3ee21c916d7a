/*
 * Fills the fragment_edit_blog binding: the constructor maps views by id into a nine-slot array,
 * and the two setters each record their change as a bit in mDirtyFlags before requesting a rebind.
 * executeBindings then takes and clears those bits under the lock. For each bit that is set, it
 * writes only the views that depend on it. invalidateAll sets the full-refresh bit, so the first
 * pass writes both variables even while they are still null.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.BR;
import com.milerex.R;

public class FragmentEditBlogBindingImpl extends FragmentEditBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 of the bindings array is the root layout; these ids fill slots 1 to 8, which the
        // constructor casts in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_at, 1);
        sViewsWithIds.put(R.id.btn_emotion, 2);
        sViewsWithIds.put(R.id.btn_image, 3);
        sViewsWithIds.put(R.id.emotion_panel, 4);
        sViewsWithIds.put(R.id.et_list_view, 5);
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.tv_search_topics, 7);
        sViewsWithIds.put(R.id.v_title_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 is titleFocus, 0x2 is hideImageBtn and 0x4 is a full refresh; starting at -1 marks
     * everything dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.milerex.app.ui.publish.widget.EmotionPanelView) bindings[4]
            , (com.milerex.app.ui.publish.widget.EditBlogListView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's layout tag, so it is cleared here; setRootTag
        // then stores this binding on the root so bind(view) can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id that matches neither variable returns false; a value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.titleFocus == variableId) {
            setTitleFocus((java.lang.Boolean) variable);
        }
        else if (BR.hideImageBtn == variableId) {
            setHideImageBtn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleFocus(@Nullable java.lang.Boolean titleFocus) {
        this.mTitleFocus = titleFocus;
        // The bit is OR-ed in under the lock, so a concurrent executeBindings, which reads and
        // zeroes the flags, cannot drop it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleFocus);
        super.requestRebind();
    }
    @Override
    public void setHideImageBtn(@Nullable java.lang.Boolean hideImageBtn) {
        this.mHideImageBtn = hideImageBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideImageBtn);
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
        java.lang.Boolean titleFocus = mTitleFocus;
        java.lang.Boolean hideImageBtn = mHideImageBtn;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null titleFocus leaves both buttons enabled.
            // Example: after setTitleFocus(true) the flags are 0x1. Since 0x1 & 0x5 is nonzero,
            // the buttons are disabled. Since 0x1 & 0x6 is zero, btnImage is left as it was.
            boolean enabled = !ViewDataBinding.safeUnbox(titleFocus);
            this.btnAt.setEnabled(enabled);
            this.btnEmotion.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnImage.setVisibility(ViewDataBinding.safeUnbox(hideImageBtn) ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleFocus
        flag 1 (0x2L): hideImageBtn
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
