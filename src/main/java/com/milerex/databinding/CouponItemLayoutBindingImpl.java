/*
 * Implements the coupon card binding: text views, two network images and the card's click listener
 * are filled from a Coupon and a handler. Each setter sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the coupon's getters only when the coupon
 * group is dirty, then applies each group that is dirty. A full invalidate uses bit 0x4, which
 * lies in both group masks.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class CouponItemLayoutBindingImpl extends CouponItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 15 hold views that have ids but no expressions; slots 0 to 8 are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_head_lay, 9);
        sViewsWithIds.put(R.id.coupon_text_lay, 10);
        sViewsWithIds.put(R.id.coupon_logo_sawtooth, 11);
        sViewsWithIds.put(R.id.coupon_divide_line_img, 12);
        sViewsWithIds.put(R.id.coupon_info_lay, 13);
        sViewsWithIds.put(R.id.coupon_expired_img, 14);
        sViewsWithIds.put(R.id.coupon_info_sawtooth_img, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public CouponItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, eight tagged views and seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CouponItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so only the two setters and invalidateAll can mark this binding
        // dirty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.milerex.widget.LKNetworkImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.milerex.widget.LKNetworkImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged, data-bound views and the root get their tags cleared; the id'd views
        // carry no binding tag.
        this.couponCardLay.setTag(null);
        this.couponCommImg.setTag(null);
        this.couponDateTv.setTag(null);
        this.couponPrice.setTag(null);
        this.couponRequirementTv.setTag(null);
        this.couponTitleTv.setTag(null);
        this.couponWebImg.setTag(null);
        this.couponWebName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used below, 0x5 and 0x6, so one pass after invalidating
                // reapplies the listener and every coupon field.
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
        // The ids 17 and 28 match those the parent binding uses for the same two variables.
        if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setCoupon((com.milerex.model.Coupon) variable);
        }
        else {
            // Any other id is left to the caller, which learns of it from the false result.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            // Flag 0x1 feeds mask 0x5 (0x1 | 0x4).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable com.milerex.model.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Flag 0x2 feeds mask 0x6 (0x2 | 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponExpiryDate = null;
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.String couponTitle = null;
        com.milerex.model.Coupon coupon = mCoupon;
        java.lang.String couponBusinessName = null;
        java.lang.String couponTip = null;
        java.lang.String couponDiscount = null;
        java.lang.String couponTicketImg = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler keeps the listener null, which removes the card's click listener.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    androidViewViewOnClickListener = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null coupon leaves all six strings null, so the texts are cleared and both
                // images get a null URL.
                if (coupon != null) {
                    // read coupon.expiryDate
                    couponExpiryDate = coupon.getExpiryDate();
                    // read coupon.title
                    couponTitle = coupon.getTitle();
                    // read coupon.discount
                    couponDiscount = coupon.getDiscount();
                    // read coupon.ticketImg
                    couponTicketImg = coupon.getTicketImg();
                    // read coupon.businessName
                    couponBusinessName = coupon.getBusinessName();
                    // read coupon.tip
                    couponTip = coupon.getTip();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the card layout is clickable through the binding.
            this.couponCardLay.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same ticket image URL drives both couponCommImg and couponWebImg.
            this.couponCommImg.setImageUrl(couponTicketImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDateTv, couponExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPrice, couponDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponRequirementTv, couponTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitleTv, couponTitle);
            this.couponWebImg.setImageUrl(couponTicketImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponWebName, couponBusinessName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns itself only for a non-null handler, so a null handler yields a null
            // listener.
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
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/
}
