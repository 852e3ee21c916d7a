/*
 * Binds a blog content row. The Content's type decides which of the text view, the image and the
 * third image view are visible. The Feed's forward state picks the root background colour, and one
 * click listener is shared by the text and the image. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, then updates only the views whose inputs changed.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.milerex.R;

/**
 * Dirty bits 0x1, 0x2 and 0x4 belong to content, feed and handler, and 0x8 forces everything. The
 * masks 0x9, 0xa and 0xc below each mean "this input, or everything, changed".
 */
public class HolderBlogContentBindingImpl extends HolderBlogContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the vote stub is found by id, and it goes into slot 4. The views cast from slots 0
        // to 3 in the private constructor are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blog_vote_stub, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public HolderBlogContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, text 1, image 2, the unnamed image 3 and the vote stub 4.
        // These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderBlogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.widget.LkBigNetworkImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // The root gets the binding as its tag through setRootTag, and invalidateAll queues the
        // first full bind once every view field is assigned.
        this.blogContent.setTag(null);
        this.blogImage.setTag(null);
        this.blogLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone passes every 0x9, 0xa and 0xc test, so
                // the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 26, 36 and 48 route to content, feed and handler, and any other id returns false. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContent((com.milerex.model.Content) variable);
        }
        else if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else if (48 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow one order: store the value, mark its bit under the lock, notify
     * observers of that id, then schedule a rebind. They differ only in the bit and the id.
     */
    public void setContent(@Nullable com.milerex.model.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to
        // super, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Content content = mContent;
        com.milerex.model.Feed feed = mFeed;
        android.view.View.OnClickListener handler = mHandler;
        int blogContentType = 0;
        boolean blogContentTypeBlogContentType = false;
        boolean feedIsTextType = false;
        boolean blogContentTypeIsSix = false;
        boolean blogImageShown = false;
        int blogContentViewVISIBLEBlogContentViewGONE1 = 0;
        int blogImageVisibility = 0;
        int mboundView3Visibility = 0;
        boolean feedIsNull = false;
        boolean feedIsForward = false;
        boolean feedIsNotForward = false;
        boolean useWhiteBackground = true;
        int blogLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null content keeps type 0, which shows the text view and hides both images.
                if (content != null) {
                    // read content.getType()
                    blogContentType = content.getType();
                }

                // read content.type == 0
                blogContentTypeBlogContentType = (blogContentType) == (0);
                // read content.type == 1
                feedIsTextType = (blogContentType) == (1);
                // read content.type == 6
                blogContentTypeIsSix = (blogContentType) == (6);
            // Bits 0x10 to 0x8000 record which branch each test took in the local copy. Of these,
            // only 0x100 is read later.
            if((dirtyFlags & 0x9L) != 0) {
                if(blogContentTypeBlogContentType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(feedIsTextType) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(blogContentTypeIsSix) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read content.type == 0 ? View.VISIBLE : View.GONE
                blogContentViewVISIBLEBlogContentViewGONE1 = ((blogContentTypeBlogContentType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.type == 6 ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((blogContentTypeIsSix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read feed == null
                feedIsNull = feed == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(feedIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x100 is set only when the feed input is dirty and the feed is non-null, so isForward is
        // never called on null. For a null feed, feedIsNotForward stays false, but feedIsNull then
        // picks the white background.
        if ((dirtyFlags & 0x100L) != 0) {

                if (feed != null) {
                    // read feed.forward
                    feedIsForward = feed.isForward();
                }
                // read !feed.forward
                feedIsNotForward = !feedIsForward;
        }
        // Example: type 1 shows only the image. Type 6 shows the image and the third view while
        // hiding the text. Type 0 shows only the text, and any other type hides all three.
        if ((dirtyFlags & 0x9L) != 0) {

                // read content.type == 1 || content.type == 6
                blogImageShown = feedIsTextType || blogContentTypeIsSix;
            if((dirtyFlags & 0x9L) != 0) {
                if(blogImageShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                blogImageVisibility = ((blogImageShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // a missing feed or a feed that is not a forward gets the white background
                useWhiteBackground = feedIsNull ? true : feedIsNotForward;
            if((dirtyFlags & 0xaL) != 0) {
                if(useWhiteBackground) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A forward feed gets view_item_background and every other case gets white. The
                // resolved colour becomes a ColorDrawable background at the end of this pass.
                blogLayoutBackgroundColor = getColorFromResource(blogLayout, useWhiteBackground ? R.color.white : R.color.view_item_background);
        }

        // Views are touched only when their own input or the full-invalidate bit is set, so a
        // handler change alone leaves visibility and background unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
                this.blogContent.setVisibility(blogContentViewVISIBLEBlogContentViewGONE1);
                this.blogImage.setVisibility(blogImageVisibility);
                this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // The same listener goes to both the text and the image, so a null handler clears the
        // listener on both.
        if ((dirtyFlags & 0xcL) != 0) {
                this.blogContent.setOnClickListener(handler);
                this.blogImage.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                ViewBindingAdapter.setBackground(this.blogLayout, Converters.convertColorToDrawable(blogLayoutBackgroundColor));
        }
    }
    // dirty flag: 0x1 content, 0x2 feed, 0x4 handler, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
