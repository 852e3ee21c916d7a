/*
 * Implements the feed-more binding with a dirty mask that has one bit per variable, so a new
 * handler rewires only the click listeners and a new feed recomputes only visibilities. Each
 * setter stores its value, sets its bit under the object lock, notifies observers with the
 * variable's id and requests a rebind. executeBindings later snapshots and clears the mask under
 * the same lock and applies each group whose own bit, or the invalidate-all bit, is set. The
 * constructor maps six tagged views out of the inflated tree and calls invalidateAll so the first
 * pass applies everything.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.model.Feed;

public class DialogFeedMoreBindingImpl extends DialogFeedMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all six views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 handler, 0x2 feed, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public DialogFeedMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: 0 is the root LinearLayout, 1 highlight, 2 and 4 the two plain views,
        // 3 stick, 5 remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFeedMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Each binding tag is cleared once the view is mapped; the root instead gets this binding
        // stored by setRootTag, so a later bind on it can find it.
        this.highlight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.remove.setTag(null);
        this.stick.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of the mask with the invalidate-all bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes both the 0x5 and 0x6 tests
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 48 and 36 return false, telling the caller this layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost while executeBindings reads
            // and clears the mask on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 48 now; the views change only in the
        // scheduled rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable Feed feed) {
        this.mFeed = feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no observable field is tracked and there
        // is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setter racing with this
            // pass sets its bit in the fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        Feed feed = mFeed;
        OnClickListenerImpl handlerOnClick = null;
        int highlightVisibility = 0;
        int stickVisibility = 0;
        int removeVisibility = 0;
        boolean feedIsHighlightable = false;
        boolean feedIsStickable = false;
        boolean feedIsRemovable = false;

        // 0x5 is the handler bit or the invalidate-all bit. With a null handler, handlerOnClick
        // stays null and the three rows below get their listeners removed.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            // reuse the cached wrapper around the handler
            if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // One wrapper is reused across passes; setValue swaps the delegate and, since handler
            // is non-null here, returns the wrapper itself.
            handlerOnClick = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null feed leaves all three flags false, so every option row and both plain
                // views become GONE.
                if(feed != null) {
                    feedIsHighlightable = feed.isHighlightable();
                    feedIsStickable = feed.isStickable();
                    feedIsRemovable = feed.isRemovable();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedIsHighlightable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedIsStickable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedIsRemovable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: highlightable true, stickable false, removable true gives highlight
                // VISIBLE, stick GONE and remove VISIBLE.
                highlightVisibility = feedIsHighlightable ? View.VISIBLE : View.GONE;
                stickVisibility = feedIsStickable ? View.VISIBLE : View.GONE;
                removeVisibility = feedIsRemovable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.highlight.setOnClickListener(handlerOnClick);
                this.remove.setOnClickListener(handlerOnClick);
                this.stick.setOnClickListener(handlerOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.highlight.setVisibility(highlightVisibility);
                // Each plain view copies the visibility of a row: mboundView2 follows stick and
                // mboundView4 follows remove.
                this.mboundView2.setVisibility(stickVisibility);
                this.mboundView4.setVisibility(removeVisibility);
                this.remove.setVisibility(removeVisibility);
                this.stick.setVisibility(stickVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so the caller clears the listener instead of installing
            // a wrapper whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click, with the tapped view, to whichever handler was last passed to
            // setValue.
            this.value.onClick(view);
        }
    }
}
