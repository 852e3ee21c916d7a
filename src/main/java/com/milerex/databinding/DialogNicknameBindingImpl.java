/*
 * Fills the nickname dialog from a User: the edit field gets the user's remark, and a second text
 * view shows the original name, hidden unless a distinct remark exists. setUser, or setVariable
 * with id 112, stores the user, sets bit 0x1 of mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under the object's lock, derives the text and visibility, and
 * writes them to the views. invalidateAll sets bit 0x2, so a pass still writes every view when no
 * user was ever set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DialogNicknameBindingImpl extends DialogNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: title 3, cancel 4, submit 5; the private
     * constructor reads slots 0 to 2 as the root, the edit field and the name line.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.etNickname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll comes last, after every view field is assigned, so the pass it requests
        // finds all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every block in executeBindings
                // tests the mask 0x3, which bit 0x2 satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll this is true, since mDirtyFlags starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id of the "user" variable
        if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.milerex.model.User User) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so only setUser and invalidateAll mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setUser during the pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.User user = mUser;
        java.lang.String userRemark = null;
        java.lang.String originName = null;
        java.lang.String userName = null;
        boolean userRemarkIsEmpty = false;
        boolean userRemarkEqualsUserName = false;
        boolean hideRemark = false;
        java.lang.String userRemarkEqualsUserNameCharSequence = null;
        int originNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, name and remark both stay null and the remark counts as empty.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.remark
                    userRemark = user.getRemark();
                }


                // read @{context.getResources().getString(R.string.friend_origin_name, user.name)}
                originName = mboundView2.getResources().getString(R.string.friend_origin_name, userName);
                // read TextUtils.isEmpty(user.remark)
                userRemarkIsEmpty = android.text.TextUtils.isEmpty(userRemark);
            // Bits 0x8 and 0x4 record which branch of the empty test holds; 0x4 lets the equals
            // check below run only for a non-empty remark.
            if((dirtyFlags & 0x3L) != 0) {
                if(userRemarkIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                if (userRemark != null) {
                    // read user.remark.equals(user.name)
                    userRemarkEqualsUserName = userRemark.equals(userName);
                }
        }

        // Example: an empty remark gives true; remark "Ann" with name "Ann" gives true; remark
        // "Ann" with name "Bo" gives false, so the field shows "Ann" and the name line is visible.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(user.remark) ? true : user.remark.equals(user.name)
                hideRemark = ((userRemarkIsEmpty) ? (true) : (userRemarkEqualsUserName));
            // These extra bits only mark the chosen branch in the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(hideRemark) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // the original name is only shown when a distinct remark is set
                originNameVisibility = ((hideRemark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the nickname field starts with the remark, or empty when there is none
                userRemarkEqualsUserNameCharSequence = ((hideRemark) ? ("") : (userRemark));
        }

        // All three view properties are written together whenever the user changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, userRemarkEqualsUserNameCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, originName);
            this.mboundView2.setVisibility(originNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(user.remark)
        flag 3 (0x8L): android.text.TextUtils.isEmpty(user.remark)
        flag 4 (0x10L): android.text.TextUtils.isEmpty(user.remark) ? true : user.remark.equals(user.name)
        flag 5 (0x20L): android.text.TextUtils.isEmpty(user.remark) ? true : user.remark.equals(user.name)
        flag 6 (0x40L): android.text.TextUtils.isEmpty(user.remark) ? true : user.remark.equals(user.name)
        flag 7 (0x80L): android.text.TextUtils.isEmpty(user.remark) ? true : user.remark.equals(user.name)
    flag mapping end*/
}
