/*
 * Concrete binding for the blog screen with an included emotion layout. It maps the layout's nine
 * slots and registers the included binding as its only observed child. It then passes
 * invalidation, pending-binding checks, the lifecycle owner and rebind passes on to that child.
 * The layout has no expressions of its own, so executeBindings only clears the mask and runs the
 * child's bindings.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class BlogRecyclerLayoutWithToolbarBindingImpl extends BlogRecyclerLayoutWithToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 includes layout_emotion; its binding is placed in slot 1, which the
        // constructor passes on as blogLayoutEmotion.
        sIncludes.setIncludes(0, 
            new String[] {"layout_emotion"},
            new int[] {1},
            new int[] {R.layout.layout_emotion});
        // Slots 2 to 8 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinate_layout, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(2131231880, 4);
        sViewsWithIds.put(R.id.bottom_lay, 5);
        sViewsWithIds.put(R.id.emotion_button, 6);
        sViewsWithIds.put(R.id.at_shortup, 7);
        sViewsWithIds.put(R.id.image_view, 8);
    }

    public BlogRecyclerLayoutWithToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlogRecyclerLayoutWithToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is the only observed object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.milerex.databinding.LayoutEmotionBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            );
        // Registers the included binding as local field 0 so its change events reach
        // onFieldChange.
        setContainedBinding(this.blogLayoutEmotion);
        // Only the root's tag is cleared; the other views were found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        blogLayoutEmotion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is 0.
        if (blogLayoutEmotion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        blogLayoutEmotion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlogLayoutEmotion((com.milerex.databinding.LayoutEmotionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogLayoutEmotion(com.milerex.databinding.LayoutEmotionBinding BlogLayoutEmotion, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bits are read because no view here depends on them; the pass exists to run the
            // child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(blogLayoutEmotion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogLayoutEmotion
        flag 1 (0x2L): null
    flag mapping end*/
}
