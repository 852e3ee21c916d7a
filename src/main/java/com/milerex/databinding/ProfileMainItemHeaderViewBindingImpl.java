/*
 * Keeps a header row in sync with three values: the title text, the "more" text, and the "more"
 * click listener. Each setter records the value, sets its bit in mDirtyFlags under the lock,
 * notifies property observers and asks for a rebind. executeBindings then copies only the changed
 * values onto the two TextViews. With no included layouts and no id-referenced views, the slot
 * array holds just the root and its two text views.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileMainItemHeaderViewBindingImpl extends ProfileMainItemHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ProfileMainItemHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title TextView, 2 the "more" TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMainItemHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidating last schedules the first bind, so any values set before it runs reach the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit. It is part of every mask in executeBindings, so the
                // first pass writes all three values, even null ones.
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
        // An unmatched id returns false; a value of the wrong type throws ClassCastException at
        // the cast.
        if (79 == variableId) {
            setMoreText((String) variable);
        }
        else if (107 == variableId) {
            setTitleText((String) variable);
        }
        else if (80 == variableId) {
            setMoreTextClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreText(@Nullable String MoreText) {
        this.mMoreText = MoreText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change here; the view update itself waits for the
        // requested rebind.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setMoreTextClickListener(@Nullable View.OnClickListener MoreTextClickListener) {
        this.mMoreTextClickListener = MoreTextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so bits set by a concurrent setter survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        String moreText = mMoreText;
        String titleText = mTitleText;
        View.OnClickListener moreTextClickListener = mMoreTextClickListener;

        // 0xa is the title bit 0x2 plus the initial bit 0x8. After only setMoreText the flags are
        // 0x1: 0x1 & 0xa is 0, so the title is left alone, while 0x1 & 0x9 updates the "more"
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener is passed straight through, which clears any earlier click listener
            // on that view.
            this.mboundView2.setOnClickListener(moreTextClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter's setText leaves the view alone when the new text matches the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView2, moreText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never trigger a rebind
        // here.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): moreTextClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
