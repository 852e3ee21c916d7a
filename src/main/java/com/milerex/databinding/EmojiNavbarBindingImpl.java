/*
 * Concrete binding for emoji_navbar that records pending changes in mDirtyFlags and pushes them to
 * the views in executeBindings. Each setter stores its value, sets one dirty bit under the
 * instance lock, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears the bits under the same lock. It updates only the views whose own bit, or the
 * full-rebind bit, is set. setVariable lets generic code reach the same setters by numeric id.
 * OnClickListenerImpl is a reusable forwarder, so the views keep one listener object whose target
 * can change.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmojiNavbarBindingImpl extends EmojiNavbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached forwarder reused across rebinds; it is created on the first rebind that sees a
     * non-null handler.
     */
    private com.milerex.databinding.EmojiNavbarBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;


    // bits 0-3 mark the changed variables, bit 4 forces a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings locates the six views of the layout and returns them in an array indexed as the
     * private constructor expects.
     */
    public EmojiNavbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmojiNavbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 1 is emojiToggle, 2 emojiAtShortup, 3 emojiFullscreen, 4
        // emojiCheckbox, 5 emojiNumLimit and 0 the root LinearLayout; a mismatch binds the wrong
        // view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            );
        // The tags only served mapBindings in finding each view, so they are cleared once the
        // references are held.
        this.emojiAtShortup.setTag(null);
        this.emojiCheckbox.setTag(null);
        this.emojiFullscreen.setTag(null);
        this.emojiNumLimit.setTag(null);
        this.emojiToggle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later return it for the same
        // view.
        setRootTag(root);
        // Starts with a full rebind so that every view gets its initial value on the first
        // executeBindings; this replaces the -1 initial flags with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged: 2 handler, 10
        // wordsleft, 18 enableNumLimit, 66 checkboxText; any other id returns false, meaning the
        // variable is not part of this layout.
        if (2 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setWordsleft((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            // The cast unboxes the Object, so a null value here throws NullPointerException.
            setEnableNumLimit((boolean) variable);
        }
        else if (66 == variableId) {
            setCheckboxText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // All four setters follow the same order: store the field, set their bit under the
            // lock (here 0x1), notify, then request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWordsleft(@Nullable java.lang.Integer Wordsleft) {
        this.mWordsleft = Wordsleft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEnableNumLimit(boolean EnableNumLimit) {
        this.mEnableNumLimit = EnableNumLimit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCheckboxText(@Nullable java.lang.String CheckboxText) {
        this.mCheckboxText = CheckboxText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        boolean enableNumLimit = mEnableNumLimit;
        java.lang.String checkboxText = mCheckboxText;
        java.lang.Integer wordsleft = mWordsleft;
        java.lang.String wordsleftJavaLangString = null;
        com.milerex.databinding.EmojiNavbarBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        int enableNumLimitViewGONEViewVISIBLE = 0;

        // 0x11 means either the handler bit or the full-rebind bit.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null handler the local stays null, so the listeners on the four views
                // below are cleared.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
                    if (handlerOnClickAndroidViewViewOnClickListener == null) {
                        handlerOnClickAndroidViewViewOnClickListener = new com.milerex.databinding.EmojiNavbarBindingImpl.OnClickListenerImpl();
                        mHandlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the forwarder itself for a non-null handler, so the same
                    // object is kept and only its target changes.
                    handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // read String.valueOf(wordsleft)
                wordsleftJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(wordsleft));
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // 0x14 means either the enableNumLimit bit or the full-rebind bit; true gives
                // VISIBLE, false gives GONE.
                if((dirtyFlags & 0x14L) != 0) {
                    if(enableNumLimit) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read enableNumLimit ? View.VISIBLE : View.GONE
                enableNumLimitViewGONEViewVISIBLE = ((enableNumLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each block below writes only the views tied to its bits; on a full rebind (0x10) all
        // four blocks run.
        if ((dirtyFlags & 0x11L) != 0) {

            // One listener object serves all four clickable views, so the handler must tell them
            // apart by the View it receives.
            this.emojiAtShortup.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.emojiCheckbox.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.emojiFullscreen.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.emojiToggle.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 means either the checkboxText bit or the full-rebind bit;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiCheckbox, checkboxText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiNumLimit, wordsleftJavaLangString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.emojiNumLimit.setVisibility(enableNumLimitViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarding; setValue replaces it on each rebind that sees a handler.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever handler was set at the last rebind that handled bit 0.
            this.value.onClick(view);
        }
    }
}
