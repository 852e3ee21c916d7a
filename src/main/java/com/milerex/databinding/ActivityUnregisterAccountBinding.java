/*
 * Declares the screen's views and one bindable int, cnt, along with static factories. The inflate
 * overloads supply a default component or a detached, parentless inflation and end in
 * inflateInternal with R.layout.activity_unregister_account; bind wraps a root view already
 * inflated from that layout. setCnt is left to the generated subclass, which stores the value,
 * marks it dirty and writes it into tvEtOtherReasonInputCnt on the next binding pass.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_unregister_account: the reasons to pick, the free-text reason
 * with its counter (cnt) and the apply button.
 */
public abstract class ActivityUnregisterAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUnregister;

    @NonNull
    public final EditText etOtherReason;

    @NonNull
    public final RadioGroup rgReason;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEtOtherReasonInputCnt;

    @NonNull
    public final TextView tvRemind;

    /**
     * Defaults to 0 and is written by the subclass's setCnt, so the counter shows a count of 0
     * until a value is set.
     */
    @Bindable
    protected int mCnt;

    protected ActivityUnregisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btnUnregister,
          EditText etOtherReason,
          RadioGroup rgReason,
          Toolbar toolbar,
          TextView tvEtOtherReasonInputCnt,
          TextView tvRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnregister = btnUnregister;
        this.etOtherReason = etOtherReason;
        this.rgReason = rgReason;
        this.toolbar = toolbar;
        this.tvEtOtherReasonInputCnt = tvEtOtherReasonInputCnt;
        this.tvRemind = tvRemind;
    }

    /**
     * The subclass stores the value, marks its dirty bit and schedules a rebind, so the text
     * updates on the next pass rather than at once.
     */
    public abstract void setCnt(int cnt);

    /**
     * Returns the last stored value, even before a binding pass has shown it.
     */
    public int getCnt() {
        return mCnt;
    }

    @NonNull
    public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnregisterAccountBinding>inflateInternal(inflater, R.layout.activity_unregister_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Parentless and detached, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityUnregisterAccountBinding>inflateInternal(inflater, R.layout.activity_unregister_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_unregister_account, using the default component.
     */
    public static ActivityUnregisterAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnregisterAccountBinding)bind(component, view, R.layout.activity_unregister_account);
    }
}
