/*
 * Exposes the chat screen's views as final fields and offers the static inflate and bind entry
 * points for R.layout.activity_chat_list. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or bind. No bindable variable is declared, so the binding only
 * gives typed access to the message list, the input bar and the editing bar. Showing, hiding and
 * filling those views is left to the code holding the binding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.emoji.EmojiEditText;

/**
 * Binding for R.layout.activity_chat_list: the messages, the input bar with its emotion panel and
 * the report bar shown while messages are being picked.
 */
public abstract class ActivityChatListBinding extends ViewDataBinding {
    @NonNull
    public final EmojiEditText barEditText;

    @NonNull
    public final TextView btnCancelEditing;

    @NonNull
    public final TextView btnReportEditting;

    @NonNull
    public final TextView btnSend;

    /**
     * A LinearLayout with its own id, held apart from the binding's root view.
     */
    @NonNull
    public final LinearLayout chatRoot;

    @NonNull
    public final FrameLayout flEditing;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Each view is assigned once. _localFieldCount is passed to ViewDataBinding as given.
     */
    protected ActivityChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          EmojiEditText barEditText,
          TextView btnCancelEditing,
          TextView btnReportEditting,
          TextView btnSend,
          LinearLayout chatRoot,
          FrameLayout flEditing,
          LinearLayout llEdit,
          RecyclerView recyclerView,
          Toolbar toolbar,
          TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barEditText = barEditText;
        this.btnCancelEditing = btnCancelEditing;
        this.btnReportEditting = btnReportEditting;
        this.btnSend = btnSend;
        this.chatRoot = chatRoot;
        this.flEditing = flEditing;
        this.llEdit = llEdit;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true the inflated root is added to
        // root, otherwise root only gives layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatListBinding>inflateInternal(inflater, R.layout.activity_chat_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching it anywhere.
        return ViewDataBinding.<ActivityChatListBinding>inflateInternal(inflater, R.layout.activity_chat_list, null, false, component);
    }

    public static ActivityChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_chat_list rather than inflating
        // anew.
        return (ActivityChatListBinding)bind(component, view, R.layout.activity_chat_list);
    }
}
