/*
 * Attaches one click handler to the dialog's cancel button and to six image views. setHandler
 * stores the listener, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, wraps the
 * handler in a reused OnClickListenerImpl and assigns it to all seven views. A null handler clears
 * the listeners on all of them. The shareto text is mapped by id only and gets no listener.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class DialogForwardFeedBindingImpl extends DialogForwardFeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // shareto is located by its id and stored at index 8 of the bindings array.
        sViewsWithIds.put(R.id.shareto, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl handlerListener;

    private long mDirtyFlags = -1L;

    public DialogForwardFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are the clickable views, and 8 is shareto.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogForwardFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.cancel.setTag(null);
        this.renrirexGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qq.setTag(null);
        this.qzone.setTag(null);
        this.wechat.setTag(null);
        this.wechatgroup.setTag(null);
        this.weibo.setTag(null);
        setRootTag(root);
        // The first bind uses bit 0x2, which falls inside the 0x3 mask, so the listeners are
        // always written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the same id that setHandler passes to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        android.view.View.OnClickListener handlerAndroidViewViewOnClickListenerNull = null;

        // The 0x3 mask covers a new handler (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local value null, so every view loses its listener.
                // Otherwise one wrapper is created on first use and reused after that.
                if (handler != null) {
                    // read handler != null ? handler : null
                    handlerAndroidViewViewOnClickListenerNull = (((handlerListener == null) ? (handlerListener = new OnClickListenerImpl()) : handlerListener).setValue(((handler) != null ? handler : null)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one wrapper, which passes the clicked View to the handler
            // unchanged.
            this.cancel.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
            this.renrirexGroup.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
            this.qq.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
            this.qzone.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
            this.wechat.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
            this.wechatgroup.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
            this.weibo.setOnClickListener(handlerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so executeBindings never installs an empty wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the wrapper is only attached after setValue got a
            // real listener.
            this.value.onClick(arg0);
        }
    }
}
