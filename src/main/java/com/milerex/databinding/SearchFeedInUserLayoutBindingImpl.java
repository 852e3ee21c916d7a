/*
 * Concrete binding for search_feed_in_user_layout that holds no variables or expressions. The
 * constructor collects the root and eight id'd views into a nine-slot array, hands them to the
 * superclass by slot, and marks itself dirty. A rebind then only clears that mark, since
 * executeBindings writes nothing to any view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.SearchBar;

public class SearchFeedInUserLayoutBindingImpl extends SearchFeedInUserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.sort_type_group, 4);
        sViewsWithIds.put(R.id.sort_by_default, 5);
        sViewsWithIds.put(R.id.sort_by_time, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(android.R.id.list, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll runs; afterwards only
     * bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public SearchFeedInUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 and the eight mapped ids at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFeedInUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListView) bindings[8]
                , (RecyclerView) bindings[7]
                , (SearchBar) bindings[3]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[4]
                , (Toolbar) bindings[1]
                , (ImageView) bindings[2]
        );
        // The root LinearLayout sits in slot 0 and is kept in a private field because it is not in
        // the id map and has no public field; its tag is cleared before the binding is recorded on
        // the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers use, so the answer reflects the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
