/*
 * Concrete binding for feed_userlay that puts the follow handler on the avatar and user-name
 * views. Setting the handler stores it, sets dirty bit 0x2, notifies property 39 and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings later takes and clears the flags under
 * the object's lock. When either bit is set, it applies the handler, and it creates one reusable
 * OnClickListenerImpl wrapper on first use. The follow-user handler is only stored.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FeedUserlayBindingImpl extends FeedUserlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 3, 4 and 5 are found by
     * id, while avatar (1) and userName (2) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hat, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.follow, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cached wrapper, created once and re-pointed at the current handler on each rebind that has a
     * non-null handler.
     */
    @Nullable
    private OnClickListenerImpl mFollowHandlerOnClickAndroidViewViewOnClickListener;

    public FeedUserlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: slot 0 is the root ConstraintLayout, and slots 1 to 5 are the
        // child views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedUserlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (com.milerex.widget.LKFollowButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on avatar, the root and userName are cleared once the views are mapped.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so that bind can find it again.
        setRootTag(root);
        // Starting with the full-rebind bit makes the first executeBindings apply the handler even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the full-rebind bit, and the 0x6 mask in
                // executeBindings covers it.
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

    /**
     * Routes by variable id: 40 goes to the follow-user setter and 39 to the follow handler, and
     * any other id returns false so the caller knows it was not used. The cast throws
     * ClassCastException if variable is not an OnClickListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setFollowUserHandler((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setFollowHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; it sets no dirty bit and requests no rebind, and executeBindings
     * reads only mFollowHandler.
     */
    public void setFollowUserHandler(@Nullable android.view.View.OnClickListener FollowUserHandler) {
        this.mFollowUserHandler = FollowUserHandler;
    }
    public void setFollowHandler(@Nullable android.view.View.OnClickListener FollowHandler) {
        this.mFollowHandler = FollowHandler;
        // The bit is set under the same lock that executeBindings holds while copying and
        // clearing, so a bit set during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so nothing can mark this
     * binding dirty through here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside one lock means that bits set afterwards trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener followHandler = mFollowHandler;
        // followHandler != null
        boolean followHandlerJavaLangObjectNull = false;

        // Read from the local copy, so a concurrent setter cannot switch the handler partway
        // through the bind.
        followHandlerJavaLangObjectNull = (followHandler) != (null);
        OnClickListenerImpl followHandlerOnClickAndroidViewViewOnClickListener = null;
        // Example: after setFollowHandler the flags are 0x2, and 0x2 & 0x6 = 0x2, so the wrapper
        // is set up; after a bare invalidateAll they are 0x4, and the same branch runs. With flags
        // of 0, nothing changes.
        if ((dirtyFlags & 0x6L) != 0) {
                if (followHandlerJavaLangObjectNull) {
                    // one reusable wrapper forwards clicks to followHandler
                    if (mFollowHandlerOnClickAndroidViewViewOnClickListener == null) { mFollowHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();}
                    followHandlerOnClickAndroidViewViewOnClickListener = mFollowHandlerOnClickAndroidViewViewOnClickListener.setValue(followHandler)   ;
                }
        }
        // Also runs when the handler is null, which passes null to setOnClickListener on avatar
        // and userName.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatar.setOnClickListener(followHandler);
            this.userName.setOnClickListener(followHandlerOnClickAndroidViewViewOnClickListener);
            this.userName.setOnClickListener(followHandler);
        }
    }
    /**
     * Forwarding listener: setValue returns the wrapper itself for a non-null target and null
     * otherwise, so a null handler yields a null listener rather than a wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the handler stored by the most recent setValue call.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
