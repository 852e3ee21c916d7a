/*
 * Implements the deal_buy_bar binding with a bit mask of pending changes: 0x1 marks a new Feed,
 * 0x2 new click handlers and 0x4 a full refresh. Setters and invalidateAll set bits under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the mask in one
 * locked step, then updates only the views whose inputs changed. The Feed drives the liked state
 * of dealCollect, and the handlers supply the listeners of the ImageView and the Button.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DealBuyBarBindingImpl extends DealBuyBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 is reserved for tv_comment_cnt, a view with an id but no binding expression, so
        // mapBindings finds it by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_cnt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;

    public DealBuyBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; slots 0 to 3 are cast to the bound views below and slot 4
        // holds tv_comment_cnt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealBuyBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrirex.widget.like.LikeButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each binding tag is cleared once its view is found, and setRootTag marks the root so a
        // later bind call on that view returns this binding.
        this.dealCollect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the views reflect the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both masks 0x5 and 0x6 in
                // executeBindings, so the next pass updates every bound view.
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
        // 36 and 17 are the variable ids for feed and clickHandlers. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else if (17 == variableId) {
            setClickHandlers((com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar.ClickHandles) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and then requestRebind schedules executeBindings instead of
        // updating the views at once.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(@Nullable com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar.ClickHandles ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observable field is registered and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = mFeed;
        com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar.ClickHandles clickHandlers = mClickHandlers;
        boolean feedIsCollected = false;
        android.view.View.OnClickListener clickHandlersReplyClickHandler = null;
        android.view.View.OnClickListener clickHandlersBuyClickHandler = null;

        // Mask 0x5 means a new feed or a full refresh. A null feed leaves feedIsCollected false,
        // so setLiked receives false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feed != null) {
                    // read feed.isCollected()
                    feedIsCollected = feed.isCollected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null handlers both listeners stay null, and setOnClickListener(null) then
                // removes any listener set earlier.
                if (clickHandlers != null) {
                    // read clickHandlers.getReplyClickHandler()
                    clickHandlersReplyClickHandler = clickHandlers.getReplyClickHandler();
                    // read clickHandlers.getBuyClickHandler()
                    clickHandlersBuyClickHandler = clickHandlers.getBuyClickHandler();
                }
        }
        // Example: after only setFeed the mask is 0x1. 0x1 & 0x5 is nonzero, so the like button is
        // updated, while 0x1 & 0x6 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            com.milerex.util.DataBindingUtils.setLiked(this.dealCollect, feedIsCollected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(clickHandlersReplyClickHandler);
            this.mboundView3.setOnClickListener(clickHandlersBuyClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
