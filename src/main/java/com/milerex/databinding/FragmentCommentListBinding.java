/*
 * Gives typed access to the RecyclerView and the MySwipeRefreshLayoutV2 in the
 * fragment_comment_list layout and the factories that create or attach the binding. Short
 * overloads take DataBindingUtil's default component and delegate to the Object-component
 * overloads, which alone pass R.layout.fragment_comment_list to inflateInternal or bind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

/**
 * Abstract base; instances come only from the inflate and bind factories below.
 */
public abstract class FragmentCommentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

    /**
     * Both view arguments are stored as given into the final fields.
     */
    protected FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MySwipeRefreshLayoutV2 swipeRefreshLayoutV2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
    }

    /**
     * attachToRoot true adds the tree to root at once; false leaves adding it to the caller while
     * still using root for layout parameters.
     */
    @NonNull
    public static FragmentCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes which XML tree is inflated and mapped for this binding.
        return androidx.databinding.ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent container.
     */
    @NonNull
    public static FragmentCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentCommentListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from fragment_comment_list.
     */
    @NonNull
    public static FragmentCommentListBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCommentListBinding bind(View view, Object bindingComponent) {
        // Casts the inherited bind result, relying on the layout id to choose this binding type.
        return (FragmentCommentListBinding) bind(bindingComponent, view, R.layout.fragment_comment_list);
    }

}
