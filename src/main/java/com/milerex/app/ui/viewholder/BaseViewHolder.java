/*
 * Gives every list row one base: the constructors inflate a layout into the item view, and the
 * helpers reach the context, resources, child views and app-wide services through that item view.
 * Work that needs the activity, such as subscriptions and the progress dialog, goes to the
 * BaseActivity found by unwrapping the row's context, and is skipped when none is found. The
 * binding, index, referer id and page name are plain state that callers set on the holder. The two
 * string setters turn null into an empty string, so their getters never return null.
 */
package com.milerex.app.ui.viewholder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.app.ui.base.BaseActivity;
import com.milerex.lib.base.LibApplication;
import com.milerex.service.account.AccountService;
import com.milerex.service.statistics.StatisticsService;

import io.reactivex.disposables.Disposable;

/**
 * Row holder of every list in the app: inflates its layout, keeps its data binding, the row index,
 * the referer id and page name sent with statistics, and reaches the hosting activity.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;
    private int index;
    @NonNull
    private String refererId = "";
    @NonNull
    private String pageName = "";

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseViewHolder(Context context, @Nullable ViewGroup parent, @LayoutRes int layoutId) {
        this(context, parent, layoutId, false);
    }

    public BaseViewHolder(Context context, @Nullable ViewGroup parent, @LayoutRes int layoutId, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params. With true,
        // LayoutInflater.inflate returns the parent itself, so the parent would become itemView.
        this(LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot));
    }

    @Nullable
    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(@Nullable ViewDataBinding binding) {
        this.binding = binding;
    }

    @NonNull
    public Context getContext() {
        return itemView.getContext();
    }

    @NonNull
    public Resources getResources() {
        return getContext().getResources();
    }

    /**
     * The activity the row is shown in, or null when its context is no BaseActivity.
     */
    @Nullable
    public BaseActivity getBaseActivity() {
        Context context = getContext();
        // A row's context can be a wrapper around the activity, so the loop unwraps base contexts
        // until it meets a BaseActivity, or a context that is no ContextWrapper, which ends in
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void startActivity(Intent intent) {
        getContext().startActivity(intent);
    }

    public StatisticsService statisticsService() {
        return LibApplication.instance().statisticsService();
    }

    public AccountService accountService() {
        return LibApplication.instance().accountService();
    }

    /**
     * With no BaseActivity found, the disposable is not handed on, so nothing here will dispose
     * it.
     */
    public void addSubscription(Disposable disposable) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.addSubscription(disposable);
        }
    }

    public void showProgressDialog(String title) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showProgressDialog(title);
        }
    }

    public void dismissProgressDialog() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.dismissProgressDialog();
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @NonNull
    public String getRefererId() {
        return refererId;
    }

    public BaseViewHolder setRefererId(String refererId) {
        // Null is stored as an empty string to keep the @NonNull getter true. The holder is
        // returned so calls can be chained, which setPageName does not allow.
        this.refererId = refererId == null ? "" : refererId;
        return this;
    }

    @NonNull
    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName == null ? "" : pageName;
    }
}
