/*
 * Concrete binding for search_layout with no variables: it locates the root and ten id'd views,
 * passes them to the superclass by slot, then marks itself dirty. Here the root ScrollView doubles
 * as mainContent, so slot 0 feeds that public field directly instead of a private root field.
 * Rebinding has nothing to write and only clears the dirty mark.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.HotWordsGridLayout;
import com.milerex.widget.HotWordsListLayout;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.SearchBar;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table consumed by mapBindings; the ids take slots 1 through 10, leaving 0 for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.ad_banner, 3);
        sViewsWithIds.put(R.id.btn_ad_close, 4);
        sViewsWithIds.put(R.id.recent_search_tv, 5);
        sViewsWithIds.put(R.id.remove_history_iv, 6);
        sViewsWithIds.put(R.id.recent_search_layout, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_hot_lab, 9);
        sViewsWithIds.put(R.id.hot_word_list_layout, 10);
    }

    /**
     * -1 makes hasPendingBindings report work right after construction; invalidateAll then narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public SearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LKNetworkImageView) bindings[3]
                , (ImageButton) bindings[4]
                , (View) bindings[8]
                , (HotWordsListLayout) bindings[10]
                , (ScrollView) bindings[0]
                , (HotWordsGridLayout) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (SearchBar) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[9]
        );
        // mainContent is the root, so this clears the root's tag before setRootTag associates this
        // binding with it.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass this schedules only resets mDirtyFlags, because executeBindings has no view
        // writes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
