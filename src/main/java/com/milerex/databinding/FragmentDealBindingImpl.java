/*
 * Binds the single isForward value of fragment_deal so that dealView and forwardDealView show in
 * turn: true shows forwardDealView and hides dealView, false does the reverse. setIsForward stores
 * the value, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under a lock and applies the visibilities when
 * either of those two bits is set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class FragmentDealBindingImpl extends FragmentDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in fragment_deal.
        sIncludes = null;
        // Slots 1 and 2 have no id entry here; mapBindings fills them through their view tags, and
        // they become forwardDealView and dealView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.feed_user_view, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.comment_footer_view, 7);
        sViewsWithIds.put(R.id.feed_bottom_bar_normal, 8);
        sViewsWithIds.put(R.id.feed_bottom_bar_author, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, the two tagged views at 1 and 2, and id-mapped views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so commentFooterView from
        // slot 7 comes first.
        super(bindingComponent, root, 0
            , (com.milerex.app.ui.feed.info.FeedInfoFooterView) bindings[7]
            , (com.milerex.app.ui.feed.widget.DealView) bindings[2]
            , (com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup) bindings[9]
            , (com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar) bindings[8]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[5]
            , (com.milerex.app.ui.feed.widget.ForwardDealView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags these two views carried for mapping, now that they are held as fields.
        this.dealView.setTag(null);
        this.forwardDealView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the visibilities are applied without setIsForward being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, which executeBindings treats like a change to
                // isForward.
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
        // 62 is the id setIsForward also passes to notifyPropertyChanged; any other id returns
        // false to tell the caller it was not bound here.
        if (62 == variableId) {
            // The Boolean is unboxed into the boolean parameter, so a null variable throws
            // NullPointerException.
            setIsForward((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForward(boolean isForward) {
        // The value is stored before the flag is set so the next executeBindings reads the new
        // value.
        this.mIsForward = isForward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners using the same id that setVariable accepts.
        notifyPropertyChanged(62);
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
            // Copying and clearing under the lock means a setIsForward arriving during this pass
            // sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isForward = mIsForward;
        int isForwardViewGONEViewVISIBLE = 0;
        int isForwardViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers the isForward bit and the full-rebind bit; after invalidateAll, 0x2 &
        // 0x3 is 2, so the branch runs on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (isForward) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            // The two values are always opposite: with isForward true, dealView gets GONE and
            // forwardDealView VISIBLE.
            isForwardViewGONEViewVISIBLE = ((isForward) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            isForwardViewVISIBLEViewGONE = ((isForward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so views are only touched when isForward changed or a full rebind
        // was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dealView.setVisibility(isForwardViewGONEViewVISIBLE);
            this.forwardDealView.setVisibility(isForwardViewVISIBLEViewGONE);
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll then reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isForward
        flag 1 (0x2L): null
    flagMapping end*/
}
