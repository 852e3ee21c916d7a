/*
 * Declares the header image, price, spu and title views plus a nullable Spu variable for the spu
 * header row, leaving setContent to a subclass. inflate creates the row from
 * viewholder_spu_header, and bind wraps a view already inflated from that layout. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * mContent is stored only by the subclass's setContent and is read back through getContent.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Spu;

public abstract class ViewholderSpuHeaderBinding extends ViewDataBinding {

    // views
    public final com.milerex.widget.LKNetworkImageView ivHeader;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSpu;
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    @Bindable
    protected Spu mContent;
    /**
     * The four views come already located and are stored once in final fields.
     */
    protected ViewholderSpuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.milerex.widget.LKNetworkImageView ivHeader, android.widget.TextView tvPrice, android.widget.TextView tvSpu,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tvPrice = tvPrice;
        this.tvSpu = tvSpu;
        this.tvTitle = tvTitle;
    }
    // getters

    @Nullable
    public Spu getContent() {
        // Returns the last Spu stored by setContent, or null before any call.
        return mContent;
    }

    /**
     * Left abstract; getContent only reflects what the implementation stores in mContent.
     */
    public abstract void setContent(@Nullable Spu Content);

    @NonNull
    public static ViewholderSpuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the header is added to root; when false, root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSpuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates viewholder_spu_header and casts the result to this binding type.
        return (ViewholderSpuHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_spu_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderSpuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSpuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the header is created detached, without layout parameters from a
        // parent.
        return (ViewholderSpuHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_spu_header, null, false, bindingComponent);
    }

    public static ViewholderSpuHeaderBinding bind(@NonNull View view) {
        // Wraps an already inflated header view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderSpuHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base bind match the view to viewholder_spu_header.
        return (ViewholderSpuHeaderBinding) bind(bindingComponent, view, R.layout.viewholder_spu_header);
    }
}
