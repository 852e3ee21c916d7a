/*
 * Binds a user and a click listener onto a three-view row: a LinearLayout root, a CircleImageView
 * and a TextView. Each setter stores its value in an inherited field, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views whose bits are set. Bit 0x1 stands for the user, 0x2 for the listener
 * and 0x4 for a full refresh, so every view test includes 0x4 in its mask.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class GroupAdminItemBindingImpl extends GroupAdminItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GroupAdminItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the name text, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupAdminItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used in executeBindings, 0x5 and 0x6, so the root,
                // image and text are all rewritten.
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
        // An unknown id changes nothing and returns false, which tells the caller this layout has
        // no such variable.
        if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.milerex.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bits are ORed in, so calls made before the next pass merge into one rebind; for
            // example, setUser followed by setClickHandlers leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding raises a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.User user = mUser;
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.String userAvatar = null;
        java.lang.String userName = null;

        // Example: after only setClickHandlers the flags are 0x2. 0x2 & 0x5 is 0, so the user is
        // neither read nor pushed, while 0x2 & 0x6 is 2, so only the listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null user leaves avatar and name null, and both are still pushed below, so the
                // image URL and the text are set to null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener covers the whole row; passing null removes any earlier listener.
            this.mboundView0.setOnClickListener(clickHandlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setCircleImageUrl(userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): clickHandlers
        flag 2 (0x4L): null
    flag mapping end*/
}
