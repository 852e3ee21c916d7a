/*
 * Concrete binding for activity_emoji that wires an eight-slot view map into the typed fields of
 * ActivityEmojiBinding. The static tables describe two included layouts under the root and five
 * views with ids. mapBindings fills one array from them, and the constructor casts each slot into
 * place. No variables exist, so rebinding only clears a long of dirty bits and forwards the work
 * to the two nested bindings.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.BR;
import com.milerex.R;

public class ActivityEmojiBindingImpl extends ActivityEmojiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 is the root LinearLayout, 1 and 2 are the included toolbar and
        // emotion bindings, and 3 to 7 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes hang off the view at index 0. The arrays pair each include name with its
        // slot (1, 2) and its layout resource, in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "layout_emotion"},
            new int[] {1, 2},
            new int[] {com.milerex.R.layout.toolbar,
                com.milerex.R.layout.layout_emotion});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.emotion_button, 4);
        sViewsWithIds.put(R.id.at_shortup, 5);
        sViewsWithIds.put(R.id.emoji_limit_tv, 6);
        sViewsWithIds.put(R.id.comment_either, 7);
    }
    @NonNull
    private final com.milerex.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the slot count above, or mapBindings returns an array that is too short
        // for the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed child. emojiLayoutEmotion is local
        // field 0, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (com.milerex.widget.emoji.EmojiEditText) bindings[3]
            , (com.milerex.databinding.LayoutEmotionBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Marks the child as contained by this binding, so the child's rebind requests route
        // through this one.
        setContainedBinding(this.emojiLayoutEmotion);
        this.mboundView0 = (com.milerex.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then stores this binding on root so
        // that bind can find it again.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here; bit 0 is left for change notices from
                // emojiLayoutEmotion.
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so a full refresh reaches the included layouts.
        mboundView0.invalidateAll();
        emojiLayoutEmotion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (emojiLayoutEmotion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that both included layouts observe under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        emojiLayoutEmotion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiLayoutEmotion((com.milerex.databinding.LayoutEmotionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmojiLayoutEmotion(com.milerex.databinding.LayoutEmotionBinding EmojiLayoutEmotion, int fieldId) {
        // Only a BR._all notice, meaning the whole child changed, sets bit 0 and returns true; any
        // other fieldId from the child is ignored.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets them again and is kept.
            mDirtyFlags = 0;
        }
        // No expressions of its own exist; this only runs each nested binding's pending work.
        executeBindingsOn(mboundView0);
        executeBindingsOn(emojiLayoutEmotion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiLayoutEmotion
        flag 1 (0x2L): null
        flag mapping end*/
}
