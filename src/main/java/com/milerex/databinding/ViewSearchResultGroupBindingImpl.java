/*
 * Turns a Group into the content of a search-result row. setGroup stores the group, marks bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings then reads the name, introduction, member
 * count and image URL. An empty introduction is replaced by a fixed fallback text, and the member
 * count becomes a number followed by a fixed suffix. All four views are rewritten together
 * whenever the group changes or the binding is invalidated, and mDirtyFlags is only touched under
 * the object lock.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.model.Group;

public class ViewSearchResultGroupBindingImpl extends ViewSearchResultGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The description view at index 4; it has no public field, so only this binding writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewSearchResultGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root layout, 1 the avatar, 2 the title, 3 the follower
        // count and 4 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchResultGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFollowCnt.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the initial full bind so the row is filled even before setGroup is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id that setGroup sends to notifyPropertyChanged; any other id returns false.
        if (45 == variableId) {
            setGroup((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setGroup is picked up by a following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Group group = mGroup;
        java.lang.String groupName = null;
        int groupMemberCount = 0;
        boolean isGroupDescEmpty = false;
        java.lang.String stringValueOfGroupMemberCount = null;
        java.lang.String groupIntroduction = null;
        java.lang.String groupImageUrl = null;
        java.lang.String groupDescText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null group every value keeps its default: null strings and a member count
                // of 0.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.introduction
                    groupIntroduction = group.getIntroduction();
                    // read group.memberCount
                    groupMemberCount = group.getMemberCount();
                    // read group.imageUrl
                    groupImageUrl = group.getImageUrl();
                }

                // read TextUtils.isEmpty(group.introduction)
                isGroupDescEmpty = android.text.TextUtils.isEmpty(groupIntroduction);
                // read String.valueOf(group.memberCount)
                stringValueOfGroupMemberCount = java.lang.String.valueOf(groupMemberCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(isGroupDescEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read String.valueOf(group.memberCount) + "人关注"
                stringValueOfGroupMemberCount = stringValueOfGroupMemberCount + "人关注";
                // read isGroupDescEmpty ? "哎呀, 这个小组还没有介绍" : group.introduction
                groupDescText = isGroupDescEmpty ? "哎呀, 这个小组还没有介绍" : groupIntroduction;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAvatar.setImageUrl(groupImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCnt, stringValueOfGroupMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, groupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
        flag 2 (0x4L): group.introduction not empty
        flag 3 (0x8L): group.introduction empty
    flag mapping end*/
}
