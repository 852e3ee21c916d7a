/*
 * Fills a blog item from a Feed: the title, the rich text and up to three image slots. Visibility
 * depends on what the blog contains. setFeed and setItemClickHandler store their value, set a
 * dirty bit and request a rebind. executeBindings takes and clears those bits under the lock, then
 * recomputes every text, colour, url and visibility from the feed when bit 0x1 or the full-refresh
 * bit 0x4 is set. The click listener is applied separately when bit 0x2 or 0x4 is set.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.model.Blog;
import com.milerex.model.ImageInfo;

import java.util.ArrayList;

public class ProfileMainBlogItemViewBindingImpl extends ProfileMainBlogItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views; all seven views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.milerex.widget.richtext.RichTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView4;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView5;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView6;

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileMainBlogItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileMainBlogItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag used to locate the view so it is free for later use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.milerex.widget.richtext.RichTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milerex.widget.LKNetworkImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.milerex.widget.LKNetworkImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.milerex.widget.LKNetworkImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views stay as inflated until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks tested in executeBindings (0x5 and 0x6)
                // include it.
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
        // Id 36 routes to setFeed and 69 to setItemClickHandler; any other id returns false and
        // changes nothing.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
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
    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 makes the next bind recompute everything derived from the feed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x2 only re-applies the click listener on the root view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets setters called during the bind
            // queue a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.milerex.model.Feed feed = mFeed;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        // Defaults are null and 0. When bit 0x5 is clear these stay unused, because every view
        // update below sits behind the same mask.
        String feedBlogText = null;
        String feedBlogTitle = null;
        String feedBlogImageInfos0Url = null;
        String feedBlogImageInfos1Url = null;
        String feedBlogImageInfos2Url = null;
        int feedVisibility = 0;
        int titleVisibility = 0;
        int textVisibility = 0;
        int textColor = 0;
        int imagesVisibility = 0;
        int image0Visibility = 0;
        int image1Visibility = 0;
        int image2Visibility = 0;

        // Mask 0x5 is the feed bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                Blog feedBlog = null;
                ArrayList<ImageInfo> feedBlogImageInfos = null;
                ImageInfo feedBlogImageInfos0 = null;
                ImageInfo feedBlogImageInfos1 = null;
                ImageInfo feedBlogImageInfos2 = null;
                int feedBlogImageInfosSize = 0;

                if (feed != null) {
                    // read feed.blog
                    feedBlog = feed.getBlog();
                }
                // read feed == null
                boolean feedJavaLangObjectNull = (feed) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(feedJavaLangObjectNull) {
                        // Bits from 0x8 upward are set only in this local copy to record which
                        // branch each condition took. They are dropped when the method returns.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // A null feed or blog leaves text, title and image list null, which the emptiness
                // checks below treat as empty.
                if (feedBlog != null) {
                    // read feed.blog.text
                    feedBlogText = feedBlog.getText();
                    // read feed.blog.imageInfos
                    feedBlogImageInfos = feedBlog.getImageInfos();
                    // read feed.blog.title
                    feedBlogTitle = feedBlog.getTitle();
                }
                // read feed == null ? View.GONE : View.VISIBLE
                feedVisibility = ((feedJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                boolean textUtilsIsEmptyFeedBlogText = TextUtils.isEmpty(feedBlogText);
                boolean textUtilsIsEmptyFeedBlogTitle = TextUtils.isEmpty(feedBlogTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyFeedBlogText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyFeedBlogTitle) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }

                if (feedBlogImageInfos != null) {
                    // read feed.blog.imageInfos.size()
                    feedBlogImageInfosSize = feedBlogImageInfos.size();
                    // read feed.blog.imageInfos[0]
                    feedBlogImageInfos0 = getFromList(feedBlogImageInfos, 0);
                    // read feed.blog.imageInfos[2]
                    feedBlogImageInfos2 = getFromList(feedBlogImageInfos, 2);
                    // read feed.blog.imageInfos[1]
                    feedBlogImageInfos1 = getFromList(feedBlogImageInfos, 1);
                }
                // Empty text or title uses GONE, so the missing line takes no space.
                textVisibility = ((textUtilsIsEmptyFeedBlogText) ? (View.GONE) : (View.VISIBLE));
                titleVisibility = ((textUtilsIsEmptyFeedBlogTitle) ? (View.GONE) : (View.VISIBLE));
                // text without a title is shown in black, otherwise in light grey
                textColor = getColorFromResource(mboundView2, ((textUtilsIsEmptyFeedBlogTitle) ? (R.color.black) : (R.color.text_light_grey)));
                // read feed.blog.imageInfos.size() > 0
                boolean feedBlogImageInfosSizeInt0 = (feedBlogImageInfosSize) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(feedBlogImageInfosSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                if (feedBlogImageInfos0 != null) {
                    // read feed.blog.imageInfos[0].url
                    feedBlogImageInfos0Url = feedBlogImageInfos0.getUrl();
                }
                if (feedBlogImageInfos2 != null) {
                    // read feed.blog.imageInfos[2].url
                    feedBlogImageInfos2Url = feedBlogImageInfos2.getUrl();
                }
                if (feedBlogImageInfos1 != null) {
                    // read feed.blog.imageInfos[1].url
                    feedBlogImageInfos1Url = feedBlogImageInfos1.getUrl();
                }
                // The image row shows if the list has at least one entry, even when that entry's
                // url is empty.
                imagesVisibility = ((feedBlogImageInfosSizeInt0) ? (View.VISIBLE) : (View.GONE));
                boolean textUtilsIsEmptyFeedBlogImageInfos0Url = TextUtils.isEmpty(feedBlogImageInfos0Url);
                boolean textUtilsIsEmptyFeedBlogImageInfos2Url = TextUtils.isEmpty(feedBlogImageInfos2Url);
                boolean textUtilsIsEmptyFeedBlogImageInfos1Url = TextUtils.isEmpty(feedBlogImageInfos1Url);
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyFeedBlogImageInfos0Url) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyFeedBlogImageInfos2Url) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyFeedBlogImageInfos1Url) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Individual images use INVISIBLE rather than GONE, so the three slots keep their
                // positions. Example: two entries with urls "a" and "" give VISIBLE, INVISIBLE,
                // INVISIBLE, the third because index 2 is past the end.
                image0Visibility = ((textUtilsIsEmptyFeedBlogImageInfos0Url) ? (View.INVISIBLE) : (View.VISIBLE));
                image2Visibility = ((textUtilsIsEmptyFeedBlogImageInfos2Url) ? (View.INVISIBLE) : (View.VISIBLE));
                image1Visibility = ((textUtilsIsEmptyFeedBlogImageInfos1Url) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on an item-click change or a full refresh, independently of the feed bits.
            this.mboundView0.setOnClickListener(itemClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root's tag carries the feed, so a listener shared by all items can get the feed
            // from the clicked view.
            this.mboundView0.setTag(feed);
            this.mboundView0.setVisibility(feedVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, feedBlogTitle);
            this.mboundView1.setVisibility(titleVisibility);
            this.mboundView2.setTextColor(textColor);
            this.mboundView2.setVisibility(textVisibility);
            // The colour and visibility are set before the rich text, all in one pass over the
            // same feed snapshot.
            this.mboundView2.setRichText(feedBlogText);
            this.mboundView3.setVisibility(imagesVisibility);
            this.mboundView4.setVisibility(image0Visibility);
            // The url may be null or empty here; the slot is then already INVISIBLE.
            this.mboundView4.setImageUrl(feedBlogImageInfos0Url);
            this.mboundView5.setVisibility(image1Visibility);
            this.mboundView5.setImageUrl(feedBlogImageInfos1Url);
            this.mboundView6.setVisibility(image2Visibility);
            this.mboundView6.setImageUrl(feedBlogImageInfos2Url);
        }
    }
}
