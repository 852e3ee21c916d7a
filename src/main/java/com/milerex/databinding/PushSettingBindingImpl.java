/*
 * Binds the settings screen, made of a root LinearLayout, an included toolbar with its own child
 * binding, and nine switches located by view id. No variables are declared, so executeBindings has
 * nothing of its own to write: it clears the single initial-bind bit and runs the toolbar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the toolbar, so both bindings
 * refresh together and share one lifecycle.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milerex.R;

public class PushSettingBindingImpl extends PushSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included toolbar binding, and 2 to 10 the switches
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each switch's view id to its slot so mapBindings can place that view in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.at_switch_btn, 2);
        sViewsWithIds.put(R.id.msg_switch_btn, 3);
        sViewsWithIds.put(R.id.collect_switch_btn, 4);
        sViewsWithIds.put(R.id.content_switch_btn, 5);
        sViewsWithIds.put(R.id.praize_switch_btn, 6);
        sViewsWithIds.put(R.id.comment_switch_btn, 7);
        sViewsWithIds.put(R.id.follow_switch_btn, 8);
        sViewsWithIds.put(R.id.message_shake_btn, 9);
        sViewsWithIds.put(R.id.message_voice_btn, 10);
    }
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public PushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the nine switch slots go to the superclass constructor,
        // which stores them in its public fields.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[8]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[6]
            );
        this.mboundView0 = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root while mapping the layout.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks this binding as needing its first pass.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so a caller checking this binding sees the
        // child's state too.
        if (mboundView0.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared without being read, since there is no value of its own to
            // update; the toolbar's pending bindings then run immediately.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
