/*
 * Applies a post item's variables to its three views. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears those bits, then updates
 * only the views whose bit, or the full-refresh bit 0x10, is set. The handler reaches both the
 * layout and the sticker through one reused wrapper listener, the item's Uri becomes the photo
 * URL, and isNormalItem sets the sticker's visibility.
 */
package com.milerex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PostItemHolderBindingImpl extends PostItemHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three views through their binding tags, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public PostItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PostItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.photo.setTag(null);
        this.postitemLayout.setTag(null);
        this.sticker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // three view updates run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Ids not listed here return false, so a caller that sets variables by id can tell that
        // this layout lacks that variable.
        if (2 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setItem((com.milerex.model.PostItem) variable);
        }
        else if (40 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setIsNormalItem((boolean) variable);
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
            // ORing keeps the bits other setters have set since the last pass. For example,
            // setHandler followed by setItem leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed, then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.milerex.model.PostItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
    }
    @Override
    public void setIsNormalItem(boolean IsNormalItem) {
        this.mIsNormalItem = IsNormalItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        com.milerex.model.PostItem item = mItem;
        java.lang.String itemUri = null;
        boolean isNormalItem = mIsNormalItem;
        int isNormalItemViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x11 means the handler changed or a full refresh is due. With only 0x2 set, as after
        // setItem alone, this block and the listener update below are skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null handler leaves the local listener null, so both views receive a null
                // click listener and no longer respond to clicks.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Either a null item or a null Uri leaves itemUri null, and that null is still
                // passed to setImageUrl.
                Uri uri = null;

                if (item != null) {
                    // read item.uri
                    uri = item.getUri();
                }
                if (uri != null) {
                    // read item.uri.toString()
                    itemUri = uri.toString();
                }
        }
        // 0x18 covers an isNormalItem change or a full refresh. True gives VISIBLE; false gives
        // GONE, so the sticker takes up no space.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (isNormalItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isNormalItem ? View.VISIBLE : View.GONE
                isNormalItemViewVISIBLEViewGONE = isNormalItem ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.sticker.setVisibility(isNormalItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.photo.setImageUrl(itemUri);
        }
        // Both views share the one wrapper, so a click on either is forwarded to the same handler
        // along with the view that was clicked.
        if ((dirtyFlags & 0x11L) != 0) {
            this.postitemLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.sticker.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means the caller installs no listener at all,
            // rather than one holding a null delegate.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The delegate is non-null whenever the wrapper is installed, because setValue with
            // null returns null and is never installed.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
