/*
 * Binds a profile section made of one header include and three blog-item includes to an array of
 * feeds and two click listeners. Each bound setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * pushes only the changed values into the child bindings, then runs each child's own pending
 * bindings in the same pass. Bit 0x10 means a full refresh and is what invalidateAll sets, so the
 * constructor's call makes the first pass apply everything, including the header's fixed title and
 * "more" text.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ProfileMainBlogViewHolderBindingImpl extends ProfileMainBlogViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, and this count must equal the 7 given to mapBindings: slot 0 is the root
        // layout, slot 1 the list layout, slot 2 a TextView, slot 3 the header include and slots 4
        // to 6 the blog items.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include is nested directly under the root view, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"profile_main_item_header_view"},
            new int[] {3},
            new int[] {R.layout.profile_main_item_header_view});
        // The three item includes are nested under listLayout, slot 1, and all use the same item
        // layout, one for each of feed positions 0, 1 and 2.
        sIncludes.setIncludes(1, 
            new String[] {"profile_main_blog_item_view", "profile_main_blog_item_view", "profile_main_blog_item_view"},
            new int[] {4, 5, 6},
            new int[] {R.layout.profile_main_blog_item_view, R.layout.profile_main_blog_item_view, R.layout.profile_main_blog_item_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout listLayout;
    @Nullable
    private final com.milerex.databinding.ProfileMainBlogItemViewBinding mboundView4;
    @Nullable
    private final com.milerex.databinding.ProfileMainBlogItemViewBinding mboundView5;
    @Nullable
    private final com.milerex.databinding.ProfileMainBlogItemViewBinding mboundView6;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.milerex.databinding.ProfileMainItemHeaderViewBinding mboundView3;
    /**
     * Bits: 0x1 blog list, 0x4 more listener, 0x8 item listener, 0x10 full refresh. The -1 start
     * value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileMainBlogViewHolderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by slot, creating the child
        // bindings for included layouts along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileMainBlogViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView3 = (com.milerex.databinding.ProfileMainItemHeaderViewBinding) bindings[3];
        // Registers the header as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which frees the view's tag for
        // other uses.
        this.topLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        this.mboundView4 = (com.milerex.databinding.ProfileMainBlogItemViewBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.milerex.databinding.ProfileMainBlogItemViewBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.milerex.databinding.ProfileMainBlogItemViewBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come after every child field is assigned, because invalidateAll calls into each
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own views are refreshed on the next pass and not
        // only the values this binding passes down.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn. The result is true as soon as
            // any of them has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the BR constants. An unknown id returns false so the caller
        // knows the value was not taken. For the count id, the variable must be a non-null
        // Integer, or the unboxing cast throws.
        if (11 == variableId) {
            setBlogList((com.milerex.model.Feed[]) variable);
        }
        else if (109 == variableId) {
            setTotalCount((int) variable);
        }
        else if (78 == variableId) {
            setMoreClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlogList(@Nullable com.milerex.model.Feed[] BlogList) {
        this.mBlogList = BlogList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that the blog list changed. requestRebind
        // then schedules executeBindings, so several setter calls in a row are applied together in
        // one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(int TotalCount) {
        this.mTotalCount = TotalCount;
    }
    @Override
    public void setMoreClickHandler(@Nullable android.view.View.OnClickListener MoreClickHandler) {
        this.mMoreClickHandler = MoreClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to every included binding, so the children follow the same
        // lifecycle as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding watches no observable fields (the super
        // constructor is given a field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed[] blogList = mBlogList;
        android.view.View.OnClickListener moreClickHandler = mMoreClickHandler;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        com.milerex.model.Feed feed0 = null;
        com.milerex.model.Feed feed1 = null;
        com.milerex.model.Feed feed2 = null;

        // Mask 0x11 is the list bit or a full refresh. getFromArray gives null for an index past
        // the end: a list of two feeds yields feed0 and feed1, and feed2 stays null. A null list
        // leaves all three null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (blogList != null) {
                // read blogList[0]
                feed0 = getFromArray(blogList, 0);
                // read blogList[1]
                feed1 = getFromArray(blogList, 1);
                // read blogList[2]
                feed2 = getFromArray(blogList, 2);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same "more" listener goes on the TextView in slot 2 and on the header's "more"
            // text.
            this.mboundView2.setOnClickListener(moreClickHandler);
            this.mboundView3.setMoreTextClickListener(moreClickHandler);
        }
        // These are fixed string resources, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setMoreText(getRoot().getResources().getString(R.string.all));
            this.mboundView3.setTitleText(getRoot().getResources().getString(R.string.user_img_text));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setFeed(feed0);
            this.mboundView5.setFeed(feed1);
            this.mboundView6.setFeed(feed2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setItemClickHandler(itemClickHandler);
            this.mboundView5.setItemClickHandler(itemClickHandler);
            this.mboundView6.setItemClickHandler(itemClickHandler);
        }
        // Runs each child's pending bindings now, so the feeds and listeners just set appear in
        // this frame.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
