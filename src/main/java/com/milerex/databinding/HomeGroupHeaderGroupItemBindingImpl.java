/*
 * Binds a header item whose root LinearLayout holds an image and a text view, with a click
 * listener as the only bound value. setClickHandlers and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock and puts the
 * listener on the root. The listener is wrapped in one reused OnClickListenerImpl, so each rebind
 * only changes the wrapped target.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class HomeGroupHeaderGroupItemBindingImpl extends HomeGroupHeaderGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image (slot 1) and the content text (slot 2) are looked up by id; slot 0 is the
        // root itself, which makes the three slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_group_item_image, 1);
        sViewsWithIds.put(R.id.header_group_item_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlersFirstOnClickAndroidViewViewOnClickListener;

    public HomeGroupHeaderGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeGroupHeaderGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just 0x2,
                // and 0x2 & 0x3 is non-zero, so the next executeBindings applies the listener
                // again.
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
        // Id 17 is the only variable this layout accepts, and any other id returns false; for id
        // 17 a value that is not an OnClickListener fails at the cast.
        if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind triggers one more pass and is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the listener bit and the invalidate bit; right after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null and the root loses its click listener
                // below; otherwise the single cached wrapper is created on first use and pointed
                // at the current handler.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mClickHandlersFirstOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersFirstOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlersFirstOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
