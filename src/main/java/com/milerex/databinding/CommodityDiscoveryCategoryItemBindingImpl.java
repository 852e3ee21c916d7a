/*
 * Implements the discovery category item binding, whose one variable is a click handler placed on
 * the LinearLayout root. setClickHandlers stores the handler, sets dirty flag 0 and asks for a
 * rebind. executeBindings then takes a snapshot of the flags and clears them under the lock. If
 * either flag is set, it wraps the handler in a reused OnClickListenerImpl and installs it on the
 * root, or installs null when the handler is null. The image and title views are exposed to
 * callers but are given no values here.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class CommodityDiscoveryCategoryItemBindingImpl extends CommodityDiscoveryCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2, giving the total of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // reusable click listener wrapper
    @Nullable
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public CommodityDiscoveryCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommodityDiscoveryCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind; the 0x3 mask in executeBindings picks it
                // up.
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
        // Id 17 is the id this class uses for clickHandlers, the same one passed to
        // notifyPropertyChanged. Any other id returns false to show it was not handled here.
        if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            // Sets flag 0 under the lock, notifies observers of property 17 and then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter running on
            // another thread sets its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        android.view.View.OnClickListener clickHandlersOnClickAndroidViewViewOnClickListenerValue = null;

        // 0x3 covers both flag 0 (a new handler) and flag 1 (a full invalidation); either one
        // reinstalls the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the value stays null, so the root's earlier listener is
                // cleared.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    clickHandlersOnClickAndroidViewViewOnClickListenerValue = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setClickHandlers(h) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
            // root gets the wrapper that delegates to h.
            this.mboundView0.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListenerValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so that the view is given no listener rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is passed to the handler most recently given to setValue.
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
