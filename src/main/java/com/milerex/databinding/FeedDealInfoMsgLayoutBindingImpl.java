/*
 * Shows a deal message's title and text and forwards taps on the row to a click handler. Setters
 * store the value, set dirty bit 0x1 for the message or 0x2 for the handler and request a rebind,
 * while invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the binding's
 * lock, then updates the title, the rich text and its visibility, or the click listener, depending
 * on which bits are set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedDealInfoMsgLayoutBindingImpl extends FeedDealInfoMsgLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three slots come from mapBindings, so the count of 3 in the
        // constructor covers slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.milerex.widget.richtext.RichTextView mboundView2;

    public FeedDealInfoMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedDealInfoMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable sub-fields are watched, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.milerex.widget.richtext.RichTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x4 so the first pass binds the title, the
        // text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 32 routes to setDealMsg and 16 to setClickHandler; any other id returns false and
        // leaves the state unchanged.
        if (32 == variableId) {
            setDealMsg((com.milerex.model.DealMsg) variable);
        }
        else if (16 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealMsg(@Nullable com.milerex.model.DealMsg DealMsg) {
        this.mDealMsg = DealMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the change after the dirty bit is set and
        // before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter running during this pass raises new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.DealMsg dealMsg = mDealMsg;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String dealMsgTitle = null;
        java.lang.String dealMsgText = null;
        java.lang.String plainText = null;
        boolean textEmpty = false;
        int VISIBLEViewGONE = 0;

        // Mask 0x5 covers a new message or a full refresh. A null dealMsg leaves title and text
        // null, and plainText then receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dealMsg != null) {
                    // read dealMsg.title
                    dealMsgTitle = dealMsg.getTitle();
                    // read dealMsg.text
                    dealMsgText = dealMsg.getText();
                }


                // read FeedUtil.INSTANCE.plainText(dealMsg.text)
                plainText = com.milerex.app.ui.feed.FeedUtil.INSTANCE.plainText(dealMsgText);
                // read plainText.empty
                textEmpty = android.text.TextUtils.isEmpty(plainText);
            // Records the emptiness branch in the local copy, following the flag mapping at the
            // end of the class.
            if((dirtyFlags & 0x5L) != 0) {
                if(textEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read plainText.empty ? View.GONE : View.VISIBLE
                VISIBLEViewGONE = ((textEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(clickHandler);
        }
        // Example: text that reduces to null or "" hides mboundView2 with GONE, and any non-empty
        // plain text makes it VISIBLE; the title is set in both cases. A change of the handler
        // alone skips this block, because the listener is applied in the 0x6 block above.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dealMsgTitle);
            this.mboundView2.setVisibility(VISIBLEViewGONE);
            // The rich text view gets the reduced plain text, not the raw dealMsg text; visibility
            // is set first, so a hidden view still holds the latest text.
            this.mboundView2.setRichText(plainText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dealMsg
        0x2L: clickHandler
        0x4L: null
        0x8L: android.text.TextUtils.isEmpty(plainText) == false
        0x10L: android.text.TextUtils.isEmpty(plainText) == true
    flag mapping end*/
    //end
}
