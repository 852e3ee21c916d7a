/*
 * Binds a Feed's Deal onto a list-item layout and keeps the child views in step with it. setFeed
 * stores the feed and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both call requestRebind
 * so the base class later runs executeBindings. executeBindings takes a copy of mDirtyFlags and
 * clears it under the instance lock, then reads the deal fields once. It formats both prices and
 * the item count through string resources and pushes text and visibility into the views in one
 * pass. A null feed or deal leaves the strings null and the count zero, so the group, state and
 * origin-price views all go GONE.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.model.Deal;
import com.milerex.model.Feed;

public class ItemDealBindingImpl extends ItemDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider and foot view are found by id, in slots 8 and 7; slots 0 to 6 are the
        // views this class writes to or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foot_view, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, matching slots 0 through 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[2]
            , (com.milerex.widget.FeedItemFootView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.StrikethroughTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is cleared once its slot in bindings has been read.
        this.commodityImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDealState.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views reflect a null feed, with the optional views GONE,
        // until setFeed is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so this bit
                // or the feed bit causes the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id of the "feed" variable
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a setFeed right after invalidateAll still yields
            // one full pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding hear that the feed property changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFeed that arrives during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed feed = mFeed;
        java.lang.String dealState = null;
        java.lang.String dealImageUrl = null;
        java.lang.String dealTitle = null;
        java.lang.String originPriceString = null;
        java.lang.String groupString = null;
        java.lang.String priceString = null;
        int groupVisibility = 0;
        int dealStateVisibility = 0;
        int originPriceVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            Deal deal = null;
            java.lang.String dealOriginPrice = null;
            java.lang.String dealPrice = null;
            int dealItemCount = 0;

            if (feed != null) {
                deal = feed.getDeal();
            }
            if (deal != null) {
                dealState = deal.getState();
                dealImageUrl = deal.getImageUrl();
                dealOriginPrice = deal.getOriginPrice();
                dealTitle = deal.getTitle();
                dealItemCount = deal.getItemCount();
                dealPrice = deal.getPrice();
            }
            // Example: state "" gives false and GONE, item count 3 gives VISIBLE, while a count of
            // 0 or below gives GONE.
            boolean dealStateValid = !TextUtils.isEmpty(dealState);
            boolean originPriceValid = !TextUtils.isEmpty(dealOriginPrice);
            originPriceString = tvOriginPrice.getResources().getString(R.string.ch_money, dealOriginPrice);
            groupString = mboundView6.getResources().getString(R.string.group_goods, dealItemCount);
            boolean groupValid = dealItemCount > 0;
            priceString = tvPrice.getResources().getString(R.string.ch_money, dealPrice);
            // These extra bits only record which branch each visibility took; they live in the
            // local copy and are not written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= groupValid ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dealStateValid ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= originPriceValid ? 0x80L : 0x40L;
            }
            groupVisibility = groupValid ? View.VISIBLE : View.GONE;
            dealStateVisibility = dealStateValid ? View.VISIBLE : View.GONE;
            originPriceVisibility = originPriceValid ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together whenever the feed or full-refresh bit was set, so a
            // new feed never leaves stale text from the last deal.
            this.commodityImg.setImageUrl(dealImageUrl);
            TextViewBindingAdapter.setText(this.mboundView6, groupString);
            this.mboundView6.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.tvDealState, dealState);
            this.tvDealState.setVisibility(dealStateVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, originPriceString);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, priceString);
            TextViewBindingAdapter.setText(this.tvTitle, dealTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
        flag 2 (0x4L): deal.itemCount > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): deal.itemCount > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(deal.state) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(deal.state) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(deal.originPrice) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !TextUtils.isEmpty(deal.originPrice) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
