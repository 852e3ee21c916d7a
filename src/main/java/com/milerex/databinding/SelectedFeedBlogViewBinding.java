/*
 * Binds a Blog to a layout of a root LinearLayout, a title TextView, an AtTextView for the text
 * and an LKNetworkImageView for the first image. setBlog stores the blog, sets dirty bit 0x1 and
 * asks for a rebind; executeBindings takes and clears the dirty bits under the object lock, then
 * derives the image count, the image view's visibility and the first image's URL before pushing
 * all values into the views. The image view is GONE unless the blog has at least one image. The
 * static inflate and bind methods build instances, and bind rejects views that do not carry this
 * layout's tag.
 */
package com.milerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.model.Blog;

public class SelectedFeedBlogViewBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.milerex.widget.AtTextView mboundView2;
    private final com.milerex.widget.LKNetworkImageView mboundView3;
    // variables
    private Blog mBlog;

    public SelectedFeedBlogViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the four tagged views of the layout into array slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.milerex.widget.AtTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.milerex.widget.LKNetworkImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first bind treats every view as
        // stale.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full rebind, since executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
        switch (variableId) {
            case 15 :
                setBlog((Blog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBlog(Blog blog) {
        this.mBlog = blog;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change made mid-bind survives for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public Blog getBlog() {
        return mBlog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; the rest of the method uses the local
        // copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogText = null;
        java.lang.String blogImageInfosImageInfoUrl = null;
        com.milerex.model.ImageInfo blogImageInfos1 = null;
        com.milerex.model.ImageInfo[] blogImageInfos = null;
        int blogImageInfosLength = 0;
        int boundViewD3VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean blogImageInfosLengthInt0 = false;
        com.milerex.model.Blog blog = mBlog;
        java.lang.String blogTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null blog leaves text, title and images null, which leads to an empty image
                // count below.
                if (blog != null) {
                    // read blog.text
                    blogText = blog.getText();
                    // read blog.title
                    blogTitle = blog.getTitle();
                    // read blog.imageInfos
                    blogImageInfos = blog.getImageInfos();
                }


                // read blog.imageInfos == null ? 0 : blog.imageInfos.length
                blogImageInfosLength = (blogImageInfos) == (null) ? (0) : (blogImageInfos.length);
                // read blog.imageInfos.length > 0
                blogImageInfosLengthInt0 = (blogImageInfosLength) > (0);
                // read blog.imageInfos[0]
                if (blogImageInfos != null) {
                    // getFromArray returns null for an index outside the array, so an empty array
                    // leaves the first image and its URL null.
                    blogImageInfos1 = getFromArray(blogImageInfos, 0);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(blogImageInfosLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read blog.imageInfos.length > 0 ? View.VISIBLE : View.GONE
                boundViewD3VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((blogImageInfosLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The first entry itself may be null; then no URL is read and the image view gets
                // null.
                if (blogImageInfos1 != null) {
                    // read blog.imageInfos[0].url
                    blogImageInfosImageInfoUrl = blogImageInfos1.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blogTitle);
            this.mboundView2.setAtText(blogText);
            // Visibility is set before the URL, so the view is hidden for blogs without images
            // whatever URL follows.
            this.mboundView3.setVisibility(boundViewD3VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView3.setImageUrl(blogImageInfosImageInfoUrl);
        }
    }

    public static SelectedFeedBlogViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedBlogViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SelectedFeedBlogViewBinding) DataBindingUtil.inflate(inflater, R.layout.selected_feed_blog_view, root,
                attachToRoot, bindingComponent);
    }

    public static SelectedFeedBlogViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedBlogViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.selected_feed_blog_view, null, false), bindingComponent);
    }

    public static SelectedFeedBlogViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedBlogViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag checked here; any other view fails with a
        // RuntimeException naming the tag found.
        if (!"layout/selected_feed_blog_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedFeedBlogViewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blog
        flag 1 (0x2L): null
        flag 2 (0x4L): blog.imageInfos.length > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): blog.imageInfos.length > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
