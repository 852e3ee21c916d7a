/*
 * Implements the deal dialog header binding. Bits in the dirty mask mark a new join message (0x1),
 * a new join type (0x2) or a full refresh (0x8); setters set them under the lock and request a
 * rebind, and executeBindings consumes them. The join type chooses which of two containers is
 * visible and which hint strings fill two text views. The join message is shown both as plain text
 * and as rich text. During a pass, executeBindings ORs extra bits into its local copy of the mask
 * to record each branch taken, and later steps test those bits to decide which strings to load.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DealDialogHeaderLayoutBindingImpl extends DealDialogHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The copy view has an id but no binding expression, so it is found by id and placed in
        // slot 6 of the seven slots mapBindings fills.
        sViewsWithIds.put(R.id.copy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.milerex.widget.richtext.RichTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DealDialogHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DealDialogHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is found, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milerex.widget.richtext.RichTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks 0xa and 0x9 in executeBindings, so the next pass rebuilds
                // visibility, hint texts and message text.
                mDirtyFlags = 0x8L;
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
        if (71 == variableId) {
            setJoinMsg((java.lang.String) variable);
        }
        else if (72 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setJoinType((int) variable);
        }
        else if (12 == variableId) {
            setBuyClickedListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinMsg(@Nullable String JoinMsg) {
        this.mJoinMsg = JoinMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setJoinType(int JoinType) {
        this.mJoinType = JoinType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // As in setJoinMsg, observers are notified before requestRebind schedules the view update.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setBuyClickedListener(@Nullable android.view.View.OnClickListener BuyClickedListener) {
        this.mBuyClickedListener = BuyClickedListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step lets a setter that runs mid-pass set
            // a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String joinMsg = mJoinMsg;

        int joinType = mJoinType;

        java.lang.String mboundView5AndroidStringPayOrderHint2MboundView5AndroidStringPayOrderHint3 = null;
        boolean joinTypeEqual1 = false;
        java.lang.String mboundView1AndroidStringGroupHint2MboundView1AndroidStringGroupHint3 = null;
        int mboundView2JoinTypeEqual0VisibleGone = 0;
        int mboundView4JoinTypeEqual0GoneVisible = 0;
        boolean joinTypeEqual0 = false;

        // Mask 0xa means a new join type or a full refresh, and only then are visibility and hints
        // recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

                // read joinType == 0
                joinTypeEqual0 = (joinType) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                // A join type of 0 sets 0x20, 0x80, 0x200 and 0x8000, none of which the next step
                // tests, so no hint 2/3 string is loaded. Any other join type sets 0x10 and 0x100,
                // which ask for those strings.
                if(joinTypeEqual0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read joinType == 0 ? View.VISIBLE : View.GONE
                mboundView2JoinTypeEqual0VisibleGone = ((joinTypeEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read joinType == 0 ? View.GONE : View.VISIBLE
                mboundView4JoinTypeEqual0GoneVisible = ((joinTypeEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when the branch above set 0x10 or 0x100, that is, when joinType is not 0.
        // Example: joinType 1 picks pay_order_hint_2 and group_hint_2, while joinType 5 picks
        // pay_order_hint_3 and group_hint_3.
        if ((dirtyFlags & 0x110L) != 0) {

                // read joinType == 1
                joinTypeEqual1 = (joinType) == (1);
            // 0x800 or 0x400 records whether joinType is 1 for the pay-order hint; 0x2000 or
            // 0x1000 below does the same for the group hint.
            if((dirtyFlags & 0x10L) != 0) {
                if(joinTypeEqual1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(joinTypeEqual1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x10L) != 0) {
                // read joinType == 1 ? @string/pay_order_hint_2 : @string/pay_order_hint_3
                mboundView5AndroidStringPayOrderHint2MboundView5AndroidStringPayOrderHint3 = this.mboundView5.getResources().getString((joinTypeEqual1) ? (R.string.pay_order_hint_2) : (R.string.pay_order_hint_3));
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read joinType == 1 ? @string/group_hint_2 : @string/group_hint_3
                mboundView1AndroidStringGroupHint2MboundView1AndroidStringGroupHint3 = this.mboundView1.getResources().getString((joinTypeEqual1) ? (R.string.group_hint_2) : (R.string.group_hint_3));
            }
        }

        // Example: joinType 0 makes mboundView2 VISIBLE and mboundView4 GONE and shows
        // pay_order_hint_1 and group_hint_1. Any other value reverses the visibility and uses the
        // strings chosen above.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(mboundView2JoinTypeEqual0VisibleGone);
            this.mboundView4.setVisibility(mboundView4JoinTypeEqual0GoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, joinTypeEqual0 ? this.mboundView5.getResources().getString(R.string.pay_order_hint_1) : mboundView5AndroidStringPayOrderHint2MboundView5AndroidStringPayOrderHint3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, joinTypeEqual0 ? this.mboundView1.getResources().getString(R.string.group_hint_1) : mboundView1AndroidStringGroupHint2MboundView1AndroidStringGroupHint3);
        }
        // Mask 0x9 means a new message or a full refresh. The same joinMsg feeds both mboundView3
        // and the rich-text view mboundView4, which is visible only when joinType is not 0.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, joinMsg);
            this.mboundView4.setRichText(joinMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
