/*
 * Binds an AlbumContent onto the album blog views: the sequence label, the title, the rich-text
 * reason and the included title header. Setters and invalidation set bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits,
 * derives the display values once and pushes them to the views. It then hands the same content to
 * the header binding and runs the header's pending bindings. The header is registered as a
 * contained child, so invalidation, pending state and lifecycle owner are forwarded to it.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class AlbumBlogViewBindingImpl extends AlbumBlogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tagged index 4 (viewContentLayout) hosts one include of album_title_header_layout, whose
        // binding lands in slot 5 of the 7-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"album_title_header_layout"},
            new int[] {5},
            new int[] {R.layout.album_title_header_layout});
        sViewsWithIds = new SparseIntArray();
        // commodityViewBtn carries no binding tag and is found by its id into slot 6; no value is
        // written to it during binding.
        sViewsWithIds.put(R.id.commodity_view_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AlbumBlogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 7 slots: 0 root layout, 1 sequence label, 2
        // title, 3 reason text, 4 content layout, 5 header binding, 6 commodity button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlbumBlogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field id 0, which onFieldChange treats as the included
        // header binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.milerex.databinding.AlbumTitleHeaderLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.milerex.widget.richtext.RichTextView) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing these tags releases the markers mapBindings used to find the views.
        this.albumParentLay.setTag(null);
        // Makes this binding the header's container, so rebind requests raised by the header go
        // through this binding.
        setContainedBinding(this.albumTitleHead);
        this.contentTv.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.viewContentLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view; invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which cuts the all-ones initial value down to the
                // single "all invalidated" bit that the 0x6 mask in executeBindings picks up.
                mDirtyFlags = 0x4L;
        }
        albumTitleHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when the header has work, even with no own flag set.
        if (albumTitleHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the albumContent variable
        if (3 == variableId) {
            setAlbumContent((com.milerex.model.AlbumContent) variable);
        }
        else {
            // Any other id returns false; a value of the wrong type for id 3 fails with
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumContent(@Nullable com.milerex.model.AlbumContent AlbumContent) {
        this.mAlbumContent = AlbumContent;
        synchronized(this) {
            // The OR keeps bits already waiting from other changes; property callbacks hear about
            // id 3 before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header then observes with the same owner as this binding.
        albumTitleHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumTitleHead((com.milerex.databinding.AlbumTitleHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumTitleHead(com.milerex.databinding.AlbumTitleHeaderLayoutBinding AlbumTitleHead, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only an all-properties change (field id 0) marks the header dirty and
                    // returns true; specific field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int albumContentSeqInt1 = 0;
        java.lang.String albumContentReason = null;
        com.milerex.model.AlbumContent albumContent = mAlbumContent;
        java.lang.String albumTitle = null;
        int albumContentSeq = 0;
        boolean isReasonEmpty = false;
        int contentTvVisibility = 0;
        java.lang.String albumContentSeqString = null;

        // The 0x6 mask covers new content (0x2) and full invalidation (0x4); a header-only change
        // (0x1) skips this block and only runs the header's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null content the title and reason stay null and seq stays 0, so the label
                // reads "01" and the reason view is hidden.
                if (albumContent != null) {
                    // read albumContent.title
                    albumTitle = albumContent.getTitle();
                    // read albumContent.reason
                    albumContentReason = albumContent.getReason();
                    // read albumContent.seq
                    albumContentSeq = albumContent.getSeq();
                }
                // Numbering starts at one: seq 0 shows as "01" and seq 8 as "09"; seq 99 shows as
                // "100" because %02d only pads to two digits.
                albumContentSeqInt1 = albumContentSeq + 1;


            // read TextUtils.isEmpty(albumContent.reason)
            isReasonEmpty = android.text.TextUtils.isEmpty(albumContentReason);
            if((dirtyFlags & 0x6L) != 0) {
                if(isReasonEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A null or empty reason gives 8 (View.GONE) for contentTv; any other reason gives 0
            // (View.VISIBLE).
            if(isReasonEmpty) {
                    contentTvVisibility = 8;
            }
            else {
                    contentTvVisibility = 0;
            }


            // read String.format("%02d", (albumContentSeq + 1))
            albumContentSeqString = java.lang.String.format("%02d", albumContentSeqInt1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header receives the content before executeBindingsOn runs it below, so both
            // refresh in the same pass.
            this.albumTitleHead.setAlbumContent(albumContent);
            this.contentTv.setVisibility(contentTvVisibility);
            this.contentTv.setRichText(albumContentReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, albumContentSeqString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, albumTitle);
        }
        // Runs the header's pending bindings on every pass, including passes where none of this
        // binding's own values changed.
        executeBindingsOn(albumTitleHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: albumTitleHead
        0x2L: albumContent
        0x4L: all invalidated
        0x8L / 0x10L: albumContent.reason not empty / empty
    */
}
