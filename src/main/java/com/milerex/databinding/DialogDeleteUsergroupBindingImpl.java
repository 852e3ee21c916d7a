/*
 * Fills the delete-usergroup dialog: title goes to tvTitle1, name to tvTitle2, and hint to tvHint,
 * which is hidden when the hint is empty. The setters set dirty bits for name 0x1, title 0x2 and
 * hint 0x4, and invalidateAll sets 0x8. executeBindings copies and clears those bits under the
 * lock and updates only the views whose bit, or 0x8, is set. The constructor runs invalidateAll,
 * so the first pass writes every view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DialogDeleteUsergroupBindingImpl extends DialogDeleteUsergroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title_3 and the two buttons have ids but no expressions, so they get slots 4 to 6.
        // tv_title_3 keeps the text the layout gives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_3, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDeleteUsergroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDeleteUsergroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, so the buttons in slots 5 and 6
        // come first, followed by hint 3, titles 1 and 2, and tv_title_3 in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings (0x9, 0xa, 0xc), so it rebinds
                // all three views.
                mDirtyFlags = 0x8L;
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
        // The ids are 82 for name, 105 for title and 53 for hint. An unknown id returns false and
        // changes nothing.
        if (82 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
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
        java.lang.String name = mName;
        java.lang.String title = mTitle;
        int hintViewGONEViewVISIBLE = 0;
        boolean hintJavaLangObjectNull = false;
        java.lang.String hint = mHint;
        boolean hintAndroidTextTextUtilsIsEmptyHint = false;

        // 0xc is the hint bit 0x4 plus the invalidate bit 0x8. TextUtils.isEmpty is true for both
        // null and "". Example: hint "" gives GONE, while hint "x" gives 0, which is View.VISIBLE.
        // Bits 0x10 and 0x20 only record the branch in the local copy.
        if ((dirtyFlags & 0xcL) != 0) {
            hintAndroidTextTextUtilsIsEmptyHint = android.text.TextUtils.isEmpty(hint);
            if((dirtyFlags & 0xcL) != 0) {
                if(hintAndroidTextTextUtilsIsEmptyHint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(hint)
                hintJavaLangObjectNull = !hintAndroidTextTextUtilsIsEmptyHint;
            if (hintJavaLangObjectNull) {
                    hintViewGONEViewVISIBLE = 0;
            } else {
                    hintViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is written even when the view is being hidden, so a null or empty hint also
            // clears any earlier hint text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
            this.tvHint.setVisibility(hintViewGONEViewVISIBLE);
        }
        // 0xa is the title bit plus invalidate, and 0x9 below is the name bit plus invalidate, so
        // a change to one string never rewrites the other view.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
