/*
 * Implements the coupon info binding: it wires an included toolbar, the included coupon item and
 * five views from a click handler and a Coupon. The setters store a value, set a dirty bit and
 * request a rebind. executeBindings then snapshots the bits, recomputes only the expression groups
 * whose masks they hit, and runs the two child bindings. One cached OnClickListenerImpl forwards
 * clicks to the current handler, so handler changes never allocate a new listener. A change
 * reported by the nested coupon item sets flag 0x1.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CouponInfoLayoutBindingImpl extends CouponInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0's include puts the toolbar binding in slot 8, and slot 1's
        // include puts the coupon item binding in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.milerex.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"coupon_item_layout"},
            new int[] {9},
            new int[] {com.milerex.R.layout.coupon_item_layout});
        // No ids are mapped, so every view is found through its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.milerex.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.milerex.widget.richtext.RichTextView mboundView4;
    /**
     * Created on first use in executeBindings and reused by every later pass.
     */
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public CouponInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is couponItem, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.databinding.CouponItemLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.copyCodeBtn.setTag(null);
        this.couponDetailTv.setTag(null);
        // Registers the included binding as a child of this one, as is done for the toolbar below.
        setContainedBinding(this.couponItem);
        this.couponViewTv.setTag(null);
        this.couponWebLinkTv.setTag(null);
        this.mboundView0 = (com.milerex.databinding.ToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.milerex.widget.richtext.RichTextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used in executeBindings, 0xa and 0xc, so a full
                // invalidate recomputes the listener and the coupon texts (0x8 & 0xa = 0x8, which
                // is non-zero).
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so they redraw fully in the same pass.
        mboundView0.invalidateAll();
        couponItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings of either included layout count as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (couponItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 28 are the ids this class also passes to notifyPropertyChanged for clickHandlers
        // and coupon.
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
            // Flag 0x2 selects the listener group, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable com.milerex.model.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Flag 0x4 selects the coupon group, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included bindings get the same owner, keeping them in step with this one.
        this.mboundView0.setLifecycleOwner(owner);
        this.couponItem.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponItem((com.milerex.databinding.CouponItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponItem(com.milerex.databinding.CouponItemLayoutBinding CouponItem, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 marks couponItem dirty with flag 0x1; no mask below includes 0x1, so
            // it only requests a rebind pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        com.milerex.model.Coupon coupon = mCoupon;
        java.lang.String couponInstruction = null;
        java.lang.String couponCode = null;
        java.lang.String couponBusinessName = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0xa is 0x2 for the handler plus 0x8 for a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler the listener stays null, so the four views below lose their
                // click listeners.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    androidViewViewOnClickListener = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        // 0xc is 0x4 for the coupon plus 0x8; a null coupon leaves all three strings null, which
        // clears their views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (coupon != null) {
                    // read coupon.instruction
                    couponInstruction = coupon.getInstruction();
                    // read coupon.code
                    couponCode = coupon.getCode();
                    // read coupon.businessName
                    couponBusinessName = coupon.getBusinessName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All four views share one listener, so one handler receives every click and must tell
            // them apart by the View it gets.
            this.copyCodeBtn.setOnClickListener(androidViewViewOnClickListener);
            this.couponDetailTv.setOnClickListener(androidViewViewOnClickListener);
            this.couponViewTv.setOnClickListener(androidViewViewOnClickListener);
            this.couponWebLinkTv.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Feeds the coupon to the nested item binding, which sets its own dirty bit and
            // redraws when executeBindingsOn runs below.
            this.couponItem.setCoupon(coupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponWebLinkTv, couponBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponCode);
            this.mboundView4.setRichText(couponInstruction);
        }
        // The children are bound after this binding's own setters have run, so the item sees the
        // new coupon in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(couponItem);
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
        flag 0 (0x1L): couponItem
        flag 1 (0x2L): clickHandlers
        flag 2 (0x4L): coupon
        flag 3 (0x8L): null
    flag mapping end*/
}
