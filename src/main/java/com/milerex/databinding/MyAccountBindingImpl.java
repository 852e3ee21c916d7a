/*
 * Fills the my_account views from a User, keeping a bit mask of pending changes so that a pass
 * does view work only after a change. The constructor maps the inflated tree into a 14-slot array,
 * hands the slots to the parent's fields, registers the included toolbar binding and calls
 * invalidateAll. setUser or invalidateAll set a dirty bit and request a rebind. executeBindings
 * later copies and clears the mask, derives the nickname, description, location and avatar URL,
 * pushes them to the views and then runs the toolbar binding. The mask is read and written under
 * the instance lock.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;

public class MyAccountBindingImpl extends MyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the toolbar layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.milerex.R.layout.toolbar});
        // Views known only by id go to slots 6 to 13; slots 1 to 4 hold the avatar, nickname,
        // description and location views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_lay, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.nick_lay, 8);
        sViewsWithIds.put(R.id.nick_label, 9);
        sViewsWithIds.put(R.id.desc_lay, 10);
        sViewsWithIds.put(R.id.user_desc_label, 11);
        sViewsWithIds.put(R.id.location_lay, 12);
        sViewsWithIds.put(R.id.user_location_label, 13);
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public MyAccountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slot numbers above;
        // the private constructor reads it in the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.milerex.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ToolbarBinding) bindings[5];
        // Registers the toolbar binding as a child of this one, so it takes part in this binding's
        // passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views this binding located by tag once mapping is done.
        this.mboundView01.setTag(null);
        this.userAvatar.setTag(null);
        this.userDesc.setTag(null);
        this.userLocation.setTag(null);
        this.userNickname.setTag(null);
        setRootTag(root);
        // The first pass fills every view even if setUser is never called; with a null user it
        // sets an empty name and description and a null avatar URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it replaces the all-ones start value or
                // any earlier bits, and the toolbar binding is invalidated too so both refresh
                // together.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id that setUser also notifies with; any other id is ignored and reported with
        // false.
        if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.milerex.model.User User) {
        // The field is written before the dirty bit is set, so the pass that this call schedules
        // reads the new user.
        this.mUser = User;
        synchronized(this) {
            // 0x1 marks the user as changed; together with 0x2 it forms the 0x3 mask that every
            // view update below checks.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 112 are notified before the rebind is scheduled.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so lifecycle-driven updates there follow the
        // same host.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setUser arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.User user = mUser;
        java.lang.String userLocationValue = null;
        java.lang.String userAvatarValue = null;
        java.lang.String userDescValue = null;
        java.lang.String userNameValue = null;
        java.lang.String userLocationText = null;
        java.lang.String userDescText = null;
        java.lang.String userNameText = null;
        java.lang.String userAvatarUrl = null;
        boolean userNotNull = false;
        boolean userAvatarNotEmpty = false;
        boolean userLocationIsEmpty = false;
        boolean showAvatar = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    userNotNull = true;
                }
            // Branch bits choose which user properties are read later: with a user they are 0x8
            // for the name, 0x200 for the avatar and 0x800 for the description; without one they
            // are 0x4, 0x100 and 0x400, which no later block reads. Example: after setUser(u) the
            // mask is 0x1, so here it becomes 0x1|0x8|0x200|0x800 = 0xA09.
            if((dirtyFlags & 0x3L) != 0) {
                if(userNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            if (user != null) {
                // read user.location
                userLocationValue = user.getLocation();
            }
            // read TextUtils.isEmpty(user.location)
            userLocationIsEmpty = TextUtils.isEmpty(userLocationValue);
            // A null user leaves the location null, which TextUtils treats as empty; 0x20 and 0x10
            // record the branch, but nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(userLocationIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Avatar emptiness is computed only when the 0x200 bit was set above; otherwise
        // userAvatarNotEmpty stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (user != null) {
                    // read user.avatar
                    userAvatarValue = user.getAvatar();
                }
            // read !TextUtils.isEmpty(user.avatar)
            userAvatarNotEmpty = !TextUtils.isEmpty(userAvatarValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (user != null) {
                    // read user.desc
                    userDescValue = user.getDesc();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (user != null) {
                    // read user.name
                    userNameValue = user.getName();
                }
        }

        // With a null user the nickname and description become empty strings and showAvatar is
        // false, but the location still shows the fixed placeholder text, because an empty
        // location is tested without a null check.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(user.location) ? "go to settings" : user.location
                userLocationText = userLocationIsEmpty ? "\u53bb\u8bbe\u7f6e" : userLocationValue;
                // read (user != null) ? user.name : ""
                userNameText = userNotNull ? userNameValue : "";
                // read (user != null) ? !TextUtils.isEmpty(user.avatar) : false
                showAvatar = userNotNull ? userAvatarNotEmpty : false;
                // read (user != null) ? user.desc : ""
                userDescText = userNotNull ? userDescValue : "";
            if((dirtyFlags & 0x3L) != 0) {
                // When it is set, 0x80 makes the block below read the avatar again before it
                // becomes the URL; 0x40 is set otherwise and is not read.
                if(showAvatar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (user != null) {
                    // read user.avatar
                    userAvatarValue = user.getAvatar();
                }
        }

        // The URL is null when there is no user or the avatar is empty, so setCircleImageUrl
        // receives null in those cases.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showAvatar ? user.avatar : null
                userAvatarUrl = showAvatar ? userAvatarValue : null;
        }
        // The views are touched only when the user changed or a full refresh was requested; a pass
        // with neither bit leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.userAvatar.setCircleImageUrl(userAvatarUrl);
            TextViewBindingAdapter.setText(this.userDesc, userDescText);
            TextViewBindingAdapter.setText(this.userLocation, userLocationText);
            TextViewBindingAdapter.setText(this.userNickname, userNameText);
        }
        // The toolbar binding runs at the end of every pass, whatever this binding's own mask
        // held.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
