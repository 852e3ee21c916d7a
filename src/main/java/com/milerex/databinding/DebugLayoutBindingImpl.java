/*
 * Fills the debug screen's domain text from an ApiDebugAgent and keeps an included toolbar layout,
 * which has its own binding, in step with this one. A two-bit mask records whether the agent
 * changed or a full refresh was asked for. executeBindings copies and clears the mask under the
 * object lock, writes domainText when either bit is set, and then runs the toolbar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the toolbar binding.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DebugLayoutBindingImpl extends DebugLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 slots. The view in slot 0 holds the "toolbar" include, whose binding
        // goes in slot 2 and is built from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.milerex.R.layout.toolbar});
        // Ids fill slots 3 to 21. The constructor takes slots 0, 1 and 2 as the root LinearLayout,
        // domainText and the toolbar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.domain_group, 3);
        sViewsWithIds.put(R.id.online, 4);
        sViewsWithIds.put(R.id.custom, 5);
        sViewsWithIds.put(R.id.rn_group, 6);
        sViewsWithIds.put(R.id.rn_debug, 7);
        sViewsWithIds.put(R.id.rn_release, 8);
        sViewsWithIds.put(R.id.et_rn_component_name, 9);
        sViewsWithIds.put(R.id.btn_open_rn, 10);
        sViewsWithIds.put(R.id.coupon_domain_group, 11);
        sViewsWithIds.put(R.id.coupon_online, 12);
        sViewsWithIds.put(R.id.coupon_custom, 13);
        sViewsWithIds.put(R.id.coupon_domain_text, 14);
        sViewsWithIds.put(R.id.btn_restart, 15);
        sViewsWithIds.put(R.id.et_url_1, 16);
        sViewsWithIds.put(R.id.btn_delete_url_1, 17);
        sViewsWithIds.put(R.id.btn_open_url_1, 18);
        sViewsWithIds.put(R.id.et_url_2, 19);
        sViewsWithIds.put(R.id.btn_delete_url_2, 20);
        sViewsWithIds.put(R.id.btn_open_url_2, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Taken from slot 2 and registered as a contained binding, so its work runs inside this
     * binding's passes.
     */
    @Nullable
    private final ToolbarBinding mboundView01;

    public DebugLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count, 22, matches the size of sIncludes and the highest slot read, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DebugLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            );
        // domainText is the only view whose tag is cleared, and it is the only view
        // executeBindings writes.
        this.domainText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.milerex.databinding.ToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so the first pass writes domainText even if no agent was ever
                // set.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh covers the included layout too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar has some, even though this binding's own mask
        // is zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; other ids return false. A non-null value
        // of another type throws ClassCastException at the cast.
        if (5 == variableId) {
            setApiDebugAgent((com.milerex.service.dataservice.api.ApiDebugAgent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApiDebugAgent(@Nullable com.milerex.service.dataservice.api.ApiDebugAgent ApiDebugAgent) {
        this.mApiDebugAgent = ApiDebugAgent;
        synchronized(this) {
            // OR keeps a full-refresh bit that may already be pending, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the toolbar binding observes with the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step stops a concurrent setApiDebugAgent from being
        // lost; its new bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.service.dataservice.api.ApiDebugAgent apiDebugAgent = mApiDebugAgent;
        java.lang.String apiDebugAgentSwitchDomain = null;

        // 0x3 covers the agent bit (0x1) and the full-refresh bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // A null agent leaves the text null, and null is still written to domainText below.
            if (apiDebugAgent != null) {
                // read apiDebugAgent.switchDomain()
                apiDebugAgentSwitchDomain = apiDebugAgent.switchDomain();
            }
        }
        // switchDomain() runs once per pass in which a bit is set, and its result replaces
        // whatever domainText held.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainText, apiDebugAgentSwitchDomain);
        }
        // Runs on every pass whatever the mask says, after this binding's own view has been
        // written.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apiDebugAgent
        flag 1 (0x2L): null
    flag mapping end*/
}
